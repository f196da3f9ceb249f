/*
 * Adapts a list of image URLs for the auto image slider: getCount sizes the slider from the list,
 * each page inflates slider_item, and each bind has Glide load the URL at that position into the
 * page's ImageView.
 */
package com.example.managlam_vandor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.managlam_vandor.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * Shows each image URL through Glide in slider_item's image_view.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.Holder> {
    /**
     * Held by reference, not copied; the slider's page count follows its size.
     */
    ArrayList<String> image_list;
    Context context;

    public SliderAdapter(ArrayList<String> image_list, Context context) {
        this.image_list = image_list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return image_list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.slider_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Glide.with(context).load(image_list.get(position)).into(holder.image_view);
    }

    /**
     * Looks up image_view once when a page is inflated, so binds skip the search.
     */
    public static class Holder extends SliderViewAdapter.ViewHolder {
        ImageView image_view;

        public Holder(View itemView) {
            super(itemView);
            image_view = itemView.findViewById(R.id.image_view);
        }
    }
}
