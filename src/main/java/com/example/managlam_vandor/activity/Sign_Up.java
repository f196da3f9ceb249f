/*
 * Starts vendor sign-up by phone number: after checking that the number is not empty, it stores it
 * in preferences under "phone_number", requests an OTP through SimpleUtility, and on success opens
 * Otp_verfiction_ly with the generated code in the "otp" extra. The password field is read only by
 * sing_up_act, which posts the phone number, password and a freshly generated unique id. On status
 * "1" it opens Regisitrtion_page with that id as "key" and finishes.
 */
package com.example.managlam_vandor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.example.managlam_vandor.R;
import com.example.managlam_vandor.other.SimpleUtility;
import com.example.managlam_vandor.other.otp_call;
import com.mradking.powerx.Utility.ServerX;
import com.mradking.powerx.Utility.SharePrefX;
import com.mradking.powerx.Utility.server_result_call;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Sign_Up extends Activity {

    CardView sing_up_bt;
    TextView login_bt_txt;
    EditText password,phone_number;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up);

        password = findViewById(R.id.password);

        phone_number = findViewById(R.id.phone_number);

        sing_up_bt = findViewById(R.id.sing_up_bt);

        clicks();


    }

    /**
     * Only the phone field is validated; an empty password does not block the OTP request.
     */
    private void clicks() {
        sing_up_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }

            private void validation() {
                if(TextUtils.isEmpty(phone_number.getText().toString()))
                {
                    Toast.makeText(Sign_Up.this, "Please Enter your Phone Number", Toast.LENGTH_SHORT).show();
                }
                else {
                    // Saved before the OTP request, so the number is already in preferences when a
                    // later screen reads it, even if the request fails.
                    SharePrefX.saveString(Sign_Up.this,"phone_number",phone_number.getText().toString());
                    SimpleUtility.otp_auth(phone_number.getText().toString(), new otp_call() {
                        @Override
                        public void On_susess(String msg, String genrated_otp) {
                            Intent intent = new Intent(Sign_Up.this, Otp_verfiction_ly.class);
                             // The generated code travels to the verification screen as an intent
                             // extra named "otp".
                             intent.putExtra("otp",genrated_otp);
                            startActivity(intent);
                        }

                        @Override
                        public void On_Fialed(String msg) {
                            // On failure the user stays on this screen and can tap again to
                            // request another code.
                            Toast.makeText(Sign_Up.this, "otp failed", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        });
    }

    private void sing_up_act()
    {
        ServerX serverX=new ServerX();
        // The id is generated on the device and sent as "unique_id"; the same value is forwarded
        // to the registration screen on success.
        String vendor_id = SimpleUtility.generateUniqueNumber();
        Map<String, String> params = new HashMap<>();
        params.put("phone_number", phone_number.getText().toString());
        params.put("password", password.getText().toString());
        params.put("unique_id", vendor_id);

        serverX.post("https://backend.example/app/vendor.php",
                params, new server_result_call() {
                    @Override
                    public void on_susess(String result) {
                        Log.e("ads123", result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String status_str = jsonObject.getString("status");

                            // Status "0" shows "Try Again", "1" moves on, and any other value does
                            // nothing; a malformed reply lands in the empty catch, so no message
                            // appears.
                            if (status_str.contentEquals("0")) {
                                Toast.makeText(Sign_Up.this, "Try Again", Toast.LENGTH_SHORT).show();

                            } else if (status_str.contentEquals("1")) {

                                Intent intent = new Intent(Sign_Up.this, Regisitrtion_page.class);
                                intent.putExtra("key", vendor_id);
                                startActivity(intent);
                                finish();
                            }

                        } catch (JSONException e) {
                        }

                    }


                    @Override
                    public void on_failed(String result) {
                        // A transport failure is only logged; no message is shown to the user.
                        Log.e("ads123", result);

                    }
                });

    }


}
