/*
 * Stand-in for uCrop's crop screen (see UCrop.java). It shows no editor: it takes the largest
 * centred region of the source with the requested aspect ratio, scales it down to the maximum
 * result size, writes it as JPEG at the requested quality to the output Uri and returns
 * RESULT_OK with that Uri (UCrop.RESULT_ERROR with the error if anything fails).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap src;
            try (InputStream is = getContentResolver().openInputStream(source)) {
                src = BitmapFactory.decodeStream(is);
            }
            if (src == null) throw new IllegalArgumentException("cannot decode " + source);
            int w = src.getWidth(), h = src.getHeight();
            float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f), ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
            int cw = w, ch = h;
            if (ax > 0 && ay > 0) {
                if (w * ay > h * ax) cw = Math.round(h * ax / ay); else ch = Math.round(w * ay / ax);
            }
            Bitmap cropped = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, Math.max(cw, 1), Math.max(ch, 1));
            int maxX = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), maxY = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxX > 0 && maxY > 0 && (cropped.getWidth() > maxX || cropped.getHeight() > maxY)) {
                float s = Math.min(maxX / (float) cropped.getWidth(), maxY / (float) cropped.getHeight());
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * s)), Math.max(1, Math.round(cropped.getHeight() * s)), true);
            }
            int quality = in.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
            try (OutputStream os = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, quality, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
