/* Stand-in for Snap Kit's SnapMediaFactory (Snap Kit is not served by any registry here): wraps files, checking that they exist and their size, and a video's length. */
package com.snapchat.kit.sdk.creative.media;

import android.media.MediaMetadataRetriever;

import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException;
import com.snapchat.kit.sdk.creative.exceptions.SnapStickerSizeException;
import com.snapchat.kit.sdk.creative.exceptions.SnapVideoLengthException;

import java.io.File;

public class SnapMediaFactory {
    static final long MAX_MEDIA_BYTES = 300L * 1024 * 1024;
    static final long MAX_STICKER_BYTES = 1024L * 1024;
    static final long MAX_VIDEO_MS = 60_000L;

    public SnapPhotoFile getSnapPhotoFromFile(File file) throws SnapMediaSizeException {
        checkMedia(file);
        return new SnapPhotoFile(file);
    }

    public SnapVideoFile getSnapVideoFromFile(File file) throws SnapMediaSizeException, SnapVideoLengthException {
        checkMedia(file);
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (d != null) duration = Long.parseLong(d);
        } catch (RuntimeException e) {
            // unreadable metadata: the length is not known
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (duration > MAX_VIDEO_MS) throw new SnapVideoLengthException("Video is longer than " + MAX_VIDEO_MS / 1000 + " s");
        return new SnapVideoFile(file);
    }

    public SnapSticker getSnapStickerFromFile(File file) throws SnapStickerSizeException {
        if (!file.isFile() || file.length() == 0 || file.length() > MAX_STICKER_BYTES) {
            throw new SnapStickerSizeException("Sticker missing or larger than " + MAX_STICKER_BYTES + " bytes: " + file);
        }
        return new SnapSticker(file);
    }

    private static void checkMedia(File file) throws SnapMediaSizeException {
        if (!file.isFile() || file.length() == 0 || file.length() > MAX_MEDIA_BYTES) {
            throw new SnapMediaSizeException("Media missing or larger than " + MAX_MEDIA_BYTES + " bytes: " + file);
        }
    }
}
