/*
 * Calls Api write methods directly from a plain activity and checks the rows the backend holds
 * afterwards. The order is inserts first, then updates of an inserted row, then updates keyed by
 * the saved id or a unique id, and finally a delete. result turns the callback into a string by
 * waiting until on_susess or on_failed has run, and row requires exactly one row in a table. A
 * missing row and a stopped backend must both reach the failure callbacks.
 */
package com.example.managlam_vandor.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.managlam_vandor.BackendTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** The Api calls that no screen of the app makes, and the data list's failure, through the backend stand-in. */
public class ApiTest extends BackendTestBase {
    /**
     * A bare Activity built by Robolectric serves only as the Context that the Api methods take.
     */
    private final Activity context = Robolectric.buildActivity(Activity.class).setup().get();

    /** Runs the call and returns "done", or "failed" when it reached on_failed. */
    private static String result(Consumer<LoginResultCall> call) {
        // A one-element array lets the anonymous callback set a value that this method then reads.
        // It stays null until a callback runs, which is what waitFor polls for.
        String[] result = new String[1];
        call.accept(new LoginResultCall() {
            @Override
            public void on_susess() {
                result[0] = "done";
            }

            @Override
            public void on_failed(String msg) {
                result[0] = "failed";
            }
        });
        waitFor(() -> result[0] != null);
        return result[0];
    }

    private Map<String, String> row(String table) {
        synchronized (backend) {
            // Exactly one row is required, so a call that inserted twice would fail here.
            List<Map<String, String>> rows = backend.table(table);
            assertEquals(1, rows.size());
            return rows.get(0);
        }
    }

    private Map<String, String> addRow(String table, String key, String value) {
        // The id is fixed at 1. The copy into a HashMap keeps the row mutable, because Map.of
        // gives an immutable map that updates could not change.
        Map<String, String> row = new HashMap<>(Map.of("id", "1", key, value));
        synchronized (backend) {
            backend.table(table).add(row);
        }
        return row;
    }

    @Test
    public void insertsUpdateAndDeleteRows() {
        assertEquals("done", result(call -> Api.sgin_up_vender_api(context, "Asha", "9876543210", "secret", "u1",
                "asha@example.com", "Pune", "12 Market Road", "411001", "0", "7", "Asha Bakery", "1,2", call)));
        assertEquals("Asha Bakery", row("hero_sigin_up").get("shop_name"));
        assertEquals("done", result(call -> Api.vender_ervice_list_insert_api(context, "Haircut", "150", "Salon", "u1", "3", call)));
        assertEquals("150", row("insert_shop_service_list").get("service_price"));
        assertEquals("done", result(call -> Api.vender_offline_booking_insert_api(context, "7", "2", "Haircut", "Ravi",
                "9123456780", "150", "10:30", call)));
        assertEquals("Ravi", row("offline_booking_insert_list").get("user_name"));
        assertEquals("done", result(call -> Api.vender_sub_service_list_insert_api(context, "Shave", "50", "9123456780", "7", "u1", call)));
        assertEquals("Shave", row("offline_booking_sub_service_insert").get("service_name"));
        assertEquals("done", result(call -> Api.vender_service_list(context, "Salon", "Shave", "u1", "4", call)));
        assertEquals("4", row("inset_vender_service_list").get("sub_cat_id"));
        assertEquals("done", result(call -> Api.booking_request_genrate_api(context, "Ravi", "9123456780", "ravi@example.com",
                "5 Hill Road", "Pune", "411002", 18.5, 73.8, "ravi.png", "Asha", "9876543210", "asha@example.com",
                "12 Market Road", "Pune", "411001", 18.6, 73.9, "17-12-2026", "pending", "4321", "Salon", "u2", "u1",
                "b1", "t1", "t2", "10:30", "asha.png", "150", call)));
        // The latitude is sent as a double and must be stored as its text form, 18.5.
        assertEquals("18.5", row("booking_request_genrate").get("user_lat"));

        // shop is the live row inserted by the sign-up call above, so later updates show on it
        // without another read. Its id must be 1.
        Map<String, String> shop = row("hero_sigin_up");
        assertEquals("1", shop.get("id"));
        assertEquals("done", result(call -> Api.singal_update_2(context, "hero_sigin_up", "city", "Mumbai", "pincode", "400001", "1", call)));
        assertEquals("done", result(call -> Api.update_profile_pic(context, "hero_sigin_up", "name", "Asha K", "email", "k@example.com", "1", call)));
        // Both coordinates are sent as doubles, and 19.1 and 72.9 must come back as exactly those
        // strings.
        assertEquals("done", result(call -> Api.doble_update(context, "hero_sigin_up", "lat", 19.1, "log", 72.9, "1", call)));
        assertEquals("done", result(call -> Api.vender_profile_image_update_api(context, "hero_sigin_up", "wallet", "20",
                "address", "3 Sea Road", "profile", "asha.png", "1", call)));
        synchronized (backend) {
            assertEquals("Mumbai", shop.get("city"));
            assertEquals("400001", shop.get("pincode"));
            assertEquals("Asha K", shop.get("name"));
            assertEquals("k@example.com", shop.get("email"));
            assertEquals("19.1", shop.get("lat"));
            assertEquals("72.9", shop.get("log"));
            assertEquals("20", shop.get("wallet"));
            assertEquals("3 Sea Road", shop.get("address"));
            assertEquals("asha.png", shop.get("profile"));
        }

        Map<String, String> vender = addRow("vender", "unique_id", "u1");
        // singal_update takes no id argument, so it has to use this saved id, 1, to reach the
        // vender row added above.
        save("id", "1");
        assertEquals("done", result(call -> Api.singal_update(context, "wallet", "35", call)));
        // This update is keyed by the unique id u1 and must set state on that same vender row.
        assertEquals("done", result(call -> Api.update_vender_profile(context, "Asha", "9876543210", "12 Market Road",
                "Pune", "411001", "secret", "asha@example.com", "Maharashtra", "u1", call)));
        Map<String, String> hero = addRow("hero", "unique_id", "h1");
        // The hero update is keyed by the row's unique id, h1.
        assertEquals("done", result(call -> Api.update_hero(context, "Ravi", "ravi@example.com", "Pune", "5 Hill Road",
                "411002", "9123456780", "h1", "ravi.png", call)));
        synchronized (backend) {
            assertEquals("35", vender.get("wallet"));
            assertEquals("Maharashtra", vender.get("state"));
            assertEquals("ravi.png", hero.get("profile"));
        }

        // The delete is by column and value, and the table must end empty.
        assertEquals("done", result(call -> Api.delete_data("hero_sigin_up", "id", "1", call)));
        synchronized (backend) {
            assertTrue(backend.table("hero_sigin_up").isEmpty());
        }
    }

    @Test
    public void updateOfAMissingRowFails() {
        // Id 9 matches no row, so the update must reach on_failed rather than succeed.
        assertEquals("failed", result(call -> Api.singal_update_2(context, "hero_sigin_up", "city", "Mumbai", "pincode", "400001", "9", call)));
    }

    @Test
    public void unreachableBackendFailsTheDataList() {
        backend.stop();
        String[] result = new String[1];
        // With the server stopped the list call gets no reply and must end in Failed, not Susess.
        Api.get_all_data(context, "shop_category", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                result[0] = "listed";
            }

            @Override
            public void Failed(String msg) {
                result[0] = "failed";
            }
        });
        waitFor(() -> result[0] != null);
        assertEquals("failed", result[0]);
    }
}
