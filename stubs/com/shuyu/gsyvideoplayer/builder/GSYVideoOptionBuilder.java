/* Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (GSYVideoPlayer does not resolve from Maven Central here): collects the options and sets them on a player. */
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    private String mUrl;
    private String mPlayTag = "";
    private int mPlayPosition = -22;
    private boolean mCacheWithPlay;
    private boolean mLooping;
    private boolean mRotateViewAuto = true;
    private boolean mOnlyRotateLand;
    private boolean mShowFullAnimation = true;
    private boolean mIsTouchWiget = true;
    private boolean mIsTouchWigetFull = true;
    private VideoAllCallBack mVideoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) { mUrl = url; return this; }
    public GSYVideoOptionBuilder setPlayTag(String playTag) { mPlayTag = playTag; return this; }
    public GSYVideoOptionBuilder setPlayPosition(int playPosition) { mPlayPosition = playPosition; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) { mCacheWithPlay = cacheWithPlay; return this; }
    public GSYVideoOptionBuilder setLooping(boolean looping) { mLooping = looping; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; return this; }
    public GSYVideoOptionBuilder setOnlyRotateLand(boolean onlyRotateLand) { mOnlyRotateLand = onlyRotateLand; return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) { mShowFullAnimation = showFullAnimation; return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; return this; }
    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) { mIsTouchWigetFull = isTouchWigetFull; return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; return this; }

    public void build(GSYBaseVideoPlayer player) {
        player.setPlayTag(mPlayTag);
        player.setPlayPosition(mPlayPosition);
        player.setLooping(mLooping);
        player.setRotateViewAuto(mRotateViewAuto);
        player.setOnlyRotateLand(mOnlyRotateLand);
        player.setShowFullAnimation(mShowFullAnimation);
        player.setIsTouchWiget(mIsTouchWiget);
        player.setIsTouchWigetFull(mIsTouchWigetFull);
        player.setVideoAllCallBack(mVideoAllCallBack);
        // Passes an empty title to setUp because this stub keeps no title, cache path or header
        // options, while the library's builder hands those options to the player as well.
        player.setUp(mUrl, mCacheWithPlay, "");
    }
}
