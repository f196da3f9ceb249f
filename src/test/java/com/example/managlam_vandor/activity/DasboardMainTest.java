/*
 * Exercises the vendor dashboard against the local backend. Each test seeds shop 7, saves it as
 * the signed-in id along with a full address, and opens DasboardMain fully set up. The tests cover
 * the home tab's shop details, switching between the three bottom-navigation tabs, logging out
 * from home and from profile, the profile's link rows, and the error shown when those links cannot
 * be loaded.
 */
package com.example.managlam_vandor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.managlam_vandor.BackendTestBase;
import com.example.managlam_vandor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DasboardMainTest extends BackendTestBase {
    /**
     * Seeds and saves before setup, so the values are in place when the dashboard is created.
     */
    private DasboardMain open() {
        addShop("9876543210", "secret");
        save("id", "7");
        save("full_address", "12 Market Road, Pune");
        return Robolectric.buildActivity(DasboardMain.class).setup().get();
    }

    private static String text(DasboardMain activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tab(DasboardMain activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom)).setSelectedItemId(item);
        // Selecting an item commits the fragment change asynchronously; idling the main looper
        // applies it before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsShowShopSupportAndProfile() {
        DasboardMain activity = open();
        // Shop details arrive from the backend asynchronously, so the test waits for a non-empty
        // name first.
        waitFor(() -> text(activity, R.id.shop_name).length() > 0);
        assertEquals("Asha Bakery", text(activity, R.id.shop_name));
        assertEquals("Fresh bread daily", text(activity, R.id.about_shop));
        assertEquals("4.5", text(activity, R.id.rating));
        // The location comes from the saved full_address, "12 Market Road, Pune", not from the
        // row's address "12 Market Road".
        assertEquals("12 Market Road, Pune", text(activity, R.id.shop_location));

        tab(activity, R.id.navigation_2);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof Support_frg);
        tab(activity, R.id.navigation_3);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof Profile_frg);
        tab(activity, R.id.navigation_1);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof Home_frg);
    }

    @Test
    public void homeLogOutForgetsTheVendor() {
        DasboardMain activity = open();
        activity.findViewById(R.id.edit_registration).performClick();
        // On the home tab, edit_registration acts as log out: it opens login, removes the saved id
        // and finishes.
        assertEquals(login.class.getName(), started(activity));
        assertNull(saved("id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileRowsOpenEditingAndTheBackendsPages() {
        DasboardMain activity = open();
        tab(activity, R.id.navigation_3);
        Profile_frg profile = (Profile_frg) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // privacy_policy_st turning non-null shows that the profile's links have loaded.
        waitFor(() -> profile.privacy_policy_st != null);

        // getNextStartedActivity consumes each intent, so every click is matched with its own
        // result in order.
        activity.findViewById(R.id.term_condition).performClick();
        assertEquals("https://example.com/terms-and-conditions", shadowOf(activity).getNextStartedActivity().getDataString());
        // rest_password opens the privacy-policy page, not a password screen.
        activity.findViewById(R.id.rest_password).performClick();
        assertEquals("https://example.com/privacy-policy", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.about_us).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals("https://example.com/about-us", about.getDataString());

        activity.findViewById(R.id.edit_profile).performClick();
        assertEquals(Profile_Edit.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Log out from the profile tab behaves like the home one: login opens and the saved id is
        // removed.
        activity.findViewById(R.id.log_out_bt).performClick();
        assertEquals(login.class.getName(), started(activity));
        assertNull(saved("id"));
    }

    @Test
    public void profileLinksThatFailedToLoadAreReported() {
        DasboardMain activity = open();
        // Stopping the backend before the profile tab opens makes its link request fail.
        backend.stop();
        tab(activity, R.id.navigation_3);
        waitFor(() -> "Try Again".equals(ShadowToast.getTextOfLatestToast()));
        // Reset so the next check sees only a toast raised by the click, not the one from loading.
        ShadowToast.reset();
        activity.findViewById(R.id.term_condition).performClick();
        assertEquals("Try Again", ShadowToast.getTextOfLatestToast());
        // With no link loaded, the row only shows the toast and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
