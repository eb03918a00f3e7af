/*
 * Builds a title bar from a data-binding layout with a back icon, a title, an optional end icon
 * and an optional divider line. It is set up first from XML attributes and afterwards through
 * chained setters. The constructor inflates the layout first and then reads the attributes,
 * because attribute handling writes through mBinding and mContext, which are set during inflation.
 * When the back icon is shown, tapping it finishes the hosting Activity if the context is one.
 * Every public setter returns this so calls can be chained.
 */
package com.belrozo.framework.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import com.belrozo.framework.R;
import com.belrozo.framework.databinding.ItemCommonTitleLayoutBinding;

public class TitleView extends ConstraintLayout {

    private ItemCommonTitleLayoutBinding mBinding;
    private Context mContext;

    public TitleView(@NonNull Context context) {
        this(context, null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(@NonNull Context context,
                     @Nullable AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        parseXml(context, attrs);
    }

    private void parseXml(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        // Defaults when an attribute is absent: back icon and title shown, end icon and line
        // hidden, title and icon colours white, size 16.
        boolean showStartIcon = typedArray.getBoolean(R.styleable.TitleView_showStartIcon, true);
        boolean showTitleText = typedArray.getBoolean(R.styleable.TitleView_showTitleText, true);
        boolean showEndIcon = typedArray.getBoolean(R.styleable.TitleView_showEndIcon, false);
        int titleTextColor = typedArray.getColor(R.styleable.TitleView_titleTextColor, ContextCompat.getColor(mContext, R.color.white));
        int startIconColor = typedArray.getColor(R.styleable.TitleView_startIconColor, ContextCompat.getColor(mContext, R.color.white));
        // Read as a plain integer and later applied in sp, so a value of 18 gives an 18sp title.
        float titleTextSize = typedArray.getInteger(R.styleable.TitleView_titleTextSize, 16);
        String titleText = typedArray.getString(R.styleable.TitleView_titleText);
        boolean showLine = typedArray.getBoolean(R.styleable.TitleView_showLine, false);
        int lineColor = typedArray.getColor(R.styleable.TitleView_lineColor, ContextCompat.getColor(mContext, R.color.color_f3f7ff));
        typedArray.recycle();

        mBinding.ivCommonBack.setVisibility(showStartIcon ? VISIBLE : GONE);
        mBinding.ivCommonMore.setVisibility(showEndIcon ? VISIBLE : GONE);
        mBinding.tvCommonTitle.setVisibility(showTitleText ? VISIBLE : GONE);
        mBinding.viewLine.setVisibility(showLine ? VISIBLE : GONE);

        if (showTitleText) {
            // A missing titleText attribute reads as null, which becomes an empty title.
            titleText = titleText == null ? "" : titleText;
            setTitleText(titleText);
            setTitleColor(titleTextColor);
            setTitleTextSize(titleTextSize);
        }

        if (showStartIcon) {
            setStartIconColor(startIconColor);
            mBinding.ivCommonBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside an Activity context, tapping the back icon does nothing.
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                }
            });
        }

        if (showLine) {
            setLineColor(lineColor);
        }
    }

    private void init(Context context) {
        mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_common_title_layout,
                this,
                true);
    }


    /**
     * Exposes the inflated views so callers can change parts that have no setter here.
     */
    public ItemCommonTitleLayoutBinding getBinding() {
        return mBinding;
    }

    public TitleView setThemeColor(@ColorRes int titleColor) {
        // Takes a colour resource id, unlike the @ColorInt setters, and resolves it before tinting
        // both the back icon and the title text.
        int color = ContextCompat.getColor(mContext, titleColor);
        // mutate gives the drawable its own state, so the tint does not spread to other users of
        // the same resource.
        Drawable drawable = DrawableCompat.wrap(mBinding.ivCommonBack.getDrawable().mutate());
        DrawableCompat.setTint(drawable, color);
        mBinding.tvCommonTitle.setTextColor(color);
        return this;
    }

    /**
     * 设置标题大小
     */
    public TitleView setTitleTextSize(float size) {
        // Units are scaled pixels, so the shown size follows the user's font scale setting.
        mBinding.tvCommonTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * 设置标题内容
     */
    public TitleView setTitleText(String titleText) {
        mBinding.tvCommonTitle.setText(titleText);
        return this;
    }

    /**
     * 设置标题颜色
     */
    public TitleView setTitleColor(@ColorInt int titleColor) {
        mBinding.tvCommonTitle.setTextColor(titleColor);
        return this;
    }

    public TitleView setStartIconColor(@ColorInt int color) {
        Drawable drawable = mBinding.ivCommonBack.getDrawable();
        // An icon with no drawable is left untouched.
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, color);
        }
        return this;
    }


    public TitleView setLineColor(@ColorInt int color) {
        mBinding.viewLine.setBackgroundColor(color);
        return this;
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public TitleView setEndIconVisibility(int visibility) {
        mBinding.ivCommonMore.setVisibility(visibility);
        return this;
    }

    public TitleView setEndIconColor(@ColorInt int color) {
        Drawable drawable = mBinding.ivCommonMore.getDrawable();
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, color);
        }
        return this;
    }

    public TitleView setEndIconResource(int resId) {
        // This installs a new drawable, so a tint set earlier by setEndIconColor does not carry
        // over; call setEndIconColor after this.
        mBinding.ivCommonMore.setImageResource(resId);
        return this;
    }
}
