/*
 * Collects a vendor's registration form, up to five shop images, a shop category and a map
 * location, then posts it and signs the vendor in. onCreate binds the views, loads categories into
 * the spinner, wires the clicks and jumps straight to the dashboard if "login_status" is already
 * "loging". onResume runs on every return to the foreground and picks up an image chosen by the
 * image utility and any address picked on the map screen, saving "lat", "log" and "full_address"
 * in preferences. Saving validates the fields in a fixed order and posts the form with those
 * stored coordinates. On status "1" it looks up the new row by phone number, stores its ids,
 * writes the category and opens the dashboard on a cleared task.
 */
package com.example.managlam_vandor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.example.managlam_vandor.R;
import com.example.managlam_vandor.api.Api;
import com.example.managlam_vandor.api.CommanModal;
import com.example.managlam_vandor.api.LoginResultCall;
import com.example.managlam_vandor.api.ProductListCall;
import com.example.managlam_vandor.map_utility.HomeFragment;
import com.example.managlam_vandor.other.Get_loc_call;
import com.example.managlam_vandor.other.ImageUploadInterFace;
import com.example.managlam_vandor.other.ImageUploadUility;
import com.example.managlam_vandor.other.SimpleUtility;
import com.mradking.powerx.Utility.ServerX;
import com.mradking.powerx.Utility.SharePrefX;
import com.mradking.powerx.Utility.server_result_call;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class Regisitrtion_page extends Activity {

    EditText name_text,shop_name_text,phone_number,gst_number_text,about_shop_text,address_text,create_password,location_text;
    CardView img_bt_1,img_bt_2,img_bt_3,img_bt_4,img_bt_5,save_bt;
    ImageView  img_5,img_4,img_3,img_2,img_1;
    /**
     * Base64 image data for slots 1 to 5; each stays null until show_upload_image receives an
     * image for that slot, and is posted as it is.
     */
    String img_st_1,img_st_2,img_st_3,img_st_4,img_st_5;
    Spinner select_cat;
    ArrayList<String> spinnerItems;
    ArrayAdapter<String> adapter;
    String vender_id_st;
    @Override
    protected void onResume() {
        super.onResume();
        show_upload_image();
        update_address();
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

        select_cat = findViewById(R.id.seltect_cat);
        spinnerItems = new ArrayList<>();

        get_cat_name();

        click();

        // Called after the listeners are set; when it redirects, finish ends this activity, so the
        // form is never used.
        registration_check();

        location_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Regisitrtion_page.this, GetLocation.class);
                startActivity(intent);
            }
        });



    }

    private void get_cat_name() {
        Api.get_all_data(Regisitrtion_page.this, "shop_category", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> commanModals) {
                // The placeholder sits at position 0, so real categories start at 1 and validation
                // rejects any position below 1; for example three categories give four items, and
                // only positions 1 to 3 pass.
                spinnerItems.add("Select Your Shop Category ");

                for (CommanModal commanModal : commanModals) {
                    spinnerItems.add(commanModal.getCat_name());
                }
                adapter = new ArrayAdapter<>(Regisitrtion_page.this, R.layout.custom_spinner_item, spinnerItems);

                // Attach the adapter to the Spinner
                select_cat.setAdapter(adapter);
            }

            // On failure the spinner gets no adapter, so no category can be selected and
            // validation cannot pass.
            @Override
            public void Failed(String msg) {

            }
        });
    }

    /**
     * Gets the current position, reverse-geocodes it to at most one address and stores lat, log
     * and the first address line under the same preference keys that update_address writes.
     */
    private void getLocation_map() {
        SimpleUtility simpleUtility = new SimpleUtility();
        simpleUtility.getCurrentLocation(Regisitrtion_page.this, new Get_loc_call() {
            @Override
            public void on_susess(Double lat, Double log) {
                Geocoder geocoder = new Geocoder(Regisitrtion_page.this, Locale.getDefault());

                try {
                    // maxResults 1 limits the lookup to one match; an IOException only logs,
                    // leaving the stored values unchanged.
                    List<Address> addresses = geocoder.getFromLocation(lat, log, 1);

                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);

                        String map_full_address = address.getAddressLine(0);

                        SharePrefX.saveString(getApplicationContext(), "lat", String.valueOf(lat));
                        SharePrefX.saveString(getApplicationContext(), "log", String.valueOf(log));
                        SharePrefX.saveString(getApplicationContext(), "full_address", map_full_address);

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

    private void click() {
        save_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }

            // Checks the fields in this order and stops at the first empty one with a single
            // toast; only when all pass, including a category position of at least 1, is the form
            // posted. Images and location are not checked, so empty image slots put null into the
            // map.
            private void validation() {
                if (TextUtils.isEmpty(name_text.getText().toString())) {
                    Toast.makeText(Regisitrtion_page.this, "Please Enter Your Name", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(phone_number.getText().toString())) {
                    Toast.makeText(Regisitrtion_page.this, "Please Enter your Phone Number", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(shop_name_text.getText().toString())) {
                    Toast.makeText(Regisitrtion_page.this, "please Enter your Email Id", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(gst_number_text.getText().toString())) {
                    Toast.makeText(Regisitrtion_page.this, "Please Enter Your GST Number ", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(address_text.getText().toString())) {
                    Toast.makeText(Regisitrtion_page.this, "Please Enter Your Pen Card Number", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(about_shop_text.getText().toString())) {
                    Toast.makeText(Regisitrtion_page.this, " Enter Your Shop About Us", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(create_password.getText().toString())) {
                    Toast.makeText(Regisitrtion_page.this, " Please Create Your Password", Toast.LENGTH_SHORT).show();
                }else if (select_cat.getSelectedItemPosition() < 1) {
                    Toast.makeText(Regisitrtion_page.this, "Please Select Your Shop Category", Toast.LENGTH_SHORT).show();
                }
                else {
                    Regisitrtion_page_act();
                }
            }

        });

        img_bt_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second argument is the slot key that comes back as key in show_upload_image,
                // choosing which ImageView and string to fill.
                SimpleUtility.upload_image_utilityX(Regisitrtion_page.this, "1");
            }
        });

        img_bt_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleUtility.upload_image_utilityX(Regisitrtion_page.this, "2");
            }
        });


        img_bt_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleUtility.upload_image_utilityX(Regisitrtion_page.this, "3");
            }
        });


        img_bt_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleUtility.upload_image_utilityX(Regisitrtion_page.this, "4");
            }
        });


        img_bt_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleUtility.upload_image_utilityX(Regisitrtion_page.this, "5");
            }
        });


    }

    private void Regisitrtion_page_act() {
        Log.e("asaadsa", String.valueOf(img_st_1));
        ServerX serverX = new ServerX();

        // A new unique id is generated on each submission, so a second tap of save sends a
        // different one.
        String vender_unique_id = SimpleUtility.generateUniqueNumber();
        Map<String, String> params = new HashMap<>();
        params.put("name", name_text.getText().toString());
        params.put("shop_name", shop_name_text.getText().toString());
        params.put("gst_number", gst_number_text.getText().toString());
        params.put("address", address_text.getText().toString());
        params.put("phone_number", phone_number.getText().toString());
        params.put("unique_id", vender_unique_id);
        params.put("about_shop", about_shop_text.getText().toString());
        params.put("img_1", img_st_1);
        params.put("img_2", img_st_2);
        params.put("img_3", img_st_3);
        params.put("img_4", img_st_4);
        params.put("img_5", img_st_5);
        // Coordinates come from preferences written by update_address or getLocation_map; if no
        // location was ever picked, each of the three values is the default "0".
        params.put("vender_lat", SharePrefX.getString(Regisitrtion_page.this, "lat","0"));
        params.put("vender_log", SharePrefX.getString(Regisitrtion_page.this, "log","0"));
        params.put("map_address", SharePrefX.getString(Regisitrtion_page.this, "full_address","0"));

        params.put("password", create_password.getText().toString());
        serverX.post("https://backend.example/app/registration.php",
                params, new server_result_call() {
                    @Override
                    public void on_susess(String result) {
                        Log.e("ads12fgh3", result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws if "status" is absent; the catch below then logs
                            // and shows "Try Again".
                            String status_str = jsonObject.getString("status");

                            // Only "0" and "1" are handled; any other status leaves the screen
                            // unchanged with no message.
                            if (status_str.contentEquals("0")) {
                                Toast.makeText(Regisitrtion_page.this, "Try Again", Toast.LENGTH_SHORT).show();

                            } else if (status_str.contentEquals("1")) {
                                loging_act(vender_id_st);

                            }
                        } catch (Exception ex) {
                            Log.e("adaaaas123", ex.toString());
                            Toast.makeText(Regisitrtion_page.this, "Try Again", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void on_failed(String result) {
                        Log.e("adaaaas123", result);
                        Toast.makeText(Regisitrtion_page.this, "Try Again", Toast.LENGTH_SHORT).show();

                    }
                });

    }

    private void loging_act(String vender_id_st) {
        // Finds the new registration row by the phone number just submitted and uses only the
        // first row returned; the vender_id_st argument is not read.
        Api.filer_data("registration", "phone_number", phone_number.getText().toString(), new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> commanModals) {
                // "loging" is the exact value registration_check compares against, so this write
                // is what skips the form on the next launch.
                SharePrefX.saveString(Regisitrtion_page.this, "login_status", "loging");
                // get(0) needs at least one matching row; an empty list would throw here before
                // anything else is saved.
                SharePrefX.saveString(Regisitrtion_page.this, "id", commanModals.get(0).getId());
                SharePrefX.saveString(Regisitrtion_page.this, "uniqe_id", commanModals.get(0).getUnique_id());

                // Writes the selected spinner text into the "category" column of the row found
                // above; validation has already excluded the placeholder at position 0.
                Api.singal_update_1(Regisitrtion_page.this, "registration", "category", select_cat.getSelectedItem().toString(), commanModals.get(0).getId(), new LoginResultCall() {
                    @Override
                    public void on_susess() {
                        Intent intent = new Intent(Regisitrtion_page.this, DasboardMain.class);
                        // Clearing the task removes the sign-up and registration screens from the
                        // back stack before the dashboard opens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void on_failed(String msg) {
                        Toast.makeText(Regisitrtion_page.this, "Try Again", Toast.LENGTH_SHORT).show();
                    }
                });


            }

            @Override
            public void Failed(String msg) {
                Toast.makeText(Regisitrtion_page.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void registration_check() {
        // The default "login" differs from "loging", so with no stored status the form stays open.
        if (SharePrefX.getString(Regisitrtion_page.this, "login_status", "login").contentEquals("loging")) {
            Intent intent = new Intent(Regisitrtion_page.this, DasboardMain.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void show_upload_image() {
        SimpleUtility.upload_show_image_utilityX(Regisitrtion_page.this, new ImageUploadInterFace() {
            @Override
            public void on_susess(String imgBase64, Bitmap bitmap, String key) {
                // The 10 ms delay posts the work to this thread's Looper, so the fields and views
                // are updated on a later message rather than inside the utility's callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The test reads the static ImageUploadUility.image_str, not the imgBase64
                        // argument, so nothing is assigned while that static string is empty.
                        if (!TextUtils.isEmpty(ImageUploadUility.image_str)) {

                            // Keys "1" to "5" match those passed by the img_bt handlers; any other
                            // key is ignored.
                            if (key.contentEquals("1")) {
                                img_st_1 = imgBase64;
                                img_1.setImageBitmap(bitmap);}

                            else if (key.contentEquals("2")) {
                                img_st_2 = imgBase64;
                                img_2.setImageBitmap(bitmap);}

                            else if (key.contentEquals("3")) {
                                img_st_3 = imgBase64;
                                img_3.setImageBitmap(bitmap);}

                            else if (key.contentEquals("4")) {
                                img_st_4 = imgBase64;
                                img_4.setImageBitmap(bitmap);}

                            else if (key.contentEquals("5")) {
                                img_st_5 = imgBase64;
                                img_5.setImageBitmap(bitmap);}
                        }
                    }
                }, 10);
            }
        });
    }

    private void update_address() {

        // HomeFragment.map_address is static and set by the map screen; while it is empty nothing
        // changes, and once set, each resume rewrites the field and the three stored values,
        // replacing any written by getLocation_map.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!TextUtils.isEmpty(HomeFragment.map_address))
                {   location_text.setText(HomeFragment.map_address);

                    SharePrefX.saveString(getApplicationContext(), "lat", String.valueOf(HomeFragment.map_lat));
                    SharePrefX.saveString(getApplicationContext(), "log", String.valueOf(HomeFragment.map_log));
                    SharePrefX.saveString(getApplicationContext(), "full_address", HomeFragment.map_address);
                }

            }
        },10);


    }


}
