/*
 * Builds the vendor profile screen: it inflates the layout, starts one fetch of the "other" record
 * with id "1", and wires taps on the profile rows. The fetch callback fills three link strings
 * that the about, terms and privacy handlers read later, so until it succeeds those strings stay
 * null and a tap only shows "Try Again". Each link handler opens its URL with ACTION_VIEW, first
 * pinned to one browser package and then retried with no package if that browser is absent. Logout
 * clears all stored preferences and restarts at the login activity on a fresh task.
 */
package com.example.managlam_vandor.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.managlam_vandor.R;
import com.example.managlam_vandor.api.Api;
import com.example.managlam_vandor.api.CommanModal;
import com.example.managlam_vandor.api.ProductListCall;
import com.mradking.powerx.Utility.SharePrefX;

import java.util.List;

public class Profile_frg extends Fragment {

    LinearLayout edit_profile,log_out_bt,term_condition,about_us,privacy_policy;
    TextView name;
    /**
     * Written only by the success callback in get_data, off the click path; each link handler
     * reads its string at tap time and treats null as not loaded yet.
     */
    String about_us_st,term_and_condition_st,privacy_policy_st;

    LinearLayout attended_exam,rest_password;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile, container, false);

        term_condition = view.findViewById(R.id.term_condition);
        about_us = view.findViewById(R.id.about_us);
        edit_profile = view.findViewById(R.id.edit_profile);
        log_out_bt = view.findViewById(R.id.log_out_bt);
        privacy_policy = view.findViewById(R.id.rest_password);

        // The fetch is asynchronous, so the listeners below are live before the links arrive and
        // must cope with null values.
        get_data();


        edit_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Profile_Edit.class);
                startActivity(intent);
            }
        });

        log_out_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing preferences also removes "login_status", which Regisitrtion_page tests
                // to skip straight to the dashboard.
                SharePrefX.clearPreferences(getActivity());
                Intent intent = new Intent(getActivity(), login.class);
                // NEW_TASK together with CLEAR_TASK discards the whole back stack, so Back cannot
                // return to a signed-in screen; finish then ends the host activity as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        });


        term_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = term_and_condition_st;
                if (url == null) {
                    Toast.makeText(getActivity(), "Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.setPackage("com.android.chrome"); // Replace with the package name of the desired browser

                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // If the pinned browser is not installed, startActivity throws
                // ActivityNotFoundException; the catch clears the package so the system may choose
                // any app that handles the URL.
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // Chrome is probably not installed
                    // Try with the default browser
                    i.setPackage(null);
                    startActivity(i);
                }
            }
        });

        privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = privacy_policy_st;
                if (url == null) {
                    Toast.makeText(getActivity(), "Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.setPackage("com.android.chrome"); // Replace with the package name of the desired browser

                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // Chrome is probably not installed
                    // Try with the default browser
                    i.setPackage(null);
                    startActivity(i);
                }
            }
        });


        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = about_us_st;
                if (url == null) {
                    Toast.makeText(getActivity(), "Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.setPackage("com.android.chrome"); // Replace with the package name of the desired browser

                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // Chrome is probably not installed
                    // Try with the default browser
                    i.setPackage(null);
                    startActivity(i);
                }
            }
        });



        return view;
    }

    private void get_data() {
        // Filters table "other" on id equal to "1"; only the first returned row is read.
        Api.filer_data("other", "id", "1", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> commanModals) {
                // get(0) expects at least one row; an empty list would throw
                // IndexOutOfBoundsException here.
                about_us_st = commanModals.get(0).getAbout_us();
                term_and_condition_st = commanModals.get(0).getTerm_and_condition();
                privacy_policy_st = commanModals.get(0).getPrivacy_policy();

            }

            @Override
            public void Failed(String msg) {
                // The null check covers the fragment having detached before the callback arrives,
                // when getActivity returns null.
                if (getActivity() != null) Toast.makeText(getActivity(), "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
