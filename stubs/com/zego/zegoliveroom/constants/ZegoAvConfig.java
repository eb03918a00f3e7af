/* Stand-in for the Zego voice SDK's ZegoAvConfig (the Zego SDK is not served by any registry here). */
package com.zego.zegoliveroom.constants;

public class ZegoAvConfig {
    public static final int Level_VeryLow = 0;
    public static final int Level_Low = 1;
    public static final int Level_Generic = 2;
    public static final int Level_High = 3;
    public static final int Level_VeryHigh = 4;
    public static final int Level_SuperHigh = 5;

    private final int level;

    public ZegoAvConfig(int level) {
        if (level < Level_VeryLow || level > Level_SuperHigh) throw new IllegalArgumentException("level " + level);
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
