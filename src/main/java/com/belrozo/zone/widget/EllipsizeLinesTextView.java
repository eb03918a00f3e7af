/*
 * A TextView that shows its text cut to three lines with a bold, coloured label read from
 * R.string.expand, and switches between that collapsed form and the full text on each tap.
 * setOriginalTxt stores the text and always returns to the collapsed state. onClick flips
 * isExpanded and the line limit, tells the ExpandListener, then calls toggleEllipsize.
 * toggleEllipsize defers the text work to the next global layout pass, when the view's width is
 * known, and removes its listener after that single run.
 */
package com.belrozo.zone.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.belrozo.zone.R;
import com.belrozo.zone.application.AppKt;

public class EllipsizeLinesTextView extends AppCompatTextView implements View.OnClickListener {
    /**
     * Label appended after the cut text; it is read once per view from the global context, not
     * from the view's own context.
     */
    String expand = AppKt.getGloableContext().getString(R.string.expand);
    private boolean isExpanded;
    boolean useTag2 = true;

    int color_2;

    public EllipsizeLinesTextView(Context context) {
        super(context);
        init();
    }

    public EllipsizeLinesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EllipsizeLinesTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Text last passed to setOriginalTxt; every toggle rebuilds the display from it, because the
     * view's current text may be the cut version with the label.
     */
    String mOriginalText = "";

    CharSequenceToSpannableHandler charSequenceToSpannableHandler;

    private ExpandListener mlistener;

    int width;

    public void setListener(ExpandListener listener) {
        mlistener = listener;
    }

    private void init() {
        color_2 = ContextCompat.getColor(getContext(), R.color.white);
        isExpanded = false;
        setOnClickListener(this);
    }


    /**
     * New text never starts expanded: the line limit and flag are reset before collapsing, and the
     * listener hears false at once, before the deferred layout pass runs and possibly sends
     * noNeedCollapse.
     */
    public void setOriginalTxt(String originalText) {
        mOriginalText = originalText;
        if (isExpanded) {
            setMaxLines(3);
            isExpanded = false;
        }
        toggleEllipsize(getContext(), this, 3, mOriginalText, expand, R.color.white, false);
        if (null != mlistener){
            mlistener.onStateChanged(false);
        }

    }

    /**
     * The line limit is changed before toggleEllipsize is called, so the layout pass that fires
     * the deferred work already sees the new limit.
     */
    @Override
    public void onClick(View view) {
        if (isExpanded) {
            setMaxLines(3);
            isExpanded = false;
        } else {
            isExpanded = true;
            setMaxLines(Integer.MAX_VALUE);
        }

        if (null != mlistener) {
            mlistener.onStateChanged(isExpanded);
        }
        toggleEllipsize(getContext(), this, 3, mOriginalText, expand, R.color.white, isExpanded);

    }

    /**
     * Does nothing for empty text. The truncation budget is the inner width times minLines, minus
     * a rough label width of text size per character; for example, width 500, padding 20 and 20,
     * text size 40 and a two-character label give 460 * 3 - 80 = 1300 px. TextUtils.ellipsize
     * measures as one line against that budget and adds an ellipsis when it cuts.
     */
    public static void toggleEllipsize(final Context context, final TextView textView, final int minLines, final String originText, final String endText, final int endColorID, final boolean isExpand) {
        if (TextUtils.isEmpty(originText)) return;
        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isExpand) {
                    textView.setText(originText);
                } else {
                    int paddingRight = textView.getPaddingRight();
                    int paddingLeft = textView.getPaddingLeft();
                    TextPaint paint = textView.getPaint();
                    float endTextLength = textView.getTextSize() * endText.length();
                    float width = (textView.getWidth() - paddingLeft - paddingRight) * minLines - endTextLength;
                    CharSequence ellipsizeStr =
                            TextUtils.ellipsize(originText, paint, width, TextUtils.TruncateAt.END);
                    // A shorter result means the text was cut, so the label is appended; otherwise
                    // the full text is shown, and an EllipsizeLinesTextView's listener is told
                    // noNeedCollapse(true).
                    if (ellipsizeStr.length() < originText.length()) {
                        String result = ellipsizeStr + endText;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(result);
                        // Both spans cover exactly the last endText.length() characters, which is
                        // the appended label.
                        spannableStringBuilder.setSpan(
                                new ForegroundColorSpan(context.getResources().getColor(endColorID)),
                                result.length() - endText.length(),
                                result.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        spannableStringBuilder.setSpan(
                                new StyleSpan(Typeface.BOLD),
                                result.length() - endText.length(),
                                result.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


                        textView.setText(spannableStringBuilder);
                    } else {
                        textView.setText(originText);
                        if (textView instanceof EllipsizeLinesTextView) {
                            ExpandListener listener = ((EllipsizeLinesTextView) textView).mlistener;
                            if (listener != null) {
                                listener.noNeedCollapse(true);
                            }
                        }
                    }
                }

                // Removing the listener after one run keeps later layouts, including the one set
                // off by setText here, from truncating again. removeGlobalOnLayoutListener is the
                // older name used below API 16.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * onStateChanged gets false from setOriginalTxt and the new state from onClick;
     * noNeedCollapse(true) comes only from the deferred collapse when the text needs no cutting.
     */
    interface ExpandListener {
        void onStateChanged(boolean isExpand);

        void noNeedCollapse(boolean noNeed);
    }

    public interface CharSequenceToSpannableHandler {
        SpannableStringBuilder charSequenceToSpannable(CharSequence charSequence);
    }

}
