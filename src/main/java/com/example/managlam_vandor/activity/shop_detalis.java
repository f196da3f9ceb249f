/*
 * Shows the logged-in vendor's shop. The location text comes from the stored "full_address" value.
 * get_data takes the "id" saved by login and calls Api.filer_data to fetch registration rows whose
 * id field matches it. The first returned row fills the shop name and the about text, and its five
 * image file names become the slides of an auto-cycling SliderView. The edit_registration card
 * clears every saved preference and returns to login.
 */
package com.example.managlam_vandor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.example.managlam_vandor.R;
import com.example.managlam_vandor.adapter.SliderAdapter;
import com.example.managlam_vandor.api.Api;
import com.example.managlam_vandor.api.CommanModal;
import com.example.managlam_vandor.api.ProductListCall;
import com.mradking.powerx.Utility.SharePrefX;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

public class shop_detalis extends Activity {

    SliderView shop_img;
    TextView shop_name;
    TextView shop_location;
    TextView about_shop;
    CardView edit_registration;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_detalis);
        shop_img = findViewById(R.id.shop_img);
        shop_name = findViewById(R.id.shop_name);
        shop_location = findViewById(R.id.shop_location);
        about_shop = findViewById(R.id.about_shop);
        edit_registration = findViewById(R.id.edit_registration);

        // The default "0" is displayed as the location when nothing is stored under
        // "full_address".
        String full_address = SharePrefX.getString(shop_detalis.this, "full_address", "0");
        shop_location.setText(full_address);
        get_data();

        edit_registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing removes "login_status", so login_check falls back to "logout" and the
                // login screen stays visible.
                SharePrefX.clearPreferences(shop_detalis.this);
                Intent intent=new Intent(shop_detalis.this, login.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void get_data() {
        // With no saved id the default "0" is used, so the query filters on id "0".
        String id = SharePrefX.getString(this, "id", "0");
        Api.filer_data("registration", "id", id, new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> modal) {

                // Only the first matching row is used; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                shop_name.setText(modal.get(0).getShop_name());
                about_shop.setText(modal.get(0).getAbout_shop());
                ArrayList<String> Image_list = new ArrayList<>();

                // Each file name is appended to the same base path, and the order img_1 to img_5
                // sets the slide order. A null name is concatenated as the text "null".
                Image_list.add("https://vendor-host.example/images/" + modal.get(0).getImg_1());
                Image_list.add("https://vendor-host.example/images/" + modal.get(0).getImg_2());
                Image_list.add("https://vendor-host.example/images/" + modal.get(0).getImg_3());
                Image_list.add("https://vendor-host.example/images/" + modal.get(0).getImg_4());
                Image_list.add("https://vendor-host.example/images/" + modal.get(0).getImg_5());

                SliderAdapter sliderAdapter = new SliderAdapter(Image_list, shop_detalis.this);
                shop_img.setSliderAdapter(sliderAdapter);
                shop_img.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation
                shop_img.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                // BACK_AND_FORTH runs to the last slide and then reverses, instead of wrapping
                // round to the first.
                shop_img.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                shop_img.setIndicatorSelectedColor(Color.WHITE);
                shop_img.setIndicatorUnselectedColor(Color.GRAY);
                // Each slide stays for 2 seconds before the slider advances.
                shop_img.setScrollTimeInSec(2); //set scroll delay in second :
                shop_img.startAutoCycle();

            }

            @Override
            public void Failed(String error) {
                Log.e("asdfgf", error);
                Toast.makeText(shop_detalis.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
