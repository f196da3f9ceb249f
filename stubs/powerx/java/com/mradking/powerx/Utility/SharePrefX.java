// Stand-in for the PowerX library's SharePrefX (the library itself is not served): text values
// kept in the app's SharedPreferences.
package com.mradking.powerx.Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefX {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void saveString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void clearPreferences(Context context) {
        preferences(context).edit().clear().apply();
    }
}
