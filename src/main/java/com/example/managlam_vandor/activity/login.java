/*
 * Handles vendor login. onCreate binds the views, then login_check reads "login_status" from
 * SharePrefX; if it equals "loging", the screen jumps straight to GrantPermissionLogin in a
 * cleared task. Otherwise the login button runs validation, which requires a phone number and a
 * password before login_act calls Api.login_api against "registration". On success the callback
 * saves the login status and the returned values in SharePrefX, and later launches and screens
 * such as shop_detalis read them. The sign-up row swaps this screen for Sign_Up.
 */
package com.example.managlam_vandor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.chaos.view.PinView;
import com.example.managlam_vandor.R;
import com.example.managlam_vandor.api.Api;
import com.example.managlam_vandor.api.IdNameCall;
import com.mradking.powerx.Utility.SharePrefX;

public class login extends Activity {

    EditText phone_number;
    EditText password;
    CardView Login_bt;
    TextView sign_up_txt;
    PinView otp;
    LinearLayout sing_up_bt_ly;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        phone_number=findViewById(R.id.phone_number);
        password=findViewById(R.id.password);
        Login_bt=findViewById(R.id.Login_bt);
        sign_up_txt=findViewById(R.id.sign_up_txt);
        otp=findViewById(R.id.otp);
        sing_up_bt_ly=findViewById(R.id.sing_up_bt_ly);

        get_otp();
        // This is called before the listeners are set. When it starts GrantPermissionLogin and
        // finishes, the rest of onCreate still runs on the finishing activity.
        login_check();

        sing_up_bt_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(login.this, Sign_Up.class);
                startActivity(intent);
                // finish removes login from the back stack, so Back from Sign_Up does not return
                // here.
                finish();

            }
        });

        Login_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }
        });
    }
    private void get_otp() {
          if (!TextUtils.isEmpty(otp.getText().toString())){
              if (otp.getText().toString().contentEquals("1234")){
                  Toast.makeText(login.this, "Enter your OTP", Toast.LENGTH_SHORT).show();
              }

          }

    }
    private void login_check() {

        // The default "logout" covers a first launch or cleared preferences, as after shop_detalis
        // clears them, and in those cases the user stays on this screen.
        String login_status = SharePrefX.getString(login.this, "login_status", "logout");
        if (login_status.contentEquals("loging")){

            Intent intent = new Intent(this, GrantPermissionLogin.class);
            // NEW_TASK together with CLEAR_TASK empties the existing task, so Back cannot return
            // to login.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void validation() {
        // The checks run in order and stop at the first empty field, so only one toast shows.
        // Spaces alone count as input, because TextUtils.isEmpty only tests for zero length.
        if (TextUtils.isEmpty(phone_number.getText().toString())){
            Toast.makeText(this, "Enter User Name", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(password.getText().toString())){
            Toast.makeText(this, "Enter Password", Toast.LENGTH_SHORT).show();
        }else {
            login_act();
        }
    }

    private void login_act() {
        Api.login_api(this,"registration",phone_number.getText().toString(),password.getText().toString(), new IdNameCall() {
            @Override
            public void susess(String phone_number, String uniqe_id, String password ,String id) {

                // "loging" must match the string that login_check compares against, or the next
                // launch shows the login screen again.
                SharePrefX.saveString(login.this,"login_status","loging");
                SharePrefX.saveString(login.this,"name",phone_number);
                SharePrefX.saveString(login.this,"phone",password);
                // The "id" key is what shop_detalis uses to look up its registration record.
                SharePrefX.saveString(login.this,"id",id);
                SharePrefX.saveString(login.this,"uniqe_id",uniqe_id);

                Intent intent = new Intent(login.this, GrantPermissionLogin.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void failed(String error) {
                // A failure is only logged; the user sees no message and stays on this screen.
                Log.e("adsfsafda", error);
            }
        });
    }
}
