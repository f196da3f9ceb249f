/*
 * Gates the app on location and image-read permissions: onCreate checks them first, the card
 * button requests them, and the result callback re-checks the real state. Once all are granted,
 * next() starts the screen named by next_screen() and finishes. Subclasses only override
 * next_screen() to change the destination.
 */
package com.example.managlam_vandor.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.example.managlam_vandor.R;

/**
 * Asks for the location and image permissions; once they are granted it opens the next screen
 * (Regisitrtion_page after sign-up) and finishes.
 */
public class GrantPermission extends Activity {
    /**
     * Built once when the class loads; on API 33 and up image access is READ_MEDIA_IMAGES, below
     * it READ_EXTERNAL_STORAGE.
     */
    static final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
    CardView permission_bt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grant_permission);
        permission_bt = findViewById(R.id.permission_bt);
        permission_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermissions(permissions, 1);
            }
        });
        // If everything is already granted, as on a later launch, the screen moves on without
        // showing a request.
        if (granted()) {
            next();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code and grantResults are ignored; granted() reads the static array, not
        // this parameter of the same name, and re-checks each permission, so a denial leaves the
        // user here to press the button again.
        if (granted()) {
            next();
        }
    }

    private boolean granted() {
        for (String permission : permissions) {
            // Every entry must be granted, including both location permissions; one missing entry
            // is enough to stay.
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    protected Class<?> next_screen() {
        return Regisitrtion_page.class;
    }

    private void next() {
        startActivity(new Intent(this, next_screen()));
        finish();
    }
}
