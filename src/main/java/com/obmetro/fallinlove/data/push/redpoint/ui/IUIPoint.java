package com.obmetro.fallinlove.data.push.redpoint.ui;

/**
 * 关联IUIListener用于刷新UI
 */
public interface IUIPoint {

    /**
     * Adding the same listener twice makes RedPointNode notify it twice.
     */
    void addUIListener(IUIListener uiListener);

    void removeUIListener(IUIListener uiListener);
}
