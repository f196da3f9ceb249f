/*
 * Row-binding callback given the row view, its position and all models.
 */
package com.example.managlam_vandor.api;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface rec_inter {
    void get_view(Context context, View view, int position, List<CommanModal> modals);
    void Failed(String msg);
}
