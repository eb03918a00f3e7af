/* Stand-in for PhotoView's OnPhotoTapListener (com.github.chrisbanes:PhotoView is not on Maven Central). */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are the tap's position within the drawn photo, from 0 to 1. */
    void onPhotoTap(ImageView view, float x, float y);
}
