/* Stand-in for the Zego voice SDK's ZegoSoundLevelInfo (the Zego SDK is not served by any registry here). */
package com.zego.zegoavkit2.soundlevel;

public class ZegoSoundLevelInfo {
    public String streamID = "";
    public float soundLevel;
}
