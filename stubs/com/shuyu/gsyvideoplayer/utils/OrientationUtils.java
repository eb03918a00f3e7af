/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (GSYVideoPlayer does not resolve from Maven Central
 * here): it turns the activity to landscape for fullscreen and back, with no sensor listening.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class OrientationUtils {
    private Activity mActivity;
    private boolean mEnable = true;
    private final int mOriginal;

    public OrientationUtils(Activity activity) {
        mActivity = activity;
        mOriginal = activity.getRequestedOrientation();
    }

    public void resolveByClick() {
        if (mActivity != null) mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Back to the orientation before fullscreen; returns the delay (ms) before the small view returns. */
    public int backToProtVideo() {
        if (mActivity == null || mActivity.getRequestedOrientation() == mOriginal) return 0;
        mActivity.setRequestedOrientation(mOriginal);
        return 500;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void releaseListener() {
        mActivity = null;
    }
}
