/*
 * Row-binding callback given the row view, its position, the model list and the owning
 * RecyclerView adapter, or a failure message.
 */
package com.example.managlam_vandor.api;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface recyler_view_intfce {
    void get_view(Context context, View view, int position, List<CommanModal> modals, RecyclerView.Adapter adapter);
    void Failed(String msg);
}
