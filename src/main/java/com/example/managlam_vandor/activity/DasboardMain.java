/*
 * Hosts the vendor dashboard. A bottom navigation bar swaps one of three fragments into a single
 * container, and the home fragment is shown as soon as the activity is created.
 */
package com.example.managlam_vandor.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.example.managlam_vandor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

public class DasboardMain extends AppCompatActivity {
    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dasboard_main);
        bottomNavigationView = findViewById(R.id.bottom);
        // Showing the home fragment right away means the container is never empty before a tab is
        // tapped. This runs on every onCreate, including when the activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new Home_frg())
                .commit();

        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int id = item.getItemId();
                // Each tap builds a new fragment instance and replace drops the previous one, so
                // no tab keeps its state between switches.
                if (id == R.id.navigation_1) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new Home_frg())
                            .commit();
                } else if (id == R.id.navigation_2) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new Support_frg())
                            .commit();
                } else if (id == R.id.navigation_3) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new Profile_frg())
                            .commit();
                }
                // Returning true marks the tapped item as selected. This also happens for an item
                // id that matches none of the three branches.
                return true;
            }
        });

    }
}
