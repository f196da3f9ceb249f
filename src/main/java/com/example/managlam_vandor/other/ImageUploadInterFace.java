package com.example.managlam_vandor.other;

import android.graphics.Bitmap;

/**
 * Upload result with the url, the bitmap and a type string.
 */
public interface ImageUploadInterFace {
        void on_susess(String url, Bitmap bitmap,String type);
}
