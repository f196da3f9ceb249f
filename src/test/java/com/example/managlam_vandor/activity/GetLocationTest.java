/*
 * Covers choosing a shop location. With permission and a known last location, registration opens
 * GetLocation, the fragment shows the geocoded address, submit finishes it, and registration picks
 * the address up on resume and saves it. Without permission nothing can be submitted. A shadow
 * geocoder answers every lookup with one fixed address.
 */
package com.example.managlam_vandor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.example.managlam_vandor.BackendTestBase;
import com.example.managlam_vandor.R;
import com.example.managlam_vandor.map_utility.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GetLocationTest extends BackendTestBase {
    /** A geocoder that knows one address, as the device's would. */
    @Implements(Geocoder.class)
    public static class KnownAddressGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "12 Market Road, Pune");
            return Collections.singletonList(address);
        }
    }

    @After
    public void forgetChosenAddress() {
        // The static field outlives the activities, so it is cleared to keep this test's address
        // out of the next one.
        HomeFragment.map_address = null;
    }

    @Test
    @Config(shadows = KnownAddressGeocoder.class)
    public void chosenAddressFillsRegistrationLocation() {
        // Only fine location is granted; getCurrentLocation needs fine or coarse, not both.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.52);
        here.setLongitude(73.85);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is the only provider given a last known location, so it is the newest one
        // getCurrentLocation finds.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        ActivityController<Regisitrtion_page> registration = Robolectric.buildActivity(Regisitrtion_page.class).setup();
        registration.get().findViewById(R.id.location_text).performClick();
        // Built from the intent that registration started, so GetLocation runs as that click would
        // launch it.
        GetLocation map = Robolectric.buildActivity(GetLocation.class, shadowOf(registration.get()).getNextStartedActivity()).setup().get();
        // The address is already shown after setup, because the location lookup and the geocode
        // run synchronously while the fragment's view is created.
        assertEquals("12 Market Road, Pune", ((TextView) map.findViewById(R.id.tv_display_marker_location)).getText().toString());
        map.findViewById(R.id.submit_location_button).performClick();
        assertTrue(map.isFinishing());

        // Pausing and resuming makes registration read the submitted static values; idling for 20
        // ms lets any posted work run before the checks.
        registration.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals("12 Market Road, Pune", ((TextView) registration.get().findViewById(R.id.location_text)).getText().toString());
        assertEquals("12 Market Road, Pune", saved("full_address"));
        // The latitude 18.52 set above is saved as text; the longitude is not checked.
        assertEquals("18.52", saved("lat"));
    }

    @Test
    public void withoutLocationPermissionNothingIsChosen() {
        GetLocation map = Robolectric.buildActivity(GetLocation.class).setup().get();
        // No permission is granted in this test, so getCurrentLocation fails at once and the
        // fragment shows this message.
        assertEquals(map.getString(R.string.no_location_data_provided),
                ((TextView) map.findViewById(R.id.tv_display_marker_location)).getText().toString());
        map.findViewById(R.id.submit_location_button).performClick();
        // address was never set, so submit is ignored and the activity stays open.
        assertFalse(map.isFinishing());
    }
}
