/*
 * Checks the vendor login screen end to end. type fills both fields and clicks the button. Each
 * test then waits for the backend's reply before checking which screen was started, the last toast
 * and the saved preferences.
 */
package com.example.managlam_vandor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.example.managlam_vandor.BackendTestBase;
import com.example.managlam_vandor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends BackendTestBase {
    /**
     * Builds a fresh screen on each call, so the empty-field test's two calls check two separate
     * screens rather than one screen edited twice.
     */
    private login type(String phone, String password) {
        login activity = Robolectric.buildActivity(login.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.Login_bt).performClick();
        return activity;
    }

    @Test
    public void registeredVendorLogsInAndIsRemembered() {
        addShop("9876543210", "secret");
        login activity = type("9876543210", "secret");
        waitFor(() -> started(activity) != null);
        assertEquals(GrantPermissionLogin.class.getName(), started(activity));
        assertEquals("loging", saved("login_status"));
        // Neither of these values was typed on the form, so both must come from the matched shop
        // row.
        assertEquals("7", saved("id"));
        assertEquals("9001", saved("uniqe_id"));

        // A second launch with the saved status must forward to GrantPermissionLogin and finish at
        // once, without any click.
        login next_launch = Robolectric.buildActivity(login.class).setup().get();
        assertEquals(GrantPermissionLogin.class.getName(), started(next_launch));
        assertTrue(next_launch.isFinishing());
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        addShop("9876543210", "secret");
        login activity = type("9876543210", "guess");
        waitFor(() -> "NO User Find".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(activity));
        assertNull(saved("login_status"));
    }

    @Test
    public void emptyFieldsAreReportedPhoneFirst() {
        // With both fields empty only the phone message is expected, so the phone check must come
        // before the password check.
        type("", "");
        assertEquals("Enter User Name", ShadowToast.getTextOfLatestToast());
        type("9876543210", "");
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpRowOpensSignUp() {
        login activity = Robolectric.buildActivity(login.class).setup().get();
        activity.findViewById(R.id.sing_up_bt_ly).performClick();
        assertEquals(Sign_Up.class.getName(), started(activity));
    }
}
