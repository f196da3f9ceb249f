/*
 * Converts a bitmap to text for upload through a single static helper.
 */
package com.example.managlam_vandor.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class Functions {
    // The bitmap as PNG, base64-encoded, as the backend takes images.
    public static String Bitmap_to_base64(Context context, Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored by the compressor.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        // DEFAULT wraps the output with line breaks every 76 characters.
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }
}
