/*
 * Stand-in for the Zego voice SDK's ZegoSoundLevelMonitor (the Zego SDK is not served by any
 * registry here). No audio flows, so start() reports a level of 0 for the local capture once, on
 * the main thread; the cycle and callback are kept as set.
 */
package com.zego.zegoavkit2.soundlevel;

import android.os.Handler;
import android.os.Looper;

public class ZegoSoundLevelMonitor {
    private static final ZegoSoundLevelMonitor INSTANCE = new ZegoSoundLevelMonitor();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IZegoSoundLevelCallback mCallback;
    private int mCycle = 200;
    private boolean mStarted;

    public static ZegoSoundLevelMonitor getInstance() {
        return INSTANCE;
    }

    public boolean setCycle(int ms) {
        if (ms < 100 || ms > 3000) return false;
        mCycle = ms;
        return true;
    }

    public void setCallback(IZegoSoundLevelCallback callback) {
        mCallback = callback;
    }

    public boolean start() {
        mStarted = true;
        mHandler.postDelayed(() -> {
            IZegoSoundLevelCallback cb = mCallback;
            if (mStarted && cb != null) {
                ZegoSoundLevelInfo capture = new ZegoSoundLevelInfo();
                capture.streamID = "";
                capture.soundLevel = 0f;
                cb.onCaptureSoundLevelUpdate(capture);
                cb.onSoundLevelUpdate(new ZegoSoundLevelInfo[0]);
            }
        }, mCycle);
        return true;
    }

    public boolean stop() {
        mStarted = false;
        return true;
    }

    public boolean isStarted() {
        return mStarted;
    }
}
