/*
 * Checks the one-time code typed into a pin field against the phone number stored in shared
 * preferences. When SimpleUtility reports success it moves on to the permission screen; when it
 * reports failure it shows a toast.
 */
package com.example.managlam_vandor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.chaos.view.PinView;
import com.example.managlam_vandor.R;
import com.example.managlam_vandor.other.SimpleUtility;
import com.example.managlam_vandor.other.otp_call;
import com.mradking.powerx.Utility.SharePrefX;

public class Otp_verfiction_ly extends Activity {
    PinView otp_pin;
    CardView next_bt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otp_verfication);
        next_bt = findViewById(R.id.next_bt);
        otp_pin = findViewById(R.id.pinview);

        next_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; the code's length and digits are left to the
                // verification call.
                if (TextUtils.isEmpty(otp_pin.getText().toString())) {
                    Toast.makeText(Otp_verfiction_ly.this, "Please Enter Your Otp", Toast.LENGTH_SHORT).show();
                } else {
                    // The phone number is read from preferences, with "0" as the default when none
                    // was saved.
                    SimpleUtility.otp_verify(SharePrefX.getString(Otp_verfiction_ly.this, "phone_number", "0"), otp_pin.getText().toString(), new otp_call() {
                        @Override
                        public void On_susess(String msg, String otp) {
                            Intent intent = new Intent(Otp_verfiction_ly.this, GrantPermission.class);
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so pressing back
                            // on the permission screen does not return to code entry.
                            finish();
                        }

                        @Override
                        public void On_Fialed(String msg) {
                            Toast.makeText(Otp_verfiction_ly.this, "otp failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });
    }
}
