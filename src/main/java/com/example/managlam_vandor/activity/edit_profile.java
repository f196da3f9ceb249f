/*
 * Lets a vendor edit their registration details. onCreate binds the form views and then calls
 * get_data, which fills the text fields from a CommanModal passed in the starting intent under
 * "key". The update button sends the current field text and that record's id through
 * Api.update_profile. receivedData is the state shared by get_data and update_profile. On success
 * a toast shows and the screen is replaced by Regisitrtion_page; on failure only a toast shows, so
 * the user can retry.
 */
package com.example.managlam_vandor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.example.managlam_vandor.R;
import com.example.managlam_vandor.api.Api;
import com.example.managlam_vandor.api.CommanModal;
import com.example.managlam_vandor.api.LoginResultCall;

public class edit_profile extends Activity {

    EditText name_text;
    EditText shop_name_text;
    EditText phone_number;
    EditText address_text;
    EditText location_text;
    EditText gst_number_text;
    EditText about_shop_text;
    /**
     * The record taken from the starting intent. Only get_data sets it and update_profile reads
     * its id, so it stays null when the intent carries no "key" extra.
     */
    CommanModal receivedData;
    CardView img_bt_1;
    CardView img_bt_2;
    CardView img_bt_3;
    CardView img_bt_4;
    CardView img_bt_5;

    CardView update_bt;

    ImageView img_5;
    ImageView img_4;
    ImageView img_3;
    ImageView img_2;
    ImageView img_1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_profile);

        name_text = findViewById(R.id.name_text);
        shop_name_text = findViewById(R.id.shop_name_text);
        phone_number = findViewById(R.id.phone_number);
        address_text = findViewById(R.id.address_text);
        location_text = findViewById(R.id.location_text);
        gst_number_text = findViewById(R.id.gst_number_text);
        about_shop_text = findViewById(R.id.about_shop_text);
        img_bt_1 = findViewById(R.id.img_bt_1);
        img_bt_2 = findViewById(R.id.img_bt_2);
        img_bt_3 = findViewById(R.id.img_bt_3);
        img_bt_4 = findViewById(R.id.img_bt_4);
        img_bt_5 = findViewById(R.id.img_bt_5);
        update_bt = findViewById(R.id.update_bt);
         img_5 = findViewById(R.id.img_5);
         img_4 = findViewById(R.id.img_4);
         img_3 = findViewById(R.id.img_3);
         img_2 = findViewById(R.id.img_2);
         img_1 = findViewById(R.id.img_1);
        update_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update_profile();
            }
        });



        // This runs after every view is bound, because set_data writes into the text fields.
        get_data();
    }

    /**
     * The field text is read at click time, so any edits made after set_data are the values sent.
     */
    private void update_profile() {

        // Api.update_profile takes name, pen_card_number, email_id, phone_number, gst_number and the
        // record's id: the address goes as pen_card_number and the shop name as email_id, as
        // Regisitrtion_page's messages pair those fields, and the id is the received record's.
        Api.update_profile(this,name_text.getText().toString(),address_text.getText().toString(),shop_name_text.getText().toString(),phone_number.getText().toString(),gst_number_text.getText().toString(),receivedData.getId(), new LoginResultCall() {
            @Override
            public void on_susess() {

                Toast.makeText(edit_profile.this, "Your Profile is Updated", Toast.LENGTH_SHORT).show();
                // The activity finishes after starting Regisitrtion_page, so Back does not return
                // to this form.
                Intent intent=new Intent(edit_profile.this, Regisitrtion_page.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void on_failed(String error) {
                // The fields keep their text on failure, so another tap on update resends the same
                // values.
                Toast.makeText(edit_profile.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void get_data() {
        Intent intent = getIntent();
        if (intent != null) {
            // Retrieve the serialized object using the key
            receivedData = (CommanModal) intent.getSerializableExtra("key");
            if (receivedData != null) {

                set_data();
            }
        }
    }

    private void set_data() {

        // Only six fields are filled here; location_text keeps whatever its layout defines.
        name_text.setText(receivedData.getName());
        shop_name_text.setText(receivedData.getShop_name());
        phone_number.setText(receivedData.getPhone_number());
        address_text.setText(receivedData.getAddress());
        gst_number_text.setText(receivedData.getGst_number());
        about_shop_text.setText(receivedData.getAbout_shop());
    }
}
