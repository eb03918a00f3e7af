/*
 * Records from the microphone to an AAC file in an MPEG-4 container at the given path, stopped by
 * the recorder at 60 seconds. While recording, a Timer ticks every 100 ms and posts the elapsed
 * time and a volume level to the listener on the main thread. A recording ends through
 * stopRecording, the max-duration info event or a recorder error. All three finish in release,
 * which drops the listener, stops and frees the recorder, cancels the timer and clears queued
 * posts. stopRecording reports completion, or an error if under 500 ms have passed.
 */
package com.belrozo.base.utils.audio;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class SoundRecorder implements MediaRecorder.OnInfoListener, MediaRecorder.OnErrorListener {

    private static final String TAG = "SoundRecorder";

    private MediaRecorder mRecorder;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean isRecording;
    private long startTime;
    /**
     * Set for each recording and nulled by release; the end callbacks check it, so each listener
     * hears at most one end event.
     */
    private OnRecordListener mListner;
    private Timer recordTimer;

    /**
     * 最长时长
     */
    private static final int MAX_DURATION = 60_000;

    /**
     * 最短时长
     */
    private static final int MIN_DURATION = 500;

    /**
     * 录音异常
     */
    public static final int ERROR_RECORD = 4001;

    /**
     * 时长太小
     */
    public static final int ERROR_DURATION_SO_SHORT = 4002;

    /**
     * 开始录制
     *
     * @param path     保存路径
     * @param listener 监听器
     */
    public void startRecording(String path, OnRecordListener listener) {
        // Ends any earlier recording and clears its listener before the new one is stored.
        release();
        mListner = listener;
        try {
            initRecorder();
            // MediaRecorder needs source, format, output file and encoder set in this order before
            // prepare.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setOutputFile(path);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Once 60_000 ms are reached the recorder sends
            // MEDIA_RECORDER_INFO_MAX_DURATION_REACHED to onInfo, which calls stopRecording.
            mRecorder.setMaxDuration(MAX_DURATION);
            mRecorder.setOnInfoListener(this);
            mRecorder.setOnErrorListener(this);
            mRecorder.prepare();
            mRecorder.start();
            isRecording = true;
            // Taken after start, so elapsed times leave out preparation.
            startTime = System.currentTimeMillis();
            mListner.onStart();
            recordTimer = new Timer();
            recordTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    onRecording();
                }
            }, 100, 100);
        } catch (Exception e) {
            e.printStackTrace();
            // The error is reported before release, because release clears the listener.
            mListner.onError(ERROR_RECORD, e.getMessage());
            release();
        }


    }

    private void initRecorder() {
        mRecorder = new MediaRecorder();
    }


    private void onRecording() {
        // Elapsed time is measured on the Timer thread when the tick fires, then posted with the
        // volume.
        final long duration = System.currentTimeMillis() - startTime;
        mHandler.post(() -> {
            if (mListner != null && mRecorder != null) {
                int db = 0;
                try {
                    // getMaxAmplitude returns the peak since its previous call; amplitude 2700
                    // gives 2700 / 270 = 10, and 20 * log10(10) = 20. Ratios of 1 or less leave
                    // the level at 0.
                    double maxAmplitude = mRecorder.getMaxAmplitude() / 270.0;
                    if (maxAmplitude > 1) {
                        double ratio = maxAmplitude;
                        double v = 20 * Math.log10(ratio);
                        if (v > 0) {
                            db = (int) v;
                        }
                    }
                } catch (Exception ignored) {
                }
                mListner.onRecording(duration);
                mListner.onVolumeChange(db);
            }
        });
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            stopRecording();
        }
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        // The recorder's own error codes are not passed on; the listener gets ERROR_RECORD and a
        // fixed message.
        if (mListner != null) {
            mListner.onError(ERROR_RECORD, "record error");
        }
        release();
    }


    public void stopRecording() {
        // Wall-clock time since start: 300 ms gives ERROR_DURATION_SO_SHORT, 800 ms gives
        // onComplete(800).
        long duration = System.currentTimeMillis() - startTime;
        if (mListner != null) {
            if (duration < MIN_DURATION) {
                mListner.onError(ERROR_DURATION_SO_SHORT, "duration so short!");
            } else {
                Log.d(TAG, "record finish");
                if (mListner != null) {
                    mListner.onComplete(duration);
                }
            }
        }
        // Runs after the callbacks, because release clears the listener.
        release();
    }

    public void release() {
        mListner = null;
        if (mRecorder != null) {
            try {
                // stop throws when too little data has been recorded; the catch lets the recorder
                // still be freed.
                mRecorder.stop();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mRecorder.release();
            mRecorder.setOnInfoListener(null);
            mRecorder = null;
        }

        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }

        mHandler.removeCallbacksAndMessages(null);
        isRecording = false;
    }

    public boolean isRecording() {
        return isRecording;
    }


    public interface OnRecordListener {

        void onStart();

        void onError(int code, String msg);

        /**
         * 录制结束
         *
         * @param duration 总时长
         */
        void onComplete(long duration);

        /**
         * 录制中
         *
         * @param duration 已录制时长
         */
        void onRecording(long duration);

        /**
         * 录音音量变化
         *
         * @param volume 音量大小
         */
        void onVolumeChange(int volume);
    }
}
