package com.example.managlam_vandor.other;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.mradking.powerx.Utility.ServerX;
import com.mradking.powerx.Utility.server_result_call;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class SimpleUtility {
    private static final Random random = new Random();

    // The newest last known location of the enabled providers, latitude first.
    public void getCurrentLocation(Context context, Get_loc_call get_loc_call) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            get_loc_call.on_failed("no location permission");
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            get_loc_call.on_failed("no location");
        } else {
            get_loc_call.on_susess(best.getLatitude(), best.getLongitude());
        }
    }

    // Has the backend send a new code to the phone by SMS. The code stays on the server, so
    // success hands on no otp.
    public static void otp_auth(String phone, otp_call otp_call) {
        Map<String, String> params = new HashMap<>();
        params.put("phone_number", phone);
        post_otp("https://backend.example/app/otp.php", params, otp_call);
    }

    // Has the backend check the code that the user entered for the phone.
    public static void otp_verify(String phone, String otp, otp_call otp_call) {
        Map<String, String> params = new HashMap<>();
        params.put("phone_number", phone);
        params.put("otp", otp);
        post_otp("https://backend.example/app/otp_verify.php", params, otp_call);
    }

    private static void post_otp(String url, Map<String, String> params, otp_call otp_call) {
        new ServerX().post(url, params, new server_result_call() {
            @Override
            public void on_susess(String result) {
                try {
                    if (new JSONObject(result).getString("status").contentEquals("1")) {
                        otp_call.On_susess(result, null);
                        return;
                    }
                } catch (Exception e) {
                    // not a reply of the backend: failed below
                }
                otp_call.On_Fialed(result);
            }

            @Override
            public void on_failed(String result) {
                otp_call.On_Fialed(result);
            }
        });
    }

    public static String generateUniqueNumber() {
        return System.currentTimeMillis() + String.format("%04d", random.nextInt(10000));
    }

    // Opens ImageUploadUility to pick the photo of one slot.
    public static void upload_image_utilityX(Activity activity, String key) {
        Intent intent = new Intent(activity, ImageUploadUility.class);
        intent.putExtra("key", key);
        activity.startActivity(intent);
    }

    // Hands the last picked photo, if any, to the screen that is resuming.
    public static void upload_show_image_utilityX(Activity activity, ImageUploadInterFace imageUploadInterFace) {
        if (!TextUtils.isEmpty(ImageUploadUility.image_str)) {
            imageUploadInterFace.on_susess(ImageUploadUility.image_str, ImageUploadUility.image_bitmap, ImageUploadUility.image_key);
        }
    }
}
