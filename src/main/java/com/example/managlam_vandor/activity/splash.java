/*
 * The delayed runnable is kept in a field so that onDestroy can cancel it with the same reference.
 */
package com.example.managlam_vandor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.managlam_vandor.R;

/**
 * Shows the splash layout for a fixed delay, then opens login, unless the splash is closed first.
 */
public class splash extends AppCompatActivity {

    ImageView splash_image;
    Handler handler = new Handler();
    Runnable runnable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        splash_image=findViewById(R.id.splash_image);
        runnable = () -> {
            Intent intent = new Intent(splash.this, login.class);
            startActivity(intent);
            finish();
        };
        // 2000 milliseconds pass before login opens.
        handler.postDelayed(runnable,2000);
    }

    @Override
    protected void onDestroy() {
        // Removing the callback stops a splash closed within the delay from opening login
        // afterwards.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
