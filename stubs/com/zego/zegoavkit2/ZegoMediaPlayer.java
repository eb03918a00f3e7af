/*
 * Stand-in for the Zego voice SDK's ZegoMediaPlayer (the Zego SDK is not served by any registry
 * here). It plays nothing; it keeps the player's state (initialised, current url, playing or
 * paused, volumes) so callers can check what they asked for.
 */
package com.zego.zegoavkit2;

public class ZegoMediaPlayer {
    public static final int PlayerTypePlayer = 0;
    public static final int PlayerTypeAux = 1;
    public static final int PlayerIndexFirst = 0;

    private boolean mInited;
    private String mUrl;
    private boolean mRepeat;
    private boolean mPlaying;
    private boolean mPaused;
    private int mPlayVolume = 50;
    private int mPublishVolume = 50;

    public void init(int type, int index) {
        mInited = true;
    }

    public void uninit() {
        stop();
        mInited = false;
    }

    public void start(String path, boolean repeat) {
        if (!mInited) throw new IllegalStateException("ZegoMediaPlayer not initialised");
        mUrl = path;
        mRepeat = repeat;
        mPlaying = true;
        mPaused = false;
    }

    public void stop() {
        mPlaying = false;
        mPaused = false;
    }

    public void pause() {
        if (mPlaying) mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public void setPlayVolume(int volume) {
        mPlayVolume = Math.max(0, Math.min(100, volume));
    }

    public void setPublishVolume(int volume) {
        mPublishVolume = Math.max(0, Math.min(100, volume));
    }

    public boolean isPlaying() { return mPlaying && !mPaused; }
    public String getUrl() { return mUrl; }
    public int getPlayVolume() { return mPlayVolume; }
    public int getPublishVolume() { return mPublishVolume; }
}
