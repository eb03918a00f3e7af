package com.obmetro.fallinlove.data.push.redpoint.ui;

import com.obmetro.fallinlove.data.push.redpoint.bean.RedPointValue;

/**
 * 用于刷新UI
 */
public interface IUIListener {

    /**
     * 刷新View的回调
     */
    void onRefreshViews(RedPointValue pointValue);
}
