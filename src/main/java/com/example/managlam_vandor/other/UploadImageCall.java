/*
 * Upload callback giving the image url and bitmap, its name, or a failure message.
 */
package com.example.managlam_vandor.other;

import android.graphics.Bitmap;

public interface UploadImageCall {
    void  on_suess(String url, Bitmap bitmap);
    void  image_name(String img_name);
    void  on_failed(String msg);
}
