/*
 * Switches a RecyclerView's item-change animation on or off.
 */
package com.belrozo.zone.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewUtil {
    //开启或关闭item变更动画效果
    public static void changeItemAnimation(RecyclerView recyclerView, boolean enableDuration) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Only SimpleItemAnimator exposes this flag, so with any other animator, or none, the call
        // does nothing.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(enableDuration);
        }
    }
}
