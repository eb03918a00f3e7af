/*
 * Decodes a stream into an RGB_565 bitmap, returning null when decoding fails or runs out of
 * memory.
 */
package com.belrozo.zone.chat.widget.emoji.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapDecoder {

	public static Bitmap decode(InputStream is) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		Bitmap bm = null;
		try {
			// Rewinds to the stream's last mark first; a failed reset is only logged.
			if (is.markSupported()) {
				is.reset();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			bm = BitmapFactory.decodeStream(is, null, options);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			bm = null;
		}
		return bm;
	}
}
