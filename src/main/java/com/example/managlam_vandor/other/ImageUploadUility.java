package com.example.managlam_vandor.other;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import java.io.InputStream;

/**
 * Lets the user pick an image for the photo slot given under "key", keeps it in the static fields
 * below and finishes, so the calling screen shows it when it resumes.
 */
public class ImageUploadUility extends Activity {
    public static String image_str;
    public static Bitmap image_bitmap;
    public static String image_key;
    static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (bitmap != null) {
                    image_bitmap = bitmap;
                    image_key = getIntent().getStringExtra("key");
                    image_str = Functions.Bitmap_to_base64(this, bitmap);
                }
            } catch (Exception e) {
                Log.e("ImageUploadUility", e.toString());
            }
        }
        finish();
    }
}
