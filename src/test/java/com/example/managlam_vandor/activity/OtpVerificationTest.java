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

public class OtpVerificationTest extends BackendTestBase {
    private Otp_verfiction_ly enter(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Otp_verfiction_ly.class).putExtra("otp", "4821");
        Otp_verfiction_ly activity = Robolectric.buildActivity(Otp_verfiction_ly.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.pinview)).setText(code);
        activity.findViewById(R.id.next_bt).performClick();
        return activity;
    }

    @Test
    public void sentCodeOpensPermissions() {
        Otp_verfiction_ly activity = enter("4821");
        assertEquals(GrantPermission.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyOrWrongCodeStays() {
        assertNull(started(enter("")));
        assertEquals("Please Enter Your Otp", ShadowToast.getTextOfLatestToast());
        assertNull(started(enter("1234")));
    }
}
