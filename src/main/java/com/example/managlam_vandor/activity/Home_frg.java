/*
 * Shows the logged-in vendor's shop profile: name, description, rating and a five-image
 * auto-cycling slider, all read from the registration record whose id is cached in shared
 * preferences. The location line comes from the cached "full_address" preference when one exists.
 * Otherwise the device location is reverse-geocoded and the result is cached for later views. A
 * card button clears all preferences and sends the user to the login screen.
 */
package com.example.managlam_vandor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.example.managlam_vandor.R;
import com.example.managlam_vandor.adapter.SliderAdapter;
import com.example.managlam_vandor.api.Api;
import com.example.managlam_vandor.api.CommanModal;
import com.example.managlam_vandor.api.ProductListCall;
import com.example.managlam_vandor.other.Get_loc_call;
import com.example.managlam_vandor.other.SimpleUtility;
import com.mradking.powerx.Utility.SharePrefX;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Home_frg extends Fragment {
    SliderView shop_img;
    TextView shop_name, shop_location, about_shop, rating;
    CardView edit_registration;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_detalis, container, false);

        shop_img = view.findViewById(R.id.shop_img);
        shop_name = view.findViewById(R.id.shop_name);
        shop_location = view.findViewById(R.id.shop_location);
        about_shop = view.findViewById(R.id.about_shop);
        edit_registration = view.findViewById(R.id.edit_registration);
        rating = view.findViewById(R.id.rating);

        // "0" is the default returned when no address has been cached, and it serves as the
        // not-yet-located marker.
        String address = SharePrefX.getString(getActivity(), "full_address", "0");

        if (address.contentEquals("0")) {
            // The device location is requested only on a cache miss. The address is filled in
            // later by the callback, so until then the label keeps its layout text.
            getLocation_map();
        } else {
            shop_location.setText(address);
        }

        get_data();
        edit_registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every preference also removes the cached id and address, so the next
                // login starts without them. Finishing the host activity keeps back navigation
                // from returning to the dashboard.
                SharePrefX.clearPreferences(getActivity());
                Intent intent = new Intent(getActivity(), login.class);
                startActivity(intent);
                getActivity().finish();

            }
        });


        return view;
    }

    /**
     * Queries the registration table for the row whose id matches the stored vendor id. On success
     * it fills the text views and builds the slider. With the default id "0" the query is still
     * sent.
     */
    private void get_data() {
        String id = SharePrefX.getString(getActivity(), "id", "0");
        Api.filer_data("registration", "id", id, new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> commanModals) {
                // Only the first record in the result is read.
                shop_name.setText(commanModals.get(0).getShop_name());
                about_shop.setText(commanModals.get(0).getAbout_shop());
                rating.setText(commanModals.get(0).getRating());

                // Five URLs are built by putting the same base path in front of each stored image
                // name, in order img_1 to img_5, so the slider always gets five pages.
                ArrayList<String> Image_list = new ArrayList<>();
                Image_list.add("https://vendor-backend.example/app/" + commanModals.get(0).getImg_1());
                Image_list.add("https://vendor-backend.example/app/" + commanModals.get(0).getImg_2());
                Image_list.add("https://vendor-backend.example/app/" + commanModals.get(0).getImg_3());
                Image_list.add("https://vendor-backend.example/app/" + commanModals.get(0).getImg_4());
                Image_list.add("https://vendor-backend.example/app/" + commanModals.get(0).getImg_5());
                SliderAdapter sliderAdapter = new SliderAdapter(Image_list, getActivity());
                shop_img.setSliderAdapter(sliderAdapter);

                shop_img.setIndicatorAnimation(IndicatorAnimationType.WORM);
                shop_img.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                shop_img.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                shop_img.setIndicatorSelectedColor(Color.WHITE);
                shop_img.setIndicatorUnselectedColor(Color.GRAY);
                // With a two-second delay and back-and-forth direction, the slider moves from page
                // 1 to 5, then from 5 back to 1, and repeats.
                shop_img.setScrollTimeInSec(2); //set scroll delay in seconds :
                shop_img.startAutoCycle();
            }

            @Override
            public void Failed(String Error) {
                // On failure nothing on screen changes; the error is only logged.
                Log.e("asdfgf", Error);
            }
        });

    }

    /**
     * Gets a location from SimpleUtility and reverse-geocodes it. It stores lat, log and
     * full_address so that later views take the cached branch.
     */
    private void getLocation_map() {
        SimpleUtility simpleUtility = new SimpleUtility();

        simpleUtility.getCurrentLocation(getActivity(), new Get_loc_call() {
            @Override
            public void on_susess(Double lat, Double log) {
                Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                try {
                    // Asks for at most one address. A null or empty list leaves both the label and
                    // the preferences unchanged.
                    List<Address> addresses = geocoder.getFromLocation(lat, log, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        String fullAddress = address.getAddressLine(0); // This will give the complete address

                        // Coordinates are stored as strings via String.valueOf; for example, 12.5
                        // becomes "12.5".
                        SharePrefX.saveString(getActivity(), "lat", String.valueOf(lat));
                        SharePrefX.saveString(getActivity(), "log", String.valueOf(log));
                        SharePrefX.saveString(getActivity(), "full_address", fullAddress);

                        shop_location.setText(fullAddress);

                    }
                } catch (IOException e) {
                    // A geocoder I/O error is logged and nothing is cached, so the next view of
                    // this fragment tries again.
                    e.printStackTrace();
                    Log.e("21afa", e.toString());
                }
            }

            // A location failure is ignored, and the label keeps its layout text.
            @Override
            public void on_failed(String msg) {

            }
        });
    }
}
