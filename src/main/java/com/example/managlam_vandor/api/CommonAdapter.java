/*
 * Generic RecyclerView adapter: it inflates the same layout resource for every row and delegates
 * all binding to the rec_inter callback. The callback receives the row view, its position and the
 * whole list, and fills the view itself.
 */
package com.example.managlam_vandor.api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Inflates layout for each row and hands its view, position and the list to rec_inter.get_view.
 */
public class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.ViewHolder> {
    Context context;
    /**
     * Its size drives getItemCount; the list is held by reference.
     */
    List<CommanModal> list;
    int layout;
    rec_inter rec_inter;

    public CommonAdapter(Context context, List<CommanModal> list, int layout, rec_inter rec_inter) {
        this.context = context;
        this.list = list;
        this.layout = layout;
        this.rec_inter = rec_inter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder caches no child views, so get_view must find them in itemView on every bind.
        rec_inter.get_view(context, holder.itemView, position, list);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
