/*
 * Stand-in for the native half of the webpdecoder library's WebpFrame (see WebpImage here): one
 * frame of an animated WebP, rendered by wrapping its image chunks as a still WebP and decoding
 * that with the platform's BitmapFactory.
 */
package com.bumptech.glide.integration.webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

public class WebpFrame {
    static final int MIN_FRAME_DURATION_MS = 11;
    static final int FRAME_DURATION_MS_FOR_MIN = 100;

    int ix;
    int iy;
    int iw;
    int ih;
    int delay;
    boolean blendPreviousFrame;
    boolean disposeBackgroundColor;
    private final byte[] chunks;

    WebpFrame(int x, int y, int w, int h, int delay, boolean blend, boolean dispose, byte[] chunks) {
        ix = x;
        iy = y;
        iw = w;
        ih = h;
        this.delay = delay < MIN_FRAME_DURATION_MS ? FRAME_DURATION_MS_FOR_MIN : delay;
        blendPreviousFrame = blend;
        disposeBackgroundColor = dispose;
        this.chunks = chunks;
    }

    public void dispose() {
    }

    public void renderFrame(int width, int height, Bitmap bitmap) {
        ByteArrayOutputStream still = new ByteArrayOutputStream();
        still.write('R'); still.write('I'); still.write('F'); still.write('F');
        boolean alpha = chunks.length > 4 && chunks[0] == 'A' && chunks[1] == 'L' && chunks[2] == 'P' && chunks[3] == 'H';
        int size = 4 + chunks.length + (alpha ? 18 : 0);
        for (int i = 0; i < 4; i++) {
            still.write(size >> (8 * i));
        }
        still.write('W'); still.write('E'); still.write('B'); still.write('P');
        if (alpha) {
            // lossy frames with an alpha chunk need the extended header to stand alone
            still.write('V'); still.write('P'); still.write('8'); still.write('X');
            still.write(10); still.write(0); still.write(0); still.write(0);
            still.write(0x10); still.write(0); still.write(0); still.write(0);
            for (int v : new int[] {iw - 1, ih - 1}) {
                still.write(v); still.write(v >> 8); still.write(v >> 16);
            }
        }
        still.write(chunks, 0, chunks.length);
        byte[] data = still.toByteArray();
        Bitmap frame = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (frame != null) {
            new Canvas(bitmap).drawBitmap(frame, null, new Rect(0, 0, width, height), null);
        }
    }

    public int getWidth() {
        return iw;
    }

    public int getHeight() {
        return ih;
    }

    public int getDurationMs() {
        return delay;
    }

    public int getXOffest() {
        return ix;
    }

    public int getYOffest() {
        return iy;
    }

    public boolean shouldDisposeToBackgroundColor() {
        return disposeBackgroundColor;
    }

    public boolean isBlendWithPreviousFrame() {
        return blendPreviousFrame;
    }
}
