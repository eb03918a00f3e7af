/*
 * Stand-in for the native half of the webpdecoder library's WebpImage (libglide-webp ships for
 * Android ABIs only and can't load on the JVM under Robolectric). This class replaces the
 * library's one in the build, with its members: it reads the WebP container in Java (canvas,
 * loop count, background colour, each ANMF frame with offset, size, duration, blend and dispose)
 * and leaves the decoding of a frame's pixels to the platform (WebpFrame.renderFrame).
 */
package com.bumptech.glide.integration.webp;

import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebpImage {
    private final int mWidth;
    private final int mHeigth;
    private final int mLoopCount;
    private final int mBackgroundColor;
    private final List<WebpFrame> mFrames;
    private final int mSize;

    public static WebpImage create(byte[] data) {
        if (data.length < 12 || !"RIFF".equals(new String(data, 0, 4)) || !"WEBP".equals(new String(data, 8, 4))) {
            throw new IllegalArgumentException("not a WebP file");
        }
        int width = 0, height = 0, loop = 0, background = 0;
        List<WebpFrame> frames = new ArrayList<>();
        for (int at = 12; at + 8 <= data.length; ) {
            String fourcc = new String(data, at, 4);
            int size = le(data, at + 4, 4), body = at + 8;
            if ("VP8X".equals(fourcc)) {
                width = le(data, body + 4, 3) + 1;
                height = le(data, body + 7, 3) + 1;
            } else if ("ANIM".equals(fourcc)) {
                int bgra = le(data, body, 4);
                background = (bgra & 0xFF00FF00) | ((bgra & 0xFF) << 16) | ((bgra >> 16) & 0xFF);
                loop = le(data, body + 4, 2);
            } else if ("ANMF".equals(fourcc)) {
                int flags = data[body + 15];
                frames.add(new WebpFrame(le(data, body, 3) * 2, le(data, body + 3, 3) * 2,
                        le(data, body + 6, 3) + 1, le(data, body + 9, 3) + 1, le(data, body + 12, 3),
                        (flags & 2) == 0, (flags & 1) != 0, Arrays.copyOfRange(data, body + 16, body + size)));
            }
            at = body + size + (size & 1);
        }
        if (frames.isEmpty()) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
            width = bounds.outWidth;
            height = bounds.outHeight;
            frames.add(new WebpFrame(0, 0, width, height, 0, false, false, Arrays.copyOfRange(data, 12, data.length)));
        }
        return new WebpImage(width, height, loop, background, frames, data.length);
    }

    private static int le(byte[] b, int at, int n) {
        int v = 0;
        for (int i = n - 1; i >= 0; i--) {
            v = (v << 8) | (b[at + i] & 0xFF);
        }
        return v;
    }

    private WebpImage(int width, int height, int loopCount, int backgroundColor, List<WebpFrame> frames, int size) {
        mWidth = width;
        mHeigth = height;
        mLoopCount = loopCount;
        mBackgroundColor = backgroundColor;
        mFrames = frames;
        mSize = size;
    }

    public void dispose() {
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeigth;
    }

    public int getFrameCount() {
        return mFrames.size();
    }

    public int getDuration() {
        int sum = 0;
        for (int d : getFrameDurations()) {
            sum += d;
        }
        return sum;
    }

    public int[] getFrameDurations() {
        int[] durations = new int[mFrames.size()];
        for (int i = 0; i < durations.length; i++) {
            durations[i] = mFrames.get(i).getDurationMs();
        }
        return durations;
    }

    public int getLoopCount() {
        return mLoopCount;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public WebpFrame getFrame(int index) {
        return mFrames.get(index);
    }

    public WebpFrameInfo getFrameInfo(int index) {
        return new WebpFrameInfo(index, getFrame(index));
    }

    public int getSizeInBytes() {
        return mSize;
    }
}
