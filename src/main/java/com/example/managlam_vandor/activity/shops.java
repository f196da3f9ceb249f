/*
 * Lists every registration row as a grid. Api.get_all_data_gride_list inflates shops_row for each
 * item in the RecyclerView and calls get_view with the row's index, which sets the shop name and
 * loads the row's img_2 as a banner through Glide. Failures are only logged.
 */
package com.example.managlam_vandor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.managlam_vandor.R;
import com.example.managlam_vandor.api.Api;
import com.example.managlam_vandor.api.CommanModal;
import com.example.managlam_vandor.api.rec_inter;

import java.util.List;

public class shops extends Activity {
    RecyclerView RecyclerView;
    CardView select_bt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop);
        RecyclerView=findViewById(R.id.RecyclerView);
        select_bt=findViewById(R.id.select_bt);

            Api.get_all_data_gride_list(this, "registration", RecyclerView, R.layout.shops_row, 2, new rec_inter() {
                @Override
                public void get_view(Context context, View view, int i, List<CommanModal> modals) {
                    TextView shop_name = view.findViewById(R.id.shop_name);
                    shop_name.setText(modals.get(i).getShop_name());
                    ImageView banner=view.findViewById(R.id.banner);
                    // The banner uses each row's img_2 and the same base path that shop_detalis
                    // uses.
                    Glide.with(shops.this).load("https://vendor-host.example/images/" + modals.get(i).getImg_2()).into(banner);
                    // select_bt is the activity's single card, not a view inside the row, so each
                    // bound row sets its listener again. The click opens shop_detalis, which loads
                    // its record by the saved id rather than by row.
                    select_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(shops.this, shop_detalis.class);
                            startActivity(intent);
                        }
                    });
                }

                @Override
                public void Failed(String error) {
                    Log.e("asdsd", error);
                }
            });

    }
}
