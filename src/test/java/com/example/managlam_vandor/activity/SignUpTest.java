/*
 * Checks the sign-up screen. A phone number must make the backend store a four-digit code, be
 * saved locally and open the OTP screen without the code being passed in the intent. An empty
 * number is refused at once, and a stopped backend must end in the failure toast.
 */
package com.example.managlam_vandor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.example.managlam_vandor.BackendTestBase;
import com.example.managlam_vandor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SignUpTest extends BackendTestBase {
    private Sign_Up type(String phone) {
        Sign_Up activity = Robolectric.buildActivity(Sign_Up.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone_number)).setText(phone);
        activity.findViewById(R.id.sing_up_bt).performClick();
        return activity;
    }

    @Test
    public void sendsOtpAndOpensVerification() {
        Sign_Up activity = type("9876543210");
        waitFor(() -> started(activity) != null);
        assertEquals(Otp_verfiction_ly.class.getName(), started(activity));
        // The code must not travel in the intent, so the OTP screen has to check it with the
        // backend.
        assertNull(shadowOf(activity).peekNextStartedActivity().getStringExtra("otp"));
        synchronized (backend) {
            assertEquals("9876543210", backend.table("otp").get(0).get("phone_number"));
            // The code is random, so the test checks only its four-digit shape.
            assertTrue(backend.table("otp").get(0).get("otp").matches("\\d{4}"));
        }
        assertEquals("9876543210", saved("phone_number"));
    }

    @Test
    public void emptyPhoneIsReported() {
        Sign_Up activity = type("");
        assertEquals("Please Enter your Phone Number", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
    }

    @Test
    public void unreachableBackendFailsTheOtp() {
        // With the server stopped the request cannot connect, and that must take the failure path.
        backend.stop();
        Sign_Up activity = type("9876543210");
        waitFor(() -> "otp failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(activity));
    }
}
