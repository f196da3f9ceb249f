/*
 * Hosts the map screen: the layout supplies the map_fragment container, and HomeFragment fills it
 * and finishes this activity itself once a location is submitted.
 */
package com.example.managlam_vandor.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.managlam_vandor.R;
import com.example.managlam_vandor.map_utility.HomeFragment;

/**
 * Holds HomeFragment, where the vendor confirms the shop's location for Regisitrtion_page.
 */
public class GetLocation extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_activity);
        // On recreation the fragment manager restores the existing HomeFragment, so adding one
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.map_fragment, new HomeFragment())
                    .commit();
        }
    }
}
