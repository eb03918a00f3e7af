/* Stand-in for the Zego voice SDK's IZegoSoundLevelCallback (the Zego SDK is not served by any registry here). */
package com.zego.zegoavkit2.soundlevel;

public interface IZegoSoundLevelCallback {
    void onSoundLevelUpdate(ZegoSoundLevelInfo[] soundLevels);

    void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo captureSoundLevel);
}
