/*
 * Dashboard fragment that only inflates support_frg and has no behaviour of its own.
 */
package com.example.managlam_vandor.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.managlam_vandor.R;

/**
 * The dashboard's support tab.
 */
public class Support_frg extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.support_frg, container, false);
    }
}
