/*
 * Resolves the device's last known location to a street address when the view is created and lets
 * the user submit it. getCurrentLocation answers synchronously, so the label already shows the
 * address or a failure message when onCreateView returns. Submit works only after a successful
 * geocode, and it then finishes the host activity.
 */
package com.example.managlam_vandor.map_utility;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.managlam_vandor.R;
import com.example.managlam_vandor.other.Get_loc_call;
import com.example.managlam_vandor.other.SimpleUtility;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Shows the address of the device's current location; submitting keeps it in map_lat, map_log
 * and map_address, which Regisitrtion_page reads when it resumes.
 */
public class HomeFragment extends Fragment {
    /**
     * Static, so the values outlive this fragment and its activity; they keep the last submitted
     * location until the next submit, and nothing here resets them.
     */
    public static double map_lat, map_log;
    public static String map_address;
    TextView tv_display_marker_location;
    /**
     * Set only after a successful geocode, so address stays null on any failure.
     */
    double lat, log;
    String address;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_map_test, container, false);
        // Found before the location call, because that callback sets this label before
        // onCreateView returns.
        tv_display_marker_location = view.findViewById(R.id.tv_display_marker_location);
        view.findViewById(R.id.submit_location_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty address, left by missing permission, no location, no geocoder
                // result or an IOException, makes the button do nothing.
                if (!TextUtils.isEmpty(address)) {
                    map_lat = lat;
                    map_log = log;
                    map_address = address;
                    // Finishes the host activity, returning to the screen that opened it.
                    getActivity().finish();
                }
            }
        });
        new SimpleUtility().getCurrentLocation(getActivity(), new Get_loc_call() {
            @Override
            public void on_susess(Double latitude, Double longitude) {
                try {
                    // Asks for at most one result; only its first address line is shown and kept.
                    List<Address> addresses = new Geocoder(getActivity(), Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                    // Without a result the coordinates are not stored either.
                    if (addresses == null || addresses.isEmpty()) {
                        tv_display_marker_location.setText(R.string.no_address_found);
                        return;
                    }
                    lat = latitude;
                    log = longitude;
                    address = addresses.get(0).getAddressLine(0);
                    tv_display_marker_location.setText(address);
                } catch (IOException e) {
                    tv_display_marker_location.setText(R.string.service_not_available);
                }
            }

            @Override
            public void on_failed(String msg) {
                tv_display_marker_location.setText(R.string.no_location_data_provided);
            }
        });
        return view;
    }
}
