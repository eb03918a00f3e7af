/*
 * Plays an audio file through one reusable MediaPlayer. The player is prepared on an RxJava IO
 * thread and started on the main thread once preparation succeeds. A Timer then reads the position
 * every 16 ms and posts it to the listener through a main-looper Handler; completion is posted the
 * same way. stopPlaying drops the listener and cancels the pending prepare, the timer and any
 * queued posts, but keeps the player for reuse; release also frees the player. startPlaying stops
 * any earlier playback first, so its callbacks never reach the new listener.
 */
package com.belrozo.base.utils.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class SoundPlayer {


    private static final String TAG = "SoundPlayer";
    /**
     * Created lazily by initPlayer and reused across plays; only release sets it back to null.
     */
    private MediaPlayer mPlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * stopPlaying nulls this, and each posted callback checks it, so nothing is reported after a
     * stop.
     */
    private OnPlayListener mListener;
    private Timer mTimer;
    /**
     * Disposing it during preparation prevents onSuccess, so a stopped request never starts
     * playing.
     */
    private Disposable playDisposable;


    /**
     * 播放异常
     */
    public static final int ERROR_PLAY = 4001;


    /**
     * 开始播放
     */
    public void startPlaying(String filePath, OnPlayListener listener) {
        // Must come before the listener is set, because stopPlaying clears mListener.
        stopPlaying();
        mListener = listener;
        initPlayer();
        Single.create((SingleOnSubscribe<Object>) emitter -> {
            if (mPlayer != null) {
                try {
                    // reset returns the player to idle, so setDataSource is allowed after an
                    // earlier play or stop.
                    mPlayer.reset();
                    mPlayer.setDataSource(filePath);
                    mPlayer.setVolume(0.75f, 0.75f);
                    mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // prepare blocks until the source is ready, which is why this runs on the IO
                    // scheduler.
                    mPlayer.prepare();
                    emitter.onSuccess("");
                } catch (Exception e) {
                    emitter.tryOnError(e);
                }
            } else {
                emitter.tryOnError(new IllegalStateException("player is not init"));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        playDisposable = d;
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mListener.onError(ERROR_PLAY, e.getMessage());
                        // Freeing the player means the next startPlaying builds a new one in
                        // initPlayer.
                        release();
                    }
                });
    }


    private void initPlayer() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            // Attached only once, when the player is created; it posts to the main thread, reports
            // onComplete, and then stopPlaying drops the listener and the timer.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mHandler.post(() -> {
                        if (mListener != null) {
                            mListener.onComplete();
                            stopPlaying();
                        }
                    });
                }
            });
        }
    }

    private void onStart() {
        if (mPlayer != null) {
            mPlayer.start();
            if (mListener != null) {
                mListener.onStart();
            }
            mTimer = new Timer();
            // First tick at once, then every 16 ms, which is about 60 progress reports per second.
            mTimer.schedule(new OnProgressTask(this), 0, 16);
        }
    }


    public void stopPlaying() {
        mListener = null;
        if (playDisposable != null && !playDisposable.isDisposed()) {
            playDisposable.dispose();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mPlayer != null) {
            // Leaves the player stopped; the reset in the next startPlaying makes it usable again.
            mPlayer.stop();
        }
        // Drops queued progress and completion posts, so none arrives after the stop.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void release() {
        stopPlaying();
        if (mPlayer != null) {
            try {
                mPlayer.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mPlayer = null;
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }


    /**
     * Runs on the Timer thread: it reads duration and position there, in milliseconds, and posts
     * them to the main thread; exceptions from the player, for example after release, are caught.
     */
    public void onProgress() {
        try {
            if (mPlayer != null && mPlayer.isPlaying()) {
                int totalLength = mPlayer.getDuration();

                int currentLength = mPlayer.getCurrentPosition();

                mHandler.post(() -> {
                    if (mListener != null) {
                        mListener.onProgress(totalLength, currentLength);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Holds the player only weakly, so the Timer thread does not keep a SoundPlayer reachable, and
     * ticks for a collected player do nothing.
     */
    public static class OnProgressTask extends TimerTask {
        final private WeakReference<SoundPlayer> playerWeakReference;

        public OnProgressTask(SoundPlayer soundPlayer) {
            playerWeakReference = new WeakReference<>(soundPlayer);
        }

        @Override
        public void run() {

            if (playerWeakReference.get() == null) {
                return;
            }

            playerWeakReference.get().onProgress();
        }
    }


    public interface OnPlayListener {

        void onStart();

        void onError(int code, String msg);

        void onProgress(long totalDuration, long finishDuration);

        void onComplete();
    }

}
