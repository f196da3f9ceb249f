/*
 * Checks the shop list and the shop detail screens. The list must show the backend's row, and its
 * select button must open shop_detalis. The details screen must show the shop's name, its
 * description, the saved full address and one slider image, and its logout must lead back to the
 * login screen.
 */
package com.example.managlam_vandor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.managlam_vandor.BackendTestBase;
import com.example.managlam_vandor.R;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShopsTest extends BackendTestBase {
    @Test
    public void listsShopsAndOpensDetails() {
        addShop("9876543210", "secret");
        shops activity = Robolectric.buildActivity(shops.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.RecyclerView);
        // The list fills after an asynchronous load, so the test waits until the first child row
        // is laid out.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("Asha Bakery", ((TextView) list.getChildAt(0).findViewById(R.id.shop_name)).getText().toString());
        activity.findViewById(R.id.select_bt).performClick();
        assertEquals(shop_detalis.class.getName(), started(activity));
    }

    @Test
    public void detailsShowTheSavedShopAndLogOut() {
        addShop("9876543210", "secret");
        save("id", "7");
        // The shown location must equal this saved value exactly.
        save("full_address", "12 Market Road, Pune");
        shop_detalis activity = Robolectric.buildActivity(shop_detalis.class).setup().get();
        TextView shop_name = activity.findViewById(R.id.shop_name);
        waitFor(() -> shop_name.length() > 0);
        assertEquals("Asha Bakery", shop_name.getText().toString());
        assertEquals("Fresh bread daily", ((TextView) activity.findViewById(R.id.about_shop)).getText().toString());
        assertEquals("12 Market Road, Pune", ((TextView) activity.findViewById(R.id.shop_location)).getText().toString());
        assertEquals(1, ((SliderView) activity.findViewById(R.id.shop_img)).getChildCount());

        activity.findViewById(R.id.edit_registration).performClick();
        assertEquals(login.class.getName(), started(activity));
        // Logging out must clear the saved id as well as opening login and finishing the screen.
        assertEquals(null, saved("id"));
        assertTrue(activity.isFinishing());
    }
}
