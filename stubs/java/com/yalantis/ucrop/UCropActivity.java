// Replaces ucrop's UCropActivity: crops the image to the largest centred area of the asked ratio and returns the output Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops with no user interaction as soon as it is created, then finishes.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        try {
            Bitmap image;
            try (InputStream is = getContentResolver().openInputStream(source)) {
                image = BitmapFactory.decodeStream(is);
            }
            if (image == null) throw new IOException("not an image: " + source);
            int w = image.getWidth(), h = image.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                if (w * ratioY > h * ratioX) w = Math.round(h * ratioX / ratioY);
                else h = Math.round(w * ratioY / ratioX);
            }
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - w) / 2, (image.getHeight() - h) / 2, w, h);
            try (OutputStream os = new FileOutputStream(output.getPath())) { // the destination is a file Uri
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            Log.e("UCropActivity", "crop failed", e);
            // ucrop reports a failure as RESULT_ERROR with the error attached; here it is a plain
            // cancel.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
