/*
 * Decides which video player in a RecyclerView list gets auto-played. Scroll callbacks record the
 * first and last visible positions. When scrolling goes idle, playVideo scans attached child views
 * for the first fully visible player with id playId. If the previous player is playing and differs
 * from that candidate, all videos are released. For an idle or finished candidate, a PlayRunnable
 * is posted 400 ms later, and it starts playback only if the player's vertical centre then lies
 * between rangeTop and rangeBottom. The stored counts, the pending runnable and the last chosen
 * player are shared across these calls.
 */
package com.belrozo.zone.feed.video;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.base.context.GlobalContext;
import com.belrozo.base.utils.DensityUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class VideoScrollCalculatorHelper {

    /**
     * 视频item中的视频控件id
     */
    private int playId;

    //第一个可见item的位置
    private int firstVisible = 0;
    //最后一个可见item的位置
    private int lastVisible = 0;
    //可见item的数量
    private int visibleCount = 0;

    /**
     * These hold the raw positions from the latest layout query, and they update even while full
     * screen suppresses onScroll.
     */
    int firstVisibleItem, lastVisibleItem;

    /**
     * Holds the player last scheduled to start; the next scan compares it with the new candidate
     * to decide whether to release all videos.
     */
    GSYBaseVideoPlayer preGSYBaseVideoPlayer;
    /**
     * While this is true, scroll updates leave firstVisible, lastVisible and visibleCount
     * unchanged.
     */
    private boolean mVideoFullScreenTag;
    /**
     * Marks the screen y band, in pixels, where a player's vertical centre must lie when the
     * delayed start runs.
     */
    private int rangeTop, rangeBottom;

    /**
     * This Handler is bound to the looper of the thread that creates the helper, and it runs the
     * delayed PlayRunnable.
     */
    private Handler playHandler = new Handler();

    /**
     * Holds the pending start so that a later scan can cancel it.
     */
    private PlayRunnable runnable;

    public VideoScrollCalculatorHelper(int id) {
        this.playId = id;
        // For example, if the screen is 1920 px high and dip2px(220) returns 660, the band runs
        // from 300 to 1620.
        rangeTop = DensityUtils.getScreenHeight(GlobalContext.getContext()) / 2 - DensityUtils.dip2px(220.0F);
        rangeBottom = DensityUtils.getScreenHeight(GlobalContext.getContext()) / 2 + DensityUtils.dip2px(220.0F);
    }

    /**
     * Takes the band in screen pixels; if rangeTop exceeds rangeBottom, no player can ever pass
     * the centre check.
     */
    public VideoScrollCalculatorHelper(int id, int rangeTop, int rangeBottom) {
        this.playId = id;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    /**
     * 当列表的滑动状态发生改变时执行
     */
    public void onScrollStateChanged(RecyclerView v, int newState) {
        // Only the idle state triggers a scan; dragging and settling are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(v);
        }
    }

    public void setVideoFullScreenTag(boolean flag) {
        mVideoFullScreenTag = flag;
    }

    public void setRecyclerViewScrollListener(RecyclerView view) {
        // onScrolled keeps the visible range current, and reaching the idle state starts the scan.
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView v, int newState) {
                super.onScrollStateChanged(v, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVideo(v);
                }
            }

            @Override
            public void onScrolled(RecyclerView v, int dx, int dy) {
                super.onScrolled(v, dx, dy);
                computeFirstAndLastVisibleItem(v);
            }
        });
    }

    /**
     * compute the first and last visible view position;
     */
    private void computeFirstAndLastVisibleItem(RecyclerView v) {
        // The cast is unchecked, so the layout manager must be a LinearLayoutManager or a subclass
        // of it.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (v.getLayoutManager());
        // 可见的第一个view
        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        // 可见的最后一个Viewd
        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        // While full screen is flagged, the stored range stays frozen.
        if (!mVideoFullScreenTag)
            onScroll(v, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem);
    }


    /**
     * Runs playVideo on the view 500 ms later, so the scan sees the layout as it is at that time.
     */
    public void autoPlayVideo(RecyclerView v) {
        //延迟后播放
        v.postDelayed(() -> playVideo(v), 500);
    }

    public void onScroll(RecyclerView v, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        // Skips the update when the last position is unchanged and a count is already stored, so a
        // scroll that only moves the first position keeps the old range.
        if (this.lastVisible == lastVisibleItem && this.visibleCount != 0) return;
        this.firstVisible = firstVisibleItem;
        this.lastVisible = lastVisibleItem;
        // Stores an inclusive count: first 2 and last 4 arrive as 2 and are stored as 3.
        this.visibleCount = visibleItemCount + 1;
    }

    /**
     * 播放视频的方法
     */
    void playVideo(RecyclerView v) {
        if (v == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = v.getLayoutManager();
        if (null == layoutManager) {
            return;
        }
        // Reads the layout first when no count has been stored yet, because a zero count would
        // skip the loop entirely.
        if (visibleCount == 0) {
            computeFirstAndLastVisibleItem(v);
        }
        boolean receiveEvent = false;
        GSYBaseVideoPlayer gsyBaseVideoPlayer = null;
        // Walks attached child views by index, not by adapter position, so only the first
        // visibleCount children are checked.
        for (int i = 0; i < visibleCount; i++) {
            if (layoutManager.getChildAt(i) == null) {
                continue;
            }
            if (layoutManager.getChildAt(i).findViewById(playId) == null) {
                continue;
            }
            gsyBaseVideoPlayer = layoutManager.getChildAt(i).findViewById(playId);
            //是否完整可见
            Rect rect = new Rect();
            gsyBaseVideoPlayer.getLocalVisibleRect(rect);
            int size = gsyBaseVideoPlayer.getHeight();
            // Fully visible means the local visible rect spans the whole height, from 0 to
            // getHeight().
            if (rect.top == 0 && rect.bottom == size) {
                // 0: 未播放, 7: 结束状态
                if (gsyBaseVideoPlayer.getCurrentPlayer().getCurrentState() == 0 || gsyBaseVideoPlayer.getCurrentPlayer().getCurrentState() == 7) {
                    // Only an idle or finished player requests a start, but a fully visible player
                    // in any other state still ends the search.
                    receiveEvent = true;
                }
                break;
            }
            // 未完整可见的播放器不作为候选
            gsyBaseVideoPlayer = null;
        }
        // Releases all videos only when the previous player is playing and the candidate is
        // missing or is a different view.
        if (preGSYBaseVideoPlayer != null) {
            // 2: 播放中
            if (preGSYBaseVideoPlayer.getCurrentPlayer().getCurrentState() == 2) {
                if (null == gsyBaseVideoPlayer || preGSYBaseVideoPlayer != gsyBaseVideoPlayer) {
                    //要释放掉播放控件
                    GSYVideoManager.releaseAllVideos();
                    preGSYBaseVideoPlayer = null;
                }
            }
        }
        if (gsyBaseVideoPlayer != null) {
            if (receiveEvent) {
                // A pending start is cancelled in favour of the new one. If it targeted this same
                // player and that player is already playing, nothing new is queued.
                if (runnable != null) {
                    GSYBaseVideoPlayer preGSYVideoPlayer = runnable.gsyBaseVideoPlayer;
                    playHandler.removeCallbacks(runnable);
                    runnable = null;
                    //可见状态item不变，未开播状态继续播放，开播状态直接退出
                    if (gsyBaseVideoPlayer == preGSYVideoPlayer) {
                        if (gsyBaseVideoPlayer.getCurrentPlayer().getCurrentState() == 2) {
                            return;
                        }
                    }
                }

                // Records the candidate before the delay so that the next scan can compare against
                // it.
                preGSYBaseVideoPlayer = gsyBaseVideoPlayer;
                runnable = new PlayRunnable(gsyBaseVideoPlayer);
                // The start waits 400 ms, and any scan within that time cancels it.
                playHandler.postDelayed(runnable, 400);
            }
        }
    }

    private void startPlayLogic(GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        gsyBaseVideoPlayer.startPlayLogic();
    }

    /**
     * Runs after the delay and checks the position again, because the list may have moved while it
     * waited.
     */
    private class PlayRunnable implements Runnable {

        GSYBaseVideoPlayer gsyBaseVideoPlayer;

        public PlayRunnable(GSYBaseVideoPlayer gsyVideoPlayer) {
            this.gsyBaseVideoPlayer = gsyVideoPlayer;
        }

        @Override
        public void run() {
            if (gsyBaseVideoPlayer != null) {
                //是否处于中间位置
                int[] location = new int[2];
                gsyBaseVideoPlayer.getLocationOnScreen(location);
                // Tests the player's vertical centre on screen: a top y of 500 and a height of 400
                // give 700, which passes in a band of 300 to 1620.
                boolean granted = location[1] + (gsyBaseVideoPlayer.getHeight() / 2) >= rangeTop
                        && location[1] + (gsyBaseVideoPlayer.getHeight() / 2) <= rangeBottom;
                if (granted) {
                    // Stops every other player before starting this one.
                    GSYVideoManager.releaseAllVideos();
                    startPlayLogic(gsyBaseVideoPlayer, gsyBaseVideoPlayer.getContext());
                }
            }
        }
    }
}
