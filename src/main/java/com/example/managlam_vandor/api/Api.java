/*
 * Wraps each backend call the vendor app makes as a static method. Each method packs its arguments
 * into a HashMap under fixed key names, hands the map to a new ServerX as a post, put or delete
 * request, and turns the reply body into a callback. Replies are parsed with org.json. Write calls
 * compare the "message" field with an exact success string, while read calls require "status"
 * equal to "1" and decode the "list" array with Gson into CommanModal objects. Methods that take a
 * RecyclerView also install a layout manager and a CommonAdapter that passes row binding on to the
 * caller.
 */
package com.example.managlam_vandor.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mradking.powerx.Utility.ServerX;
import com.mradking.powerx.Utility.SharePrefX;
import com.mradking.powerx.Utility.server_result_call;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only static methods and no fields. Every method creates its own ServerX, so two calls
 * never share a ServerX instance, a dialog or a map. Methods that show a ProgressDialog need a
 * Context that can host a dialog, such as an Activity.
 */
public class Api {
    /**
     * Registers a vendor by sending twelve strings under keys identical to their parameter names,
     * from name through selected_services. The result reaches loginResultCall, and on_susess is
     * called only when the reply's message is exactly "done". wallet and shop_id travel as plain
     * strings, so any number formatting is up to the caller.
     */
    public static void sgin_up_vender_api(Context context,String name ,String phone ,
                                     String password ,String unique_id ,String email,String city,String address,String pincode,String wallet,String shop_id,String shop_name,String selected_services, LoginResultCall loginResultCall){
        // The dialog can't be closed by the back key or an outside touch, so the screen stays
        // blocked until a result path below calls dismiss. Any new branch added to the callback
        // must dismiss it too, or the dialog stays up.
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX=new ServerX();
        // Keys must stay exactly as written. Nothing in this method checks them, so a changed key
        // shows up only through the server's reply.
        Map<String,String> dataMap=new HashMap<>();
        dataMap.put("name", name);
        dataMap.put("phone", phone);
        dataMap.put("password", password);
        dataMap.put("unique_id", unique_id);
        dataMap.put("email", email);
        dataMap.put("city",city);
        dataMap.put("address", address);
        dataMap.put("pincode", pincode);
        dataMap.put("wallet", wallet);
        dataMap.put("shop_id", shop_id);
        dataMap.put("shop_name", shop_name);
        dataMap.put("selected_services", selected_services);
        // on_susess receives the reply body as a string and on_failed receives an error message.
        // Both paths end by dismissing the dialog and calling loginResultCall.
        serverX.post("https://vendor-backend.example/api/hero_sigin_up.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    // The body must parse as a JSON object that has a "message" entry. A reply
                    // that is not JSON, or has no "message", throws JSONException. The catch below
                    // then reports the exception text instead of the server's words. For example,
                    // a bare reply of OK yields a parse-error message.
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    // contentEquals is an exact, case-sensitive comparison. So "Done", or "done"
                    // with a trailing space, falls into the else branch and is passed to on_failed
                    // unchanged.
                    if(message.contentEquals("done")){
                        progressDialog.dismiss();
                        // The dialog is dismissed before the caller hears of success, so a
                        // callback that leaves the screen finds it already closed. If on_susess
                        // itself throws, the catch below also runs, and on_failed follows the
                        // success call.
                        loginResultCall.on_susess();
                    }else{
                        progressDialog.dismiss();
                        Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                        loginResultCall.on_failed(message);
                    }
                } catch (Exception e) {
                    // Catches both parse failures and anything thrown by the caller's callbacks
                    // inside the try. The user sees a generic toast, while the caller gets the
                    // exception's toString, which names its class and message.
                    Log.e("repon",e.toString());
                    progressDialog.dismiss();
                    Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                    loginResultCall.on_failed(e.toString());
                }
            }
            @Override
            public void on_failed(String message) {
                // Failure reported by ServerX. The message is logged, the dialog closed and a
                // toast shown, and the same message is passed to the caller unchanged.
                Log.e("repon",message);
                progressDialog.dismiss();
                Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                loginResultCall.on_failed(message);
            }
        });
    }
    /**
     * Adds one service entry for a vendor. The five values are sent under their parameter names,
     * including the key "srvice_cat", which must keep that exact spelling. Success is again
     * message "done".
     */
    public static void vender_ervice_list_insert_api(Context context,String service_name ,String service_price ,
                                          String srvice_cat ,String user_id ,String cat_id,LoginResultCall loginResultCall){
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX=new ServerX();
        Map<String,String> dataMap=new HashMap<>();
        dataMap.put("service_name", service_name);
        dataMap.put("service_price", service_price);
        dataMap.put("srvice_cat", srvice_cat);
        dataMap.put("user_id", user_id);
        dataMap.put("cat_id", cat_id);
        // Only the URL and the map differ from the sign-up call. The reply handling, the toast
        // text and the order of dismiss and callback are copied, so a change to the response
        // format must be repeated in each copy.
        serverX.post("https://vendor-backend.example/api/insert_shop_service_list.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    if(message.contentEquals("done")){
                        progressDialog.dismiss();
                        loginResultCall.on_susess();
                    }else{
                        progressDialog.dismiss();
                        Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                        loginResultCall.on_failed(message);
                    }
                } catch (Exception e) {
                    Log.e("repon",e.toString());
                    progressDialog.dismiss();
                    Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                    loginResultCall.on_failed(e.toString());
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon",message);
                progressDialog.dismiss();
                Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                loginResultCall.on_failed(message);
            }
        });
    }

    /**
     * Records a booking taken outside the app for a shop. total_amt and booking_time are sent as
     * the exact strings given, for example "450" for the amount, so the caller decides their
     * format. Success means message "done".
     */
    public static void vender_offline_booking_insert_api(Context context,String shop_id ,String service_id ,
                                                 String service_name ,String user_name ,String user_phone ,String total_amt ,String booking_time,LoginResultCall loginResultCall){
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX=new ServerX();
        Map<String,String> dataMap=new HashMap<>();
        dataMap.put("shop_id", shop_id);
        dataMap.put("service_id", service_id);
        dataMap.put("service_name", service_name);
        dataMap.put("user_name", user_name);
        dataMap.put("user_phone", user_phone);
        dataMap.put("total_amt", total_amt);
        dataMap.put("booking_time", booking_time);
        // The same shop_id, service_id and service_name keys appear in other helpers, so the
        // server sees matching names across scripts only while these literals stay unchanged.
        serverX.post("https://vendor-backend.example/api/offline_booking_insert_list.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    if(message.contentEquals("done")){
                        progressDialog.dismiss();
                        loginResultCall.on_susess();
                    }else{
                        progressDialog.dismiss();
                        Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                        loginResultCall.on_failed(message);
                    }
                } catch (Exception e) {
                    Log.e("repon",e.toString());
                    progressDialog.dismiss();
                    Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                    loginResultCall.on_failed(e.toString());
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon",message);
                progressDialog.dismiss();
                Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                loginResultCall.on_failed(message);
            }
        });
    }
    /**
     * Inserts a sub-service line for a shop, tied to user_phone and unique_id. Its handling
     * matches the other insert helpers, including the toast on each failure path.
     */
    public static void vender_sub_service_list_insert_api(Context context,String service_name ,String service_price ,
                                                  String user_phone ,String shop_id ,String unique_id,LoginResultCall loginResultCall){
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX=new ServerX();
        Map<String,String> dataMap=new HashMap<>();
        dataMap.put("service_name", service_name);
        dataMap.put("service_price", service_price);
        dataMap.put("user_phone", user_phone);
        dataMap.put("shop_id", shop_id);
        dataMap.put("unique_id", unique_id);
        // As with the other "done"-checked inserts, a reply with any other message is treated as
        // failure, and that message is what the caller receives.
        serverX.post("https://vendor-backend.example/api/offline_booking_sub_service_insert.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    if(message.contentEquals("done")){
                        progressDialog.dismiss();
                        loginResultCall.on_susess();

                    }else{
                        progressDialog.dismiss();
                        Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                        loginResultCall.on_failed(message);
                    }
                } catch (Exception e) {
                    Log.e("repon",e.toString());
                    progressDialog.dismiss();
                    Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                    loginResultCall.on_failed(e.toString());
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon",message);
                progressDialog.dismiss();
                Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                loginResultCall.on_failed(message);
            }
        });
    }
    /**
     * Asks the server to delete by sending the table name, the column name as "coloum" and the
     * value as "id", through ServerX.delete. It takes no Context, so unlike the insert helpers it
     * shows no dialog and no toast; all feedback is left to the caller.
     */
    public static void delete_data(String table_name, String coloum_name,String deleteId,LoginResultCall insertResultCall){
        ServerX serverX = new ServerX();
        Map<String, String> data = new HashMap<>();
        data.put("id", deleteId);
        data.put("table", table_name);
        data.put("coloum", coloum_name);
        serverX.delete("https://vendor-backend.example/api/deleate.php", data, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("abace", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    // The success text is the same whichever table was named. A reply such as
                    // "deleted", or a different casing, is reported as failure along with the
                    // server's message.
                    if (message.contentEquals("category is deleted")) {
                        insertResultCall.on_susess();
                    } else {
                        insertResultCall.on_failed(message);
                    }
                } catch (Exception e) {
                    Log.e("abcd", e.toString());
                    insertResultCall.on_failed(e.toString());
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("abcd", message);
                insertResultCall.on_failed(message);
            }
        });
    }
    /**
     * Links a sub-service to a vendor without a dialog. It still needs a Context because each
     * failure path shows a toast. Success is message "done".
     */
    public static void vender_service_list(Context context, String service_name, String sub_service_name, String user_id, String sub_cat_id, LoginResultCall loginResultCall){
        ServerX serverX=new ServerX();
        Map<String,String> dataMap=new HashMap<>();
        dataMap.put("service_name",service_name);
        dataMap.put("sub_service_name",sub_service_name);
        dataMap.put("user_id",user_id);
        dataMap.put("sub_cat_id",sub_cat_id);
        serverX.post("https://vendor-backend.example/api/inset_vender_service_list.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    if(message.contentEquals("done")){
                        loginResultCall.on_susess();
                    }else{
                        Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                        loginResultCall.on_failed(message);
                    }
                } catch (Exception e) {
                    Log.e("repon",e.toString());
                    // Unlike the other handlers, a parse error reaches the caller as the fixed
                    // text "try again" rather than the exception text. Here the callback runs
                    // before the toast is shown.
                    loginResultCall.on_failed("try again");
                    Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon",message);
                Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                loginResultCall.on_failed(message);
            }
        });
    }
    /**
     * Logs in against the table the caller names, sending phone under "phone_number" together with
     * password and table. On status "1" it decodes "list" and passes four fields of its first
     * entry to idNameCall.susess. Every other outcome calls idNameCall.failed and closes the
     * dialog.
     */
    public static void login_api(Context context, String table, String phone, String password, IdNameCall idNameCall){
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX=new ServerX();
        Map<String,String> dataMap=new HashMap<>();
        dataMap.put("phone_number", phone);
        dataMap.put("password", password);
        dataMap.put("table", table);
        // Logging the table name before sending shows which table a failed login was checked
        // against.
        Log.e("table",table);
        serverX.post("https://vendor-backend.example/api/login.php", dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                // the login response carries the password, so it is not logged
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Login checks "status", not "message". Only the string "1" counts as found.
                    // getString turns a numeric 1 in the JSON into "1", so that passes too, while
                    // "0" or any other code goes to the else branch.
                    String status=jsonObject.getString("status");
                    if(status.contentEquals("1")){
                        String response_array = jsonObject.getString("list");
                        Gson gson = new Gson();
                        java.lang.reflect.Type type = new TypeToken<List<CommanModal>>() {
                        }.getType();
                        // The TypeToken supplies the generic element type that Gson can't recover
                        // from List at runtime. Without it, the list would hold generic maps
                        // rather than CommanModal objects.
                        List<CommanModal> product_list = gson.fromJson(response_array, type);
                        // Only element 0 is read. An empty list throws IndexOutOfBoundsException
                        // inside the try, so the catch closes the dialog and reports "try agian".
                        // The arguments are the phone number, unique id, password and id, in that
                        // order.
                        idNameCall.susess(product_list.get(0).getPhone_number(),
                                product_list.get(0).getUnique_id(),product_list.get(0).getPassword(),product_list.get(0).getId());
                        progressDialog.dismiss();
                    }else {
                        Log.e("error123", "12323");
                        idNameCall.failed("try agian");
                        Toast.makeText(context, "NO User Find", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();

                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Log.e("error123", e.toString());
                    idNameCall.failed("try agian");
                    Toast.makeText(context, "try again login failed", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon", message);
                progressDialog.dismiss();
                Toast.makeText(context, "try agian", Toast.LENGTH_SHORT).show();
                idNameCall.failed(message);
            }

        });
    }

    /**
     * Loads every row of table and shows it. On status "1" the list is decoded, and a
     * LinearLayoutManager is installed: vertical when the flag is true, horizontal when it is
     * false. A CommonAdapter built from layout is then set on recyclerView. Row binding goes to
     * productListCall.get_view, and productListCall.Failed is called when the load fails.
     */
    public static void get_all_data_list(Context context, String table, RecyclerView recyclerView, int layout, Boolean orientation_true_varticatl_false_horizontal, rec_inter productListCall){
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX=new ServerX();
        Map<String,String> dataMap=new HashMap<>();
        // Only the table name is sent, so the server decides which rows come back.
        // get_all_data_gride_list and get_all_data send the same single field to the same script.
        dataMap.put("table", table);
        serverX.post("https://vendor-backend.example/api/get_all_data.php", dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("respone_abc", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status=jsonObject.getString("status");
                    // Any status other than "1" skips the view setup entirely, so the RecyclerView
                    // keeps whatever adapter it had before.
                    if(status.contentEquals("1")){
                        String response_array = jsonObject.getString("list");
                        Gson gson = new Gson();
                        java.lang.reflect.Type type = new TypeToken<List<CommanModal>>() {
                        }.getType();
                        List<CommanModal> product_list = gson.fromJson(response_array, type);

                        // The Boolean is unboxed here. A null flag throws NullPointerException
                        // inside the try and is reported as a failed load. The two branches differ
                        // only in the orientation constant.
                        if(orientation_true_varticatl_false_horizontal){
                            LinearLayoutManager lm1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            // setHasFixedSize(true) tells RecyclerView that adapter content
                            // changes don't alter its own size, so it can skip some layout passes.
                            // It is set again on each successful load.
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(lm1);
                            // The wrapper passes each bind straight to the caller, but its Failed
                            // body is empty. Any error CommonAdapter reports through this wrapper
                            // is therefore dropped rather than reaching productListCall.
                            CommonAdapter commonAdapter = new CommonAdapter(context, product_list, layout, new rec_inter() {
                                @Override
                                public void get_view(Context context, View itemView, int position, List<CommanModal> list) {
                                    productListCall.get_view(context,itemView,position,list);                                }
                                @Override
                                public void Failed(String error) {
                                }
                            });
                            recyclerView.setAdapter(commonAdapter);
                        }else {
                            LinearLayoutManager lm1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(lm1);
                            CommonAdapter commonAdapter = new CommonAdapter(context, product_list, layout, new rec_inter() {
                                @Override
                                public void get_view(Context context, View itemView, int position, List<CommanModal> list) {
                                    productListCall.get_view(context,itemView,position,list);
                                }
                                @Override
                                public void Failed(String error) {

                                }
                            });
                            recyclerView.setAdapter(commonAdapter);
                        }
                        // The dialog closes only after the adapter is attached. If building the
                        // adapter throws, the catch closes it instead.
                        progressDialog.dismiss();
                    }else {
                        // For this loader, a status other than "1" means no rows. The caller gets
                        // "try agian" and the user gets a toast.
                        Log.e("error123", "12323");
                        productListCall.Failed("try agian");
                        Toast.makeText(context, "NO User Find", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();

                    }
                } catch (Exception e) {
                    Log.e("error123", e.toString());
                    progressDialog.dismiss();
                    productListCall.Failed("try agian");
                    Toast.makeText(context, "try again login failed", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon", message);
                progressDialog.dismiss();
                Toast.makeText(context, "try agian", Toast.LENGTH_SHORT).show();
                productListCall.Failed(message);
            }

        });
    }
    /**
     * Same load as get_all_data_list, but the rows are laid out in a grid of coloum_number
     * columns. For example, 3 columns with 10 rows of data fill four grid rows, with one item in
     * the last. No orientation flag is taken; GridLayoutManager built this way scrolls vertically.
     */
    public static void get_all_data_gride_list(Context context, String table, RecyclerView recyclerView, int layout, int coloum_number, rec_inter productListCall){
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX=new ServerX();
        Map<String,String> dataMap=new HashMap<>();
        dataMap.put("table", table);
        serverX.post("https://vendor-backend.example/api/get_all_data.php", dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("respone_abc", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status=jsonObject.getString("status");

                    if(status.contentEquals("1")){
                        String response_array = jsonObject.getString("list");
                        Gson gson = new Gson();
                        java.lang.reflect.Type type = new TypeToken<List<CommanModal>>() {
                        }.getType();
                        List<CommanModal> product_list = gson.fromJson(response_array, type);
                        // GridLayoutManager rejects a span count below 1 with
                        // IllegalArgumentException. Because this runs inside the try, a
                        // coloum_number of 0 ends in the catch, with Failed("try agian") and a
                        // toast.
                        GridLayoutManager layoutManager = new GridLayoutManager(context , coloum_number);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(layoutManager);
                        CommonAdapter commonAdapter = new CommonAdapter(context, product_list, layout, new rec_inter() {
                            @Override
                            public void get_view(Context context, View itemView, int position, List<CommanModal> list) {
                                productListCall.get_view(context,itemView,position,list);                            }
                            @Override
                            public void Failed(String error) {

                            }
                        });
                        recyclerView.setAdapter(commonAdapter);
                        progressDialog.dismiss();
                    }else {
                        Log.e("error123", "12323");
                        productListCall.Failed("try agian");
                        Toast.makeText(context, "NO User Find", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();

                    }
                } catch (Exception e) {
                    Log.e("error123", e.toString());
                    progressDialog.dismiss();
                    productListCall.Failed("try agian");
                    Toast.makeText(context, "try again login failed", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void on_failed(String message) {
                Log.e("repon", message);
                progressDialog.dismiss();
                Toast.makeText(context, "try agian", Toast.LENGTH_SHORT).show();
                productListCall.Failed(message);
            }

        });
    }
    /**
     * Fetches the same rows as get_all_data_list but hands them to productListCall.Susess as a
     * list. It shows no dialog or toast and does no view work, so display is left to the caller.
     */
    public static void get_all_data(Context context, String table, ProductListCall productListCall) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("table", table);
        ServerX serverX = new ServerX();
        serverX.post("https://vendor-backend.example/api/get_all_data.php", dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("1235", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if (status.contentEquals("1")) {
                        String response_array = jsonObject.getString("list");
                        Gson gson = new Gson();
                        java.lang.reflect.Type type = new TypeToken<List<CommanModal>>() {
                        }.getType();
                        List<CommanModal> product_list = gson.fromJson(response_array, type);
                        productListCall.Susess(product_list);
                    } else {
                        productListCall.Failed("try agian");
                    }
                } catch (Exception e) {
                    // Malformed JSON, a missing "list" and a non-"1" status all give the same "try
                    // agian" text, so the caller can't tell them apart. Only a failure reported by
                    // ServerX carries its own message.
                    productListCall.Failed("try agian");
                }
            }
            @Override
            public void on_failed(String message) {
                productListCall.Failed(message);
            }

        });
    }

    /**
     * Loads rows of table_name filtered on one column: filter_id is sent as "id" and the column
     * name as "coloum". On status "1" it fills recyclerView the same way as get_all_data_list. On
     * status "0" the caller receives "data not found".
     */
    public static void filer_data_list(Context context, String table_name, String coloum_name, String filter_id, RecyclerView recyclerView, int layout, Boolean orientation_true_varticatl_false_horizontal, rec_inter productListCall){
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> data = new HashMap<>();
        // These three keys are the same ones delete_data sends. The filter and delete scripts take
        // the same shape of request, and only the URL and HTTP method differ.
        data.put("id", filter_id);
        data.put("table", table_name);
        data.put("coloum", coloum_name);
        serverX.post("https://vendor-backend.example/api/filter_1.php", data, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("12213", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if (status.contentEquals("1")) {
                        String response_array = jsonObject.getString("list");
                        Gson gson = new Gson();
                        java.lang.reflect.Type type = new TypeToken<List<CommanModal>>() {
                        }.getType();
                        List<CommanModal> product_list = gson.fromJson(response_array, type);
                        if(orientation_true_varticatl_false_horizontal){
                            LinearLayoutManager lm1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(lm1);
                            CommonAdapter commonAdapter = new CommonAdapter(context, product_list, layout, new rec_inter() {
                                @Override
                                public void get_view(Context context, View itemView, int position, List<CommanModal> list) {
                                    productListCall.get_view(context,itemView,position,list);
                                    progressDialog.dismiss();
                                }
                                @Override
                                public void Failed(String error) {
                                    progressDialog.dismiss();

                                }
                            });
                            recyclerView.setAdapter(commonAdapter);
                        }else {
                            LinearLayoutManager lm1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(lm1);
                            CommonAdapter commonAdapter = new CommonAdapter(context, product_list, layout, new rec_inter() {
                                @Override
                                public void get_view(Context context, View itemView, int position, List<CommanModal> list) {
                                    productListCall.get_view(context,itemView,position,list);
                                }
                                @Override
                                public void Failed(String error) {
                                    progressDialog.dismiss();

                                }
                            });
                            recyclerView.setAdapter(commonAdapter);
                        }
                        progressDialog.dismiss();
                    }else if(status.contentEquals("0")){
                        progressDialog.dismiss();
                        productListCall.Failed("data not found");
                    }
                } catch (Exception e) {
                    productListCall.Failed(e.toString());
                    progressDialog.dismiss();
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("abcd", message);
                progressDialog.dismiss();
                productListCall.Failed(message);
            }
        });
    }
    /**
     * List-returning form of filer_data_list. It uses the same request and status rules, but takes
     * no Context and shows no dialog. The decoded CommanModal list goes to productListCall.Susess.
     */
    public static void filer_data(String table_name, String coloum_name, String filter_id, ProductListCall productListCall){
        ServerX serverX = new ServerX();
        Map<String, String> data = new HashMap<>();
        data.put("id", filter_id);
        data.put("table", table_name);
        data.put("coloum", coloum_name);
        serverX.post("https://vendor-backend.example/api/filter_1.php", data, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("12213", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if (status.contentEquals("1")) {
                        String response_array = jsonObject.getString("list");
                        Gson gson = new Gson();
                        java.lang.reflect.Type type = new TypeToken<List<CommanModal>>() {
                        }.getType();
                        List<CommanModal> product_list = gson.fromJson(response_array, type);
                        productListCall.Susess(product_list);
                    }else if(status.contentEquals("0")){
                        productListCall.Failed("data not found");
                    }
                } catch (Exception e) {
                    productListCall.Failed(e.toString());
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("abcd", message);
                productListCall.Failed(message);
            }
        });
    }
    /**
     * Filters on two columns at once. coloum and coloum2 are sent beside condition1 and condition2
     * as four separate fields, plus the table. Result handling matches filer_data: status "1"
     * gives the list and status "0" gives "data not found".
     */
    public static void filer_data_2(Context context, String table, String coloum, String condition1, String coloum2, String condition2, ProductListCall productListCall){
        ServerX serverX=new ServerX();
        Map<String,String> data=new HashMap<>();
        // The map is built in a different order from the parameter list, but a HashMap keeps no
        // order, so only the key names matter.
        data.put("table",table);
        data.put("condition1",condition1);
        data.put("condition2",condition2);
        data.put("coloum",coloum);
        data.put("coloum2",coloum2);
        serverX.post("https://vendor-backend.example/api/filter_2.php",data, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("12213",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String status=jsonObject.getString("status");
                    if(status.contentEquals("1")){
                        String response_array=jsonObject.getString("list");
                        Gson gson=new Gson();
                        java.lang.reflect.Type type=new TypeToken<List<CommanModal>>() {
                        }.getType();
                        List<CommanModal> product_list=gson.fromJson(response_array,type);
                        productListCall.Susess(product_list);
                    }else if(status.contentEquals("0")){
                        productListCall.Failed("data not found");
                    }

                } catch (Exception e) {
                    productListCall.Failed(e.toString());
                }

            }
            @Override
            public void on_failed(String message) {
                Log.e("abcd",message);
                productListCall.Failed(message);
            }
        });
    }



    /**
     * Display form of filer_data_2. The two-column filter result fills recyclerView through a
     * vertical or horizontal LinearLayoutManager and a CommonAdapter, whose row binding goes to
     * productListCall.get_view.
     */
    public static void filer_data_list_2(Context context, String table, String coloum, String condition1, String coloum2, String condition2,  RecyclerView recyclerView, int layout, Boolean orientation_true_varticatl_false_horizontal, rec_inter productListCall){
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX=new ServerX();
        Map<String,String> data=new HashMap<>();
        data.put("table",table);
        data.put("condition1",condition1);
        data.put("condition2",condition2);
        data.put("coloum",coloum);
        data.put("coloum2",coloum2);
        serverX.post("https://vendor-backend.example/api/filter_2.php",data, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("12213",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String status=jsonObject.getString("status");
                    if(status.contentEquals("1")){
                        String response_array=jsonObject.getString("list");
                        Gson gson=new Gson();
                        java.lang.reflect.Type type=new TypeToken<List<CommanModal>>() {
                        }.getType();
                        List<CommanModal> product_list=gson.fromJson(response_array,type);
                        // Here the dialog closes as soon as the list is decoded, before the layout
                        // manager and adapter are made. An exception while building the view is
                        // still reported by the catch, but no dialog is showing by then.
                        progressDialog.dismiss();
                        if(orientation_true_varticatl_false_horizontal){
                            LinearLayoutManager lm1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(lm1);
                            CommonAdapter commonAdapter = new CommonAdapter(context, product_list, layout, new rec_inter() {
                                @Override
                                public void get_view(Context context, View itemView, int position, List<CommanModal> list) {
                                    productListCall.get_view(context,itemView,position,list);
                                }
                                @Override
                                public void Failed(String error) {
                                    progressDialog.dismiss();

                                }
                            });
                            recyclerView.setAdapter(commonAdapter);
                        }else {
                            progressDialog.dismiss();
                            LinearLayoutManager lm1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(lm1);
                            CommonAdapter commonAdapter = new CommonAdapter(context, product_list, layout, new rec_inter() {
                                @Override
                                public void get_view(Context context, View itemView, int position, List<CommanModal> list) {
                                    productListCall.get_view(context,itemView,position,list);
                                }
                                @Override
                                public void Failed(String error) {
                                    progressDialog.dismiss();

                                }
                            });
                            recyclerView.setAdapter(commonAdapter);
                        }
                        progressDialog.dismiss();
                    }else if(status.contentEquals("0")){
                        progressDialog.dismiss();
                        productListCall.Failed("data not found");
                    }

                } catch (Exception e) {
                    productListCall.Failed(e.toString());
                    progressDialog.dismiss();
                }

            }
            @Override
            public void on_failed(String message) {
                Log.e("abcd",message);
                progressDialog.dismiss();
                productListCall.Failed(message);
            }
        });
    }
    /**
     * Updates one row of table, found by id, through ServerX.put. It sends two caller-named fields
     * with their values, plus filed_3 with a value under "profile_image_value". Success needs the
     * message "category is Update" exactly.
     */
    public static void vender_profile_image_update_api(Context context,String table ,String filed_1 ,String filed_value_1,
                                          String filed_2 ,String filed_value_2 ,String filed_3 ,String profile_image_value, String id, LoginResultCall loginResultCall){
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX=new ServerX();
        Map<String,String> dataMap=new HashMap<>();
        dataMap.put("table", table);
        dataMap.put("filed_1", filed_1);
        dataMap.put("filed_value_1", filed_value_1);
        dataMap.put("filed_2", filed_2);
        dataMap.put("filed_value_2", filed_value_2);
        dataMap.put("filed_3", filed_3);
        dataMap.put("profile_image_value", profile_image_value);
        dataMap.put("id", id);
        // put rather than post is used here and in each update helper below. All of them except
        // update_profile, update_hero and update_vender_profile share the "category is Update"
        // success text.
        serverX.put("https://vendor-backend.example/api/insert_vender_Upload_profie_pic.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    if(message.contentEquals("category is Update")){
                        progressDialog.dismiss();
                        loginResultCall.on_susess();
                    }else{
                        progressDialog.dismiss();
                        // The toasts are numbered so the visible text shows which path failed. "1"
                        // means the server replied with another message, "2" means the reply
                        // couldn't be parsed, and "3" means ServerX reported a failure.
                        Toast.makeText(context, "try again 1", Toast.LENGTH_SHORT).show();
                        loginResultCall.on_failed(message);
                    }
                } catch (Exception e) {
                    Log.e("repon",e.toString());
                    progressDialog.dismiss();
                    Toast.makeText(context, "try again 2 ", Toast.LENGTH_SHORT).show();
                    loginResultCall.on_failed(e.toString());
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon",message);
                progressDialog.dismiss();
                Toast.makeText(context, "try again 3", Toast.LENGTH_SHORT).show();
                loginResultCall.on_failed(message);
            }
        });
    }
    /**
     * Updates one column of the row in table "vender" whose id is stored under the preference key
     * "id". If nothing was stored, SharePrefX returns the default "0", and that is sent as the id.
     * No dialog is shown, and the id is read fresh on each call.
     */
    public static void singal_update(Context context,String filed_name ,String filed_value_1,LoginResultCall loginResultCall){
        String id= SharePrefX.getString(context,"id","0");
        ServerX serverX=new ServerX();
        Map<String,String> dataMap=new HashMap<>();
        dataMap.put("table","vender");
        dataMap.put("filed_1",filed_name);
        dataMap.put("filed_value_1",filed_value_1);
        dataMap.put("id",id);
        serverX.put("https://vendor-backend.example/api/update_1.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    if(message.contentEquals("category is Update")){
                        loginResultCall.on_susess();
                    }else{
                        // A different message, a parse error and a ServerX failure all pass the
                        // same text "try", so the caller can't tell them apart. The details appear
                        // only in the log.
                        loginResultCall.on_failed("try");
                    }
                } catch (Exception e) {
                    Log.e("repon",e.toString());
                    loginResultCall.on_failed("try");
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon",message);
                loginResultCall.on_failed("try");
            }
        });
    }
    /**
     * Same single-column update and endpoint as singal_update, but the table and row id come from
     * the caller rather than the fixed "vender" table and the stored id.
     */
    public static void singal_update_1(Context context,String table ,String filed_name ,String filed_value_1,String id,LoginResultCall loginResultCall){
        ServerX serverX=new ServerX();
        Map<String,String> dataMap=new HashMap<>();
        dataMap.put("table",table);
        dataMap.put("filed_1",filed_name);
        dataMap.put("filed_value_1",filed_value_1);
        dataMap.put("id",id);
        serverX.put("https://vendor-backend.example/api/update_1.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    if(message.contentEquals("category is Update")){
                        loginResultCall.on_susess();
                    }else{
                        loginResultCall.on_failed("try");
                    }
                } catch (Exception e) {
                    Log.e("repon",e.toString());
                    loginResultCall.on_failed("try");
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon",message);
                loginResultCall.on_failed("try");
            }
        });
    }
    /**
     * Two-column form: filed_1 and filed_value_1, filed_2 and filed_value_2, and the row id go to
     * the two-field update script. It shows no dialog and returns the same "try" text on failure.
     */
    public static void singal_update_2(Context context,String table ,String filed_name ,String filed_value_1,String filed_name_2,
                                       String filed_value_2,String id,LoginResultCall loginResultCall){
        ServerX serverX=new ServerX();
        Map<String,String> dataMap=new HashMap<>();
        dataMap.put("table",table);
        dataMap.put("filed_1",filed_name);
        dataMap.put("filed_value_1",filed_value_1);
        dataMap.put("filed_2",filed_name_2);
        dataMap.put("filed_value_2",filed_value_2);
        dataMap.put("id",id);
        serverX.put("https://vendor-backend.example/api/update_2.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    if(message.contentEquals("category is Update")){
                        loginResultCall.on_susess();
                    }else{
                        loginResultCall.on_failed("try");
                    }
                } catch (Exception e) {
                    Log.e("repon",e.toString());
                    loginResultCall.on_failed("try");
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon",message);
                loginResultCall.on_failed("try");
            }
        });
    }
    /**
     * Shaped exactly like singal_update_2, with two field names, their values and an id, but sent
     * with put to a separate profile-picture script. Success is still the message "category is
     * Update".
     */
    public static void update_profile_pic(Context context,String table ,String filed_name ,String filed_value_1,String filed_name_2,String filed_value_2,String id,LoginResultCall loginResultCall){
        ServerX serverX=new ServerX();
        Map<String,String> dataMap=new HashMap<>();
        dataMap.put("table",table);
        dataMap.put("filed_1",filed_name);
        dataMap.put("filed_value_1",filed_value_1);
        dataMap.put("filed_2",filed_name_2);
        dataMap.put("filed_value_2",filed_value_2);
        dataMap.put("id",id);
        serverX.put("https://vendor-backend.example/api/update_profile_pic.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    if(message.contentEquals("category is Update")){
                        loginResultCall.on_susess();
                    }else{
                        loginResultCall.on_failed("try");
                    }
                } catch (Exception e) {
                    Log.e("repon",e.toString());
                    loginResultCall.on_failed("try");
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon",message);
                loginResultCall.on_failed("try");
            }
        });
    }
