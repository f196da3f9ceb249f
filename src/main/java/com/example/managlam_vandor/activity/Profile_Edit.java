/*
 * Lets a vendor edit the registration profile. On creation it fetches the stored record to fill
 * the form and five image slots, looks up the device location, and wires up five image pickers and
 * a save button. Each image slot has a base64 string that is filled either from the downloaded
 * existing image or from a newly picked one, and these strings go into the update request along
 * with the text fields. Saving runs the field checks in order and posts the form only when all of
 * them pass. A success status reopens this screen so the form reloads from the server.
 */
package com.example.managlam_vandor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.managlam_vandor.R;
import com.example.managlam_vandor.api.Api;
import com.example.managlam_vandor.api.CommanModal;
import com.example.managlam_vandor.api.Costanet;
import com.example.managlam_vandor.api.ProductListCall;
import com.example.managlam_vandor.other.Functions;
import com.example.managlam_vandor.other.Get_loc_call;
import com.example.managlam_vandor.other.ImageUploadInterFace;
import com.example.managlam_vandor.other.ImageUploadUility;
import com.example.managlam_vandor.other.SimpleUtility;
import com.mradking.powerx.Utility.ServerX;
import com.mradking.powerx.Utility.SharePrefX;
import com.mradking.powerx.Utility.server_result_call;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class Profile_Edit extends Activity {
    /**
     * location_text shows the geocoded city and is not put into the update request.
     */
    EditText location_text, create_password, name_text, shop_name_text, phone_number, address_text, gst_number_text, about_shop_text;
    CardView img_bt_1, img_bt_2, img_bt_3, img_bt_4, img_bt_5, save_bt;
    ImageView img_5, img_4, img_3, img_2, img_1;
    /**
     * glry_img_1 to glry_img_5 hold the base64 payload for each slot. Each stays null until a
     * download or a pick fills it, and null slots are left out of the request.
     */
    String img_st_2, img_st_1, img_st_3, img_st_4, img_st_5, glry_img_1, glry_img_2, glry_img_3, glry_img_4, glry_img_5, vender_id_st;

    @Override
    protected void onResume() {
        super.onResume();
        // Because the callback is registered in onResume, it is set again every time this activity
        // comes back to the foreground, for example after another screen closes.
        show_upload_image();
    }

    private void show_upload_image() {
        SimpleUtility.upload_show_image_utilityX(Profile_Edit.this, new ImageUploadInterFace() {
            @Override
            public void on_susess(String imgBase64, Bitmap bitmap, String image_number) {
                // The slot update runs about 10 ms later through a Handler bound to the calling
                // thread's looper. It is skipped when the shared ImageUploadUility.image_str is
                // empty.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(ImageUploadUility.image_str)) {
                            // The slot number string picks the target; for example, "3" writes
                            // glry_img_3 and img_3. A newly picked image replaces any base64 taken
                            // from the download, and a number outside "1" to "5" is ignored.
                            if (image_number.contentEquals("1")) {
                                glry_img_1 = imgBase64;
                                img_1.setImageBitmap(bitmap);
                            } else if (image_number.contentEquals("2")) {
                                glry_img_2 = imgBase64;
                                img_2.setImageBitmap(bitmap);
                            } else if (image_number.contentEquals("3")) {
                                glry_img_3 = imgBase64;
                                img_3.setImageBitmap(bitmap);
                            } else if (image_number.contentEquals("4")) {
                                glry_img_4 = imgBase64;
                                img_4.setImageBitmap(bitmap);
                            } else if (image_number.contentEquals("5")) {
                                glry_img_5 = imgBase64;
                                img_5.setImageBitmap(bitmap);
                            }
                        }
                    }
                }, 10);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regisitrtion_page);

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
        save_bt = findViewById(R.id.save_bt);
        img_5 = findViewById(R.id.img_5);
        img_4 = findViewById(R.id.img_4);
        img_3 = findViewById(R.id.img_3);
        img_2 = findViewById(R.id.img_2);
        img_1 = findViewById(R.id.img_1);
        create_password = findViewById(R.id.create_password);

        TextView btn = findViewById(R.id.button_txt);
        // The button label is set to "Update" in code instead of coming from the layout.
        btn.setText("Update");

        // getdata and getLocation_map both run asynchronously. Their callbacks set the fields when
        // they arrive, replacing whatever the fields hold at that moment.
        getdata();
        onclick();
        getLocation_map();

        save_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }
        });

    }

    /**
     * Each card starts SimpleUtility's image upload flow tagged with its slot number, "1" to "5".
     * That tag comes back as image_number in the callback registered by show_upload_image.
     */
    private void onclick() {
        img_bt_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleUtility.upload_image_utilityX(Profile_Edit.this, "1");
            }
        });
        img_bt_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleUtility.upload_image_utilityX(Profile_Edit.this, "2");
            }
        });
        img_bt_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleUtility.upload_image_utilityX(Profile_Edit.this, "3");
            }
        });
        img_bt_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleUtility.upload_image_utilityX(Profile_Edit.this, "4");
            }
        });
        img_bt_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleUtility.upload_image_utilityX(Profile_Edit.this, "5");
            }
        });
    }

    /**
     * Reverse-geocodes the current location and caches lat, log and full_address through the
     * application context. Only the locality is shown in location_text. A null or empty result, or
     * an IOException, leaves the field and the preferences unchanged.
     */
    private void getLocation_map() {
        SimpleUtility simpleUtility = new SimpleUtility();

        simpleUtility.getCurrentLocation(this, new Get_loc_call() {
            @Override
            public void on_susess(Double lat, Double log) {
                Geocoder geocoder = new Geocoder(Profile_Edit.this, Locale.getDefault());
                try {
                    List<Address> addresses = geocoder.getFromLocation(lat, log, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        String city = address.getLocality();
                        String fullAddress = address.getAddressLine(0); // This will give the complete address

                        SharePrefX.saveString(getApplicationContext(), "lat", String.valueOf(lat));
                        SharePrefX.saveString(getApplicationContext(), "log", String.valueOf(log));
                        SharePrefX.saveString(getApplicationContext(), "full_address", fullAddress);

                        // The field shows just the city, while the full address line is what gets
                        // cached and later shown by the home fragment's location label.
                        location_text.setText(city);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("21afa", e.toString());
                }
            }

            @Override
            public void on_failed(String msg) {

            }
        });
    }

    /**
     * Fetches the registration record for the stored id and copies the first record's fields,
     * including the password, into the form.
     */
    private void getdata() {
        String id = SharePrefX.getString(Profile_Edit.this, "id", "0");

        Api.filer_data("registration", "id", id, new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> commanModals) {
                name_text.setText(commanModals.get(0).getName());
                shop_name_text.setText(commanModals.get(0).getShop_name());
                phone_number.setText(commanModals.get(0).getPhone_number());
                create_password.setText(commanModals.get(0).getPassword());
                address_text.setText(commanModals.get(0).getAddress());
                gst_number_text.setText(commanModals.get(0).getGst_number());
                about_shop_text.setText(commanModals.get(0).getAbout_shop());

                // Each existing image is downloaded as a bitmap, shown in its slot and converted
                // to base64, so an unchanged image is sent again on save. The five downloads
                // finish independently and in any order.
                Glide.with(Profile_Edit.this)
                        .asBitmap()
                        .load("https://vendor-backend.example/app/" + commanModals.get(0).getImg_1())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                glry_img_1 = Functions.Bitmap_to_base64(Profile_Edit.this, resource);
                                img_1.setImageBitmap(resource);

                            }

                            // Nothing happens when Glide clears the target; the ImageView keeps
                            // the bitmap that was already set.
                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });

                Glide.with(Profile_Edit.this)
                        .asBitmap()
                        .load("https://vendor-backend.example/app/" + commanModals.get(0).getImg_2())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                glry_img_2 = Functions.Bitmap_to_base64(Profile_Edit.this, resource);
                                img_2.setImageBitmap(resource);

                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
                Glide.with(Profile_Edit.this)
                        .asBitmap()
                        .load("https://vendor-backend.example/app/" + commanModals.get(0).getImg_3())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                glry_img_3 = Functions.Bitmap_to_base64(Profile_Edit.this, resource);
                                img_3.setImageBitmap(resource);

                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
                Glide.with(Profile_Edit.this)
                        .asBitmap()
                        .load("https://vendor-backend.example/app/" + commanModals.get(0).getImg_4())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                glry_img_4 = Functions.Bitmap_to_base64(Profile_Edit.this, resource);
                                img_4.setImageBitmap(resource);

                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
                Glide.with(Profile_Edit.this)
                        .asBitmap()
                        .load("https://vendor-backend.example/app/" + commanModals.get(0).getImg_5())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                glry_img_5 = Functions.Bitmap_to_base64(Profile_Edit.this, resource);
                                img_5.setImageBitmap(resource);

                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }

            @Override
            public void Failed(String Error) {
                // On failure the form stays empty, and the image strings stay null unless the user
                // picks new images.
                Toast.makeText(Profile_Edit.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the update form from the text fields, the stored unique id, the non-null image slots
     * and the id from Costanet, then posts it with ServerX.
     */
    private void update_profile_act() {
        ServerX serverX = new ServerX();
        // Read from preferences, with "0" as the default when no unique id was stored.
        String vender_unique_id = SharePrefX.getString(Profile_Edit.this, "uniqe_id", "0");
        Map<String, String> map = new HashMap<>();
        map.put("name", name_text.getText().toString());
        map.put("shop_name", shop_name_text.getText().toString());
        map.put("gst_number", gst_number_text.getText().toString());
        map.put("address", address_text.getText().toString());
        map.put("phone_number", phone_number.getText().toString());
        map.put("unique_id", vender_unique_id);
        map.put("about_shop", about_shop_text.getText().toString());
        // A slot whose image was never downloaded or picked is left out of the request rather than
        // sent empty.
        if (glry_img_1 != null) map.put("img_1", glry_img_1);
        if (glry_img_2 != null) map.put("img_2", glry_img_2);
        if (glry_img_3 != null) map.put("img_3", glry_img_3);
        if (glry_img_4 != null) map.put("img_4", glry_img_4);
        if (glry_img_5 != null) map.put("img_5", glry_img_5);
        map.put("password", create_password.getText().toString());
        // Two identifiers are sent: unique_id from preferences and id from Costanet.getId.
        map.put("id", Costanet.getId(Profile_Edit.this));
        serverX.post("https://vendor-backend.example/app/update_profile.php", map, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("ads12fgh3", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    // The response must be JSON with a "status" string. "0" shows "Try Again"; "1"
                    // starts this activity again and finishes the current one, so the form reloads
                    // from the server; any other value does nothing visible.
                    if (status.contentEquals("0")) {
                        Toast.makeText(Profile_Edit.this, "Try Again", Toast.LENGTH_SHORT).show();
                    } else if (status.contentEquals("1")) {
                        Toast.makeText(Profile_Edit.this, "Profile Updated", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Profile_Edit.this, Profile_Edit.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    // A body that is not JSON, or that has no status key, ends up here and shows
                    // "Try Again".
                    Log.e("adaaaas123", e.toString());
                    Toast.makeText(Profile_Edit.this, "Try Again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void on_failed(String error) {
                // A transport failure is logged and shown as "Try Again", and the form keeps its
                // contents for another attempt.
                Log.e("adaaaas123", error);
                Toast.makeText(Profile_Edit.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Checks name, phone, shop name, GST number, address, about text and password in that order,
     * and stops with a toast at the first empty one. The update is sent only when all of them are
     * non-empty; images and location are not checked.
     */
    private void validation() {
        if (TextUtils.isEmpty(name_text.getText().toString())) {
            Toast.makeText(Profile_Edit.this, "Please Enter Your Name", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(phone_number.getText().toString())) {
            Toast.makeText(Profile_Edit.this, "Please Enter your Phone Number", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(shop_name_text.getText().toString())) {
            Toast.makeText(Profile_Edit.this, "please Enter your Email Id", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(gst_number_text.getText().toString())) {
            Toast.makeText(Profile_Edit.this, "Please Enter Your GST Number ", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(address_text.getText().toString())) {
            Toast.makeText(Profile_Edit.this, "Please Enter Your Pen Card Number", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(about_shop_text.getText().toString())) {
            Toast.makeText(Profile_Edit.this, " Enter Your Shop About Us", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(create_password.getText().toString())) {
            Toast.makeText(Profile_Edit.this, " Please Create Your Password", Toast.LENGTH_SHORT).show();
        } else {
            update_profile_act();
        }
    }
}
