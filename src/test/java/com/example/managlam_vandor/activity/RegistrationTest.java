/*
 * Exercises the shop registration form. The category spinner fills from the backend, a photo is
 * picked through ImageUploadUility as a gallery result, and saving stores a registration row,
 * writes the image file and opens the dashboard. Fields are checked in form order, so a test fills
 * just enough to reach the next message, and a saved login status skips the form. The picked photo
 * is held in a static field of ImageUploadUility, which forgetPickedPhoto clears after each test
 * so it cannot leak into the next one.
 */
package com.example.managlam_vandor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.example.managlam_vandor.BackendTestBase;
import com.example.managlam_vandor.R;
import com.example.managlam_vandor.other.ImageUploadUility;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Map;

public class RegistrationTest extends BackendTestBase {
    @After
    public void forgetPickedPhoto() {
        ImageUploadUility.image_str = null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the form's fields after the name and phone number. */
    private static void typeShop(Activity activity) {
        type(activity, R.id.shop_name_text, "Asha Bakery");
        type(activity, R.id.gst_number_text, "GST123");
        type(activity, R.id.address_text, "12 Market Road");
        type(activity, R.id.about_shop_text, "Fresh bread daily");
        type(activity, R.id.create_password, "secret");
    }

    /** Picks a photo for a slot through ImageUploadUility, as the gallery would hand it back. */
    private static void pickPhoto(Activity screen, int button) {
        // The slot's button starts ImageUploadUility. That intent is replayed into a real
        // instance, which must in turn ask for content with ACTION_GET_CONTENT.
        screen.findViewById(button).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        ImageUploadUility picker = Robolectric.buildActivity(ImageUploadUility.class, open).setup().get();
        Intent pick = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/photo/1");
        // A real 4 by 4 PNG is encoded so that the picker can read decodable image bytes from the
        // registered content URI.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(picker.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Returning RESULT_OK with the URI as data imitates the gallery's reply, and the picker
        // must then finish itself.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void registersShopWithCategoryAndPhotoThenOpensDashboard() {
        ActivityController<Regisitrtion_page> controller = Robolectric.buildActivity(Regisitrtion_page.class).setup();
        Regisitrtion_page activity = controller.get();
        Spinner category = activity.findViewById(R.id.seltect_cat);
        waitFor(() -> category.getAdapter() != null);
        // Five categories are expected, and position 2 must be Bakery, as the saved row shows
        // below.
        assertEquals(5, category.getAdapter().getCount());
        category.setSelection(2);

        pickPhoto(activity, R.id.img_bt_1);
        // Pause and resume reproduce the return from the picker. The 20 ms idle then runs any
        // main-looper work queued by that return before the image view must hold a drawable.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertNotNull(((ImageView) activity.findViewById(R.id.img_1)).getDrawable());

        type(activity, R.id.name_text, "Asha");
        type(activity, R.id.phone_number, "9876543210");
        typeShop(activity);
        activity.findViewById(R.id.save_bt).performClick();
        waitFor(() -> started(activity) != null);

        assertEquals(DasboardMain.class.getName(), started(activity));
        Map<String, String> row = backend.table("registration").get(0);
        assertEquals("Asha Bakery", row.get("shop_name"));
        assertEquals("Bakery", row.get("category"));
        assertEquals("secret", row.get("password"));
        // The row holds a file name rather than image data, and that file must exist under files/
        // in folder's root.
        assertTrue(new File(folder.getRoot(), "files/" + row.get("img_1")).isFile());
        // Slot 2 had no photo, so it must be stored as an empty string rather than left out.
        assertEquals("", row.get("img_2"));
        assertEquals("loging", saved("login_status"));
        assertEquals(row.get("id"), saved("id"));
    }

    @Test
    public void missingFieldsAreReportedInOrder() {
        Regisitrtion_page activity = Robolectric.buildActivity(Regisitrtion_page.class).setup().get();
        activity.findViewById(R.id.save_bt).performClick();
        assertEquals("Please Enter Your Name", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.name_text, "Asha");
        type(activity, R.id.phone_number, "9876543210");
        activity.findViewById(R.id.save_bt).performClick();
        // Name and phone alone are not enough, and the next message asks for an email id.
        assertEquals("please Enter your Email Id", ShadowToast.getTextOfLatestToast());

        Spinner category = activity.findViewById(R.id.seltect_cat);
        waitFor(() -> category.getAdapter() != null);
        typeShop(activity);
        activity.findViewById(R.id.save_bt).performClick();
        // Every text field is filled but no category is chosen, so the category message must
        // appear and no screen may open.
        assertEquals("Please Select Your Shop Category", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
    }

    @Test
    public void alreadyRegisteredOpensDashboard() {
        save("login_status", "loging");
        Regisitrtion_page activity = Robolectric.buildActivity(Regisitrtion_page.class).setup().get();
        assertEquals(DasboardMain.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }
}
