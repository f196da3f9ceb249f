/*
 * Covers the permission gate: the sign-up variant asks, then moves to Regisitrtion_page when the
 * result arrives. The login variant skips straight to DasboardMain when permissions were granted
 * beforehand.
 */
package com.example.managlam_vandor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.example.managlam_vandor.BackendTestBase;
import com.example.managlam_vandor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

public class GrantPermissionTest extends BackendTestBase {
    @Test
    public void asksThenOpensRegistrationOnceGranted() {
        GrantPermission activity = Robolectric.buildActivity(GrantPermission.class).setup().get();
        // Nothing is granted yet, so onCreate must not move on.
        assertNull(started(activity));
        activity.findViewById(R.id.permission_bt).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request carries exactly the static array, in its order.
        assertEquals(Arrays.asList(GrantPermission.permissions), Arrays.asList(request.requestedPermissions));

        // granted() checks the application's real permission state, so the grant must be made
        // here; the results array below is only passed through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(GrantPermission.permissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // Called directly because no system dialog answers the request under Robolectric.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        assertEquals(Regisitrtion_page.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterLoginAlreadyGrantedOpensDashboard() {
        // Granted before creation, so onCreate calls next() without a click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(GrantPermission.permissions);
        GrantPermissionLogin activity = Robolectric.buildActivity(GrantPermissionLogin.class).setup().get();
        // next_screen() from GrantPermissionLogin sends it to the dashboard.
        assertEquals(DasboardMain.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }
}
