/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (GSYVideoPlayer does not resolve from Maven Central
 * here). It keeps which player is current (one plays at a time), pauses/resumes/releases it, and the
 * mute flag; no media is decoded.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYBaseVideoPlayer mListener;
    private boolean mNeedMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void onPause() {
        if (INSTANCE.mListener != null) INSTANCE.mListener.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.mListener != null) INSTANCE.mListener.onVideoResume();
    }

    /** Stops the current player, which goes back to its normal (cover) state. */
    public static void releaseAllVideos() {
        GSYBaseVideoPlayer current = INSTANCE.mListener;
        INSTANCE.mListener = null;
        if (current != null) current.onCompletion();
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    /** Makes player the current one; a different previous player is stopped first. */
    public void setListener(GSYBaseVideoPlayer player) {
        if (mListener != null && mListener != player) releaseAllVideos();
        mListener = player;
    }

    /** Hands the current role to player without stopping anything (fullscreen copy and back). */
    public void switchListener(GSYBaseVideoPlayer player) {
        mListener = player;
    }

    public boolean isPlaying() {
        return mListener != null && mListener.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING;
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
    }
}
