package com.example.managlam_vandor.other;

import android.graphics.Bitmap;

/**
 * A picked photo as base64 text and as a bitmap, with the key of its photo slot.
 */
public interface ImageUploadInterFace {
        void on_susess(String imgBase64, Bitmap bitmap,String key);
}
