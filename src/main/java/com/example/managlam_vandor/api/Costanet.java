/*
 * App-wide shared values: the API base address, vendor fields read from shared preferences with
 * fallback defaults, a Glide image helper, and two static selection positions.
 */
package com.example.managlam_vandor.api;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mradking.powerx.Utility.SharePrefX;

public class Costanet {
    //base url
    public static final String base_url = "https://vendor-api.example/api/";

    public static String getId(Context context){
        return SharePrefX.getString(context,"id","o");
    }
    public static String getname(Context context){
        return SharePrefX.getString(context,"name","0");
    }
    public static String user_id(Context context){
        return SharePrefX.getString(context,"user_id","0");
    }

    public  static void imageShowFromUrl(ImageView imageView, Context context, String url){

        // The url argument is a relative path, appended to base_url before Glide loads it.
        Glide.with(context).load(base_url+url).into(imageView);
    }

    /**
     * Static and mutable, starting at 0, so every screen shares one value.
     */
    public static int selectedDatePosition=0;

    public static int selectedtimePosition=0;
}
