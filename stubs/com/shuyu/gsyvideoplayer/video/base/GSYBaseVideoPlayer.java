/*
 * Stand-in for GSYVideoPlayer's player view (GSYBaseVideoPlayer and the view classes under it; the
 * library does not resolve from Maven Central here). A small working replacement that plays
 * nothing: it inflates getLayoutId(), finds the library's widgets by their usual ids (start, thumb,
 * layout_top, layout_bottom, bottom_progressbar, fullscreen, total, current, progress; a hidden
 * placeholder stands in for a missing one), and runs the player's state machine with its UI hooks
 * and callbacks: start -> preparing -> prepared/playing, pause/resume, release back to normal,
 * error without a url, one current player at a time (GSYVideoManager), and fullscreen as a copy
 * of the player laid over the activity's content.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    protected static final int FULLSCREEN_ID = 85597;

    protected int mCurrentState = -1;
    protected boolean mHadPlay;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mShowFullAnimation = true;
    protected boolean mFullAnimEnd = true;
    protected boolean mTouchingProgressBar;
    protected boolean mLooping;
    protected boolean mCacheWithPlay;
    protected boolean mRotateViewAuto = true;
    protected boolean mOnlyRotateLand;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected String mUrl;
    protected String mTitle = "";
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected VideoAllCallBack mVideoAllCallBack;
    protected OrientationUtils mOrientationUtils;

    protected View mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected SeekBar mProgressBar;
    protected ImageView mFullscreenButton;
    protected TextView mTotalTimeTextView;
    protected TextView mCurrentTimeTextView;

    private GSYBaseVideoPlayer mFullPlayer;
    private GestureDetector mGestureDetector;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = Boolean.TRUE.equals(fullFlag);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mStartButton = widget("start", new ImageView(context));
        mThumbImageViewLayout = widget("thumb", new RelativeLayout(context));
        mTopContainer = widget("layout_top", new FrameLayout(context));
        mBottomContainer = widget("layout_bottom", new FrameLayout(context));
        mBottomProgressBar = widget("bottom_progressbar", new ProgressBar(context));
        mProgressBar = widget("progress", new SeekBar(context));
        mFullscreenButton = widget("fullscreen", new ImageView(context));
        mTotalTimeTextView = widget("total", new TextView(context));
        mCurrentTimeTextView = widget("current", new TextView(context));
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mFullscreenButton.setOnClickListener(v -> startWindowFullscreen(getContext(), true, true));
        mProgressBar.setOnSeekBarChangeListener(this);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T widget(String idName, T placeholder) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View v = id != 0 ? findViewById(id) : null;
        if (placeholder.getClass().isInstance(v)) return (T) v;
        placeholder.setVisibility(GONE);
        addView(placeholder, new LayoutParams(0, 0));
        return placeholder;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean touchable = mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget;
        // Only single and double taps are handled here; the library's drags for seeking, volume
        // and brightness do nothing in this stub.
        return (touchable && mGestureDetector.onTouchEvent(event)) || super.onTouchEvent(event);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mTitle = title;
        if (GSYVideoManager.instance().listener() != this) setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setPlayTag(String playTag) { mPlayTag = playTag; }
    public String getPlayTag() { return mPlayTag; }
    public void setPlayPosition(int playPosition) { mPlayPosition = playPosition; }
    public int getPlayPosition() { return mPlayPosition; }
    public void setLooping(boolean looping) { mLooping = looping; }
    public boolean isLooping() { return mLooping; }
    public void setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; }
    public void setOnlyRotateLand(boolean onlyRotateLand) { mOnlyRotateLand = onlyRotateLand; }
    public void setShowFullAnimation(boolean showFullAnimation) { mShowFullAnimation = showFullAnimation; }
    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }
    public void setIsTouchWigetFull(boolean isTouchWigetFull) { mIsTouchWigetFull = isTouchWigetFull; }
    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }
    public String getUrl() { return mUrl; }
    public int getCurrentState() { return mCurrentState; }
    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen; }
    public ImageView getFullscreenButton() { return mFullscreenButton; }
    public View getStartButton() { return mStartButton; }
    public int getFullId() { return FULLSCREEN_ID; }

    /** The fullscreen copy while there is one, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        GSYVideoManager.instance().setListener(this);
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            return;
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // Nothing is loaded: preparation ends on the next main-loop pass, unlike the library,
        // where the media player reports when it is prepared; a pause or release before then moves
        // the state off PREPAREING, so onPrepared returns early.
        post(this::onPrepared);
    }

    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        startAfterPrepared();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    protected void startAfterPrepared() {
        // Only the state moves to playing; no media starts, unlike the library.
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
                break;
            case CURRENT_STATE_PAUSE:
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                break;
            default:
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                prepareVideo();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /** Playback stopped: back to the normal (cover) state. */
    public void onCompletion() {
        boolean wasActive = mCurrentState > CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR;
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().switchListener(null);
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (wasActive && mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mUrl, mTitle, this);
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.releaseAllVideos();
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL: changeUiToNormal(); break;
            case CURRENT_STATE_PREPAREING: changeUiToPreparingShow(); break;
            case CURRENT_STATE_PLAYING: changeUiToPlayingShow(); break;
            case CURRENT_STATE_PAUSE: changeUiToPauseShow(); break;
            case CURRENT_STATE_PLAYING_BUFFERING_START: changeUiToPlayingBufferingShow(); break;
            case CURRENT_STATE_AUTO_COMPLETE: changeUiToCompleteShow(); break;
            case CURRENT_STATE_ERROR: changeUiToError(); break;
            default: break;
        }
        updateStartImage();
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        changeUiToPlayingShow();
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPrepareingClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void updateStartImage() {
    }

    protected void log(String msg) {
        android.util.Log.d("GSYVideoPlayer", msg);
    }

    /** A tap shows the controls for the current state, or hides them when they are showing. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mBottomContainer.getVisibility() == VISIBLE) {
            hideAllWidget();
        } else {
            setStateAndUi(mCurrentState);
        }
    }

    protected void touchDoubleUp(MotionEvent e) {
        if (mHadPlay) clickStartIcon();
    }

    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (!mTouchingProgressBar || forceChange) {
            mProgressBar.setProgress(progress);
            mBottomProgressBar.setProgress(progress);
        }
        if (secProgress > 0) mProgressBar.setSecondaryProgress(secProgress);
        mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        if (currentTime > 0) mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
    }

    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
    }

    /**
     * The surface hooks are empty here, unlike the library, which hands the surface to its media
     * player.
     */
    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
    }

    /**
     * Lays a copy of this player (same class, full flag) over the activity's content with the same
     * url, state and callback; the copy becomes the current player.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar flags and mShowFullAnimation are ignored: no bars are hidden
        // and no animation runs, unlike the library.
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View old = vp.findViewById(getFullId());
        if (old != null) vp.removeView(old);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        full.setId(getFullId());
        full.mIfCurrentIsFullscreen = true;
        cloneParams(this, full);
        vp.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mOrientationUtils = new OrientationUtils(activity);
        if (mRotateViewAuto || mOnlyRotateLand) mOrientationUtils.resolveByClick();
        full.getFullscreenButton().setOnClickListener(v -> clearFullscreenLayout());
        mFullPlayer = full;
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().switchListener(full);
        full.setStateAndUi(full.mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCacheWithPlay = from.mCacheWithPlay;
        to.mLooping = from.mLooping;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mHadPlay = from.mHadPlay;
        to.mCurrentState = from.mCurrentState;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mOnlyRotateLand = from.mOnlyRotateLand;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
    }

    protected void clearFullscreenLayout() {
        if (!mFullAnimEnd) return;
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // The returned delay is dropped and backToNormal runs at once, unlike the library,
            // which waits that long after rotating back before restoring the small player.
            mOrientationUtils.backToProtVideo();
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        backToNormal();
    }

    /** Takes the fullscreen copy away; its state comes back to this player, which is current again. */
    protected void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup vp = activity == null ? null : activity.findViewById(android.R.id.content);
        View v = vp == null ? null : vp.findViewById(getFullId());
        if (v instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) v;
            vp.removeView(full);
            mCurrentState = full.mCurrentState;
            mHadPlay = full.mHadPlay;
            if (GSYVideoManager.instance().listener() == full) GSYVideoManager.instance().switchListener(this);
        }
        mFullPlayer = null;
        mIfCurrentIsFullscreen = false;
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }
}
