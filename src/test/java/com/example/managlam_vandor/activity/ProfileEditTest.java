/*
 * Checks that the profile editor loads the vendor record found by the saved id and unique id into
 * its fields. Saving must then write the edit back while the row's other fields, including the
 * image name, keep their values.
 */
package com.example.managlam_vandor.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.example.managlam_vandor.BackendTestBase;
import com.example.managlam_vandor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class ProfileEditTest extends BackendTestBase {
    @Test
    public void loadsTheVendorsRecordAndSavesChanges() {
        Map<String, String> row = addShop("9876543210", "secret");
        save("id", "7");
        save("uniqe_id", "9001");
        Profile_Edit activity = Robolectric.buildActivity(Profile_Edit.class).setup().get();
        EditText shop_name = activity.findViewById(R.id.shop_name_text);
        // The fields fill after an asynchronous fetch, so the test polls until the shop name is
        // non-empty.
        waitFor(() -> shop_name.length() > 0);
        assertEquals("Asha Bakery", shop_name.getText().toString());
        assertEquals("secret", ((EditText) activity.findViewById(R.id.create_password)).getText().toString());
        assertEquals("Update", ((TextView) activity.findViewById(R.id.button_txt)).getText().toString());

        shop_name.setText("Asha Cakes");
        activity.findViewById(R.id.save_bt).performClick();
        waitFor(() -> "Profile Updated".equals(ShadowToast.getTextOfLatestToast()));
        // row is the live map in the backend's table, so the update shows on it directly. The lock
        // keeps this read from racing a request thread.
        synchronized (backend) {
            assertEquals("Asha Cakes", row.get("shop_name"));
            assertEquals("Asha", row.get("name"));
            assertEquals("a.png", row.get("img_1"));
            assertEquals("9001", row.get("unique_id"));
        }
    }
}
