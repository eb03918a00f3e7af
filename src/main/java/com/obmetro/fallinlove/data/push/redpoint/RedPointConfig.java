/*
 * Defines red-point keys and a static parent-to-children table: each tab key maps to its child
 * keys, and each child maps to null as a leaf. TAB_MSG holds MSG_FAN and MSG_SESSION, and TAB_MINE
 * holds MINE_SETTING and MINE_INPUT_INVITE_CODE; TAB_FATE is declared but has no entry.
 */
package com.obmetro.fallinlove.data.push.redpoint;

import java.util.Map;
import java.util.TreeMap;

public class RedPointConfig {
    /**
     * TreeMap orders keys by string comparison, not by insertion order; the map is public and can
     * be changed by any caller.
     */
    public static Map<String, String[]> configMap = new TreeMap<>();

    static {
        String[] msgChildren = {MsgChildRedPoint.MSG_FAN, MsgChildRedPoint.MSG_SESSION};
        configMap.put(MsgChildRedPoint.MSG_FAN, null);
        configMap.put(MsgChildRedPoint.MSG_SESSION, null);
        configMap.put(TabRedPoint.TAB_MSG, msgChildren);

        String[] mineChildren = {MineChildRedPoint.MINE_SETTING, MineChildRedPoint.MINE_INPUT_INVITE_CODE};
        configMap.put(MineChildRedPoint.MINE_SETTING, null);
        configMap.put(MineChildRedPoint.MINE_INPUT_INVITE_CODE, null);
        configMap.put(TabRedPoint.TAB_MINE, mineChildren);
    }


    public interface TabRedPoint {
        String TAB_FATE = "缘分";
        String TAB_MSG = "消息";
        String TAB_MINE = "我的";
    }

    interface MsgChildRedPoint {
        String MSG_FAN = "粉丝";
        String MSG_SESSION = "消息聊天会话";
    }

    public interface MineChildRedPoint {
        String MINE_SETTING = "设置";
        String MINE_INPUT_INVITE_CODE = "输入邀请码";
    }
}
