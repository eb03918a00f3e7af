/*
 * Puts a TextView from an inflated layout into the toolbar and sends titles and title colour to
 * it, so text passed to setTitle shows in that view instead of the toolbar's own title. The
 * three-argument constructor inflates the layout and caches the view. setTitle then writes to that
 * view. When the host context is an AppCompatActivity, it also turns off the support action bar's
 * own title so the text is not drawn twice.
 */
package com.belrozo.framework.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belrozo.framework.R;

public class AppToolBar extends Toolbar {

    /**
     * Field initializers run only after the Toolbar constructor returns, so any overridden setter
     * called from that constructor still sees false here and a null middleTitle.
     */
    private boolean middleTitleEnable = true;
    private TextView middleTitle;

    public AppToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AppToolBar(Context context) {
        this(context, null);
    }

    public AppToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.toolbarStyle);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_app_tool_bar, this, true);
        middleTitle = findViewById(R.id.toolbar_title);
        setTitleTextColor(Color.parseColor("#e7e7e7"));
    }

    private void setMiddleTitle(String title) {
        middleTitleEnable = true;
        TextView textView = findViewById(R.id.toolbar_title);
        textView.setText(title);

        Context context = getContext();
        // A context that only wraps an activity fails this check, and then the action bar's own
        // title stays enabled.
        if (context instanceof AppCompatActivity) {
            setMiddleTitleEnable((AppCompatActivity) context);
        }
    }

    private void setMiddleTitleEnable(AppCompatActivity activity) {
        middleTitleEnable = true;
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public void setMiddleTitleClickListener(OnClickListener onClickListener) {
        // The listener is attached only when the centered title already has text, so set the title
        // before calling this.
        if (!TextUtils.isEmpty(middleTitle.getText())) {
            middleTitle.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (title == null) {
            return;
        }
        // An empty title clears both title views and then still falls through to the branch below.
        if (title.equals("")) {
            ((TextView) findViewById(R.id.toolbar_title)).setText("");
            super.setTitle("");
        }
        if (middleTitleEnable) {
            setMiddleTitle(title.toString());
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public void setTitleTextColor(int color) {
        // The toolbar's own title gets the colour as well, so the colour holds whichever title
        // view is shown.
        super.setTitleTextColor(color);
        if (middleTitleEnable) {
            middleTitle.setTextColor(color);
        }
    }
}