/**
 * Two-column update whose values are Doubles. It goes to the same script as singal_update_2 but
 * shows a blocking dialog. The map is typed Map<String,Object> so it can hold Double values next
 * to the strings.
 */
public static void doble_update(Context context,String table ,String filed_1 ,Double filed_value_1,String filed_2,Double filed_value_2,String id,LoginResultCall loginResultCall){
    ProgressDialog progressDialog=new ProgressDialog(context);
    progressDialog.setMessage("Please Wait........");
    progressDialog.setCancelable(false);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.show();
    ServerX serverX=new ServerX();
    // How a Double such as 12.5 is written into the request depends on ServerX. Callers that need
    // a fixed number of decimals should round before calling.
    Map<String,Object> dataMap=new HashMap<>();
    dataMap.put("table",table);
    dataMap.put("filed_1",filed_1);
    dataMap.put("filed_value_1",filed_value_1);
    dataMap.put("filed_2",filed_2);
    dataMap.put("filed_value_2",filed_value_2);
    dataMap.put("id",id);
    serverX.put("https://vendor-backend.example/api/update_2.php",dataMap, new server_result_call() {
        @Override
        public void on_susess(String response) {
            Log.e("repon",response);
            try {
                JSONObject jsonObject=new JSONObject(response);
                String message=jsonObject.getString("message");
                if(message.contentEquals("category is Update")){
                    // On success the caller's callback runs before the dialog is dismissed, the
                    // reverse of the insert helpers. That order matters if the callback changes
                    // screens.
                    loginResultCall.on_susess();
                    progressDialog.dismiss();
                }else{
                    progressDialog.dismiss();
                    loginResultCall.on_failed("try");
                }
            } catch (Exception e) {
                progressDialog.dismiss();
                Log.e("repon",e.toString());
                loginResultCall.on_failed("try");
            }
        }
        @Override
        public void on_failed(String message) {
            Log.e("repon",message);
            progressDialog.dismiss();
            loginResultCall.on_failed("try");
        }
    });
}
    /**
     * Updates a profile row found by id, sending name, pen_card_number, email_id, phone_number and
     * gst_number under their own names. Success is message "done", and as in doble_update the
     * callback runs before dismiss. Every failure gives "try".
     */
    public static void update_profile(Context context, String name, String pen_card_number, String email_id, String phone_number,
                                      String gst_number,String id, LoginResultCall loginResultCall){
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait........");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX=new ServerX();
        Map<String,Object> dataMap=new HashMap<>();
        dataMap.put("name",name);
        dataMap.put("pen_card_number",pen_card_number);
        dataMap.put("email_id",email_id);
        dataMap.put("phone_number",phone_number);
        dataMap.put("gst_number",gst_number);
        dataMap.put("id",id);
        serverX.put("https://vendor-backend.example/api/update_profile.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    if(message.contentEquals("done")){
                        loginResultCall.on_susess();
                        progressDialog.dismiss();
                    }else{
                        progressDialog.dismiss();
                        loginResultCall.on_failed("try");
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Log.e("repon",e.toString());
                    loginResultCall.on_failed("try");
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon",message);
                progressDialog.dismiss();
                loginResultCall.on_failed("try");
            }
        });
    }
    /**
     * Updates a profile found by unique_id, with name, email, phone, city, address, pincode and
     * profile. No "id" key is sent here, only unique_id. Success is message "done".
     */
    public static void update_hero(Context context, String name, String email, String city, String address,String pincode,
                                   String phone, String unique_id, String profile, LoginResultCall loginResultCall){
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait........");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX=new ServerX();
        Map<String,Object> dataMap=new HashMap<>();
        dataMap.put("name",name);
        dataMap.put("email",email);
        dataMap.put("phone",phone);
        dataMap.put("city",city);
        dataMap.put("address",address);
        dataMap.put("pincode",pincode);
        dataMap.put("profile",profile);
        dataMap.put("unique_id",unique_id);
        serverX.put("https://vendor-backend.example/api/update_hero_profile.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    if(message.contentEquals("done")){
                        loginResultCall.on_susess();
                        progressDialog.dismiss();
                    }else{
                        progressDialog.dismiss();
                        loginResultCall.on_failed("try");
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Log.e("repon",e.toString());
                    loginResultCall.on_failed("try");
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon",message);
                progressDialog.dismiss();
                loginResultCall.on_failed("try");
            }
        });
    }
    /**
     * Updates a vendor profile of nine values, including password and state, sent with unique_id.
     * The dialog order and the fixed "try" failure text match update_hero.
     */
    public static void update_vender_profile(Context context, String name, String phone, String address, String city, String pincode,
                                             String password, String email, String state, String unique_id, LoginResultCall loginResultCall){
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait........");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX=new ServerX();
        Map<String,Object> dataMap=new HashMap<>();
        dataMap.put("name",name);
        dataMap.put("phone",phone);
        dataMap.put("address",address);
        dataMap.put("city",city);
        dataMap.put("pincode",pincode);
        dataMap.put("password",password);
        dataMap.put("email",email);
        dataMap.put("state",state);
        dataMap.put("unique_id",unique_id);
        serverX.put("https://vendor-backend.example/api/update_vender_profile.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    if(message.contentEquals("done")){
                        loginResultCall.on_susess();
                        progressDialog.dismiss();
                    }else{
                        progressDialog.dismiss();
                        loginResultCall.on_failed("try");
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Log.e("repon",e.toString());
                    loginResultCall.on_failed("try");
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon",message);
                progressDialog.dismiss();
                loginResultCall.on_failed("try");
            }
        });
    }

    /**
     * Creates a booking request that holds both sides of the job: customer details and location,
     * vendor details and location, date, time, status, otp, ids, both fmc tokens and the service
     * charge. That makes 29 values in all. It uses post, and message "done" means success, with
     * the same dialog and toast handling as the sign-up call.
     */
    public static void booking_request_genrate_api(Context context, String user_name, String user_phone_number, String user_email, String user_address,
                                                   String user_city, String user_pin_code, Double user_lat, Double user_log, String user_profile,
                                                   String vender_name, String vender_phone, String vender_email, String vender_address, String vender_city,
                                                   String vender_pin_code, Double vender_lat, Double vender_log, String booking_date, String booking_status, String booking_otp,
                                                   String vender_main_service, String user_id, String vender_uid, String booking_id, String user_fmc_token,
                                                   String vender_fmc_token, String booking_time, String vender_profile_image,String vender_serivce_charge,LoginResultCall loginResultCall){
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX=new ServerX();
        // Object-valued because user_lat, user_log, vender_lat and vender_log are Doubles; the
        // other 25 values are strings. The order of the put calls has no effect on the request.
        Map<String,Object> dataMap=new HashMap<>();
        dataMap.put("user_name", user_name);
        dataMap.put("user_phone_number", user_phone_number);
        dataMap.put("user_email", user_email);
        dataMap.put("user_address", user_address);
        dataMap.put("user_city", user_city);
        dataMap.put("user_pin_code", user_pin_code);
        dataMap.put("user_lat", user_lat);
        dataMap.put("user_log", user_log);
        dataMap.put("user_profile", user_profile);
        dataMap.put("vender_name", vender_name);
        dataMap.put("vender_phone", vender_phone);
        dataMap.put("vender_email", vender_email);
        dataMap.put("vender_address", vender_address);
        dataMap.put("vender_city", vender_city);
        dataMap.put("vender_pin_code", vender_pin_code);
        dataMap.put("vender_lat", vender_lat);
        dataMap.put("vender_log", vender_log);
        dataMap.put("booking_date", booking_date);
        dataMap.put("booking_status", booking_status);
        dataMap.put("booking_otp", booking_otp);
        dataMap.put("vender_main_service", vender_main_service);
        dataMap.put("user_id", user_id);
        dataMap.put("vender_uid", vender_uid);
        dataMap.put("booking_id", booking_id);
        dataMap.put("user_fmc_token", user_fmc_token);
        dataMap.put("vender_fmc_token", vender_fmc_token);
        dataMap.put("vender_profile_image", vender_profile_image);
        dataMap.put("booking_time", booking_time);
        dataMap.put("vender_serivce_charge", vender_serivce_charge);
        // The caller gets only success or a failure text back, with no booking data from the
        // reply. Any id it needs afterwards has to be the booking_id it passed in.
        serverX.post("https://vendor-backend.example/api/booking_request_genrate.php",dataMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String message=jsonObject.getString("message");
                    if(message.contentEquals("done")){
                        progressDialog.dismiss();
                        loginResultCall.on_susess();
                    }else{
                        progressDialog.dismiss();
                        Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                        loginResultCall.on_failed(message);
                    }
                } catch (Exception e) {
                    Log.e("repon",e.toString());
                    progressDialog.dismiss();
                    Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                    loginResultCall.on_failed(e.toString());
                }
            }
            @Override
            public void on_failed(String message) {
                Log.e("repon",message);
                progressDialog.dismiss();
                Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                loginResultCall.on_failed(message);
            }
        });
    }
}
