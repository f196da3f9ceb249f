/*
 * Checks that the OTP screen verifies the typed code against the backend for the saved phone
 * number. Only the backend's code may open GrantPermission and finish the screen. An empty code is
 * refused before any request, and the code carried in the intent counts for nothing.
 */
package com.example.managlam_vandor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.example.managlam_vandor.BackendTestBase;
import com.example.managlam_vandor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class OtpVerificationTest extends BackendTestBase {
    /** Enters the code for a phone whose code, 4821, is on the backend; the intent offers another. */
    private Otp_verfiction_ly enter(String code) {
        save("phone_number", "9876543210");
        // Request threads may touch the otp rows, so this test changes them only while holding the
        // backend's lock.
        synchronized (backend) {
            backend.table("otp").add(new HashMap<>(Map.of("phone_number", "9876543210", "otp", "4821")));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Otp_verfiction_ly.class).putExtra("otp", "1234");
        Otp_verfiction_ly activity = Robolectric.buildActivity(Otp_verfiction_ly.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.pinview)).setText(code);
        activity.findViewById(R.id.next_bt).performClick();
        return activity;
    }

    @Test
    public void sentCodeOpensPermissions() {
        Otp_verfiction_ly activity = enter("4821");
        waitFor(() -> started(activity) != null);
        assertEquals(GrantPermission.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyOrWrongCodeStays() {
        // There is no wait here, because the empty check must toast and keep the screen open
        // synchronously, before anything is sent.
        assertNull(started(enter("")));
        assertEquals("Please Enter Your Otp", ShadowToast.getTextOfLatestToast());
        // 1234 is the code carried in the intent, yet entering it must still fail.
        Otp_verfiction_ly activity = enter("1234");
        waitFor(() -> "otp failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(activity));
    }
}
