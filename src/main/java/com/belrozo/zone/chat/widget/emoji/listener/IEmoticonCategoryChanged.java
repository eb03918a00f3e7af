package com.belrozo.zone.chat.widget.emoji.listener;

/**
 * Called when the emoticon pages are swiped into another category, so the highlighted tab can
 * follow.
 */
public interface IEmoticonCategoryChanged {
    /**
     * 表情标签页滑动，需要更改标签页高亮的位置
     *
     * @param index 当前表情父标签的标记
     */
    void onCategoryChanged(int index);
}
