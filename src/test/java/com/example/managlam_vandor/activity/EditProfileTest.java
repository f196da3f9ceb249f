/*
 * Checks that edit_profile, opened with a shop record, prefills the phone field, sends the edited
 * record to the backend and then opens Regisitrtion_page.
 */
package com.example.managlam_vandor.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.example.managlam_vandor.BackendTestBase;
import com.example.managlam_vandor.R;
import com.example.managlam_vandor.api.CommanModal;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class EditProfileTest extends BackendTestBase {
    @Test
    public void updatesTheReceivedRecord() {
        Map<String, String> row = addShop("9876543210", "secret");
        // Round-trips the row through Gson so each map key becomes the CommanModal field of the
        // same name.
        CommanModal record = new Gson().fromJson(new Gson().toJson(row), CommanModal.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), edit_profile.class).putExtra("key", record);
        edit_profile activity = Robolectric.buildActivity(edit_profile.class, intent).setup().get();
        EditText phone = activity.findViewById(R.id.phone_number);
        assertEquals("9876543210", phone.getText().toString());

        phone.setText("9123456780");
        activity.findViewById(R.id.update_bt).performClick();
        // The update is asynchronous, so the test waits for the success toast before checking the
        // row.
        waitFor(() -> "Your Profile is Updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Regisitrtion_page.class.getName(), started(activity));
        synchronized (backend) {
            // The test reads the map that addShop inserted, expecting the backend's update to show
            // there.
            assertEquals("9123456780", row.get("phone_number"));
            assertEquals("Asha", row.get("name"));
            // The update stores the address under pen_card_number and the shop name under
            // email_id, and the test pins that mapping.
            assertEquals("12 Market Road", row.get("pen_card_number"));
            assertEquals("Asha Bakery", row.get("email_id"));
            assertEquals("GST123", row.get("gst_number"));
        }
    }
}
