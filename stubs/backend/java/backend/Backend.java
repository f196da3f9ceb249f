// Stand-in for the app's HTTP backend: keeps its tables in memory and answers the app's
// *.php paths with JSON, for tests and the local start. Not the real server.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Backend {
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> STATUS_OK = Map.of("status", "1");
    private static final Map<String, String> STATUS_FAIL = Map.of("status", "0");
    private static final Map<String, String> DONE = Map.of("message", "done");
    private static final Map<String, String> UPDATED = Map.of("message", "category is Update");
    private static final Map<String, String> DELETED = Map.of("message", "category is deleted");
    private static final List<String> IMAGE_FIELDS = List.of("img_1", "img_2", "img_3", "img_4", "img_5");
    private static final Set<String> LIST_PATHS =
            Set.of("/api/get_all_data.php", "/api/filter_1.php", "/api/filter_2.php", "/api/login.php");

    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final File dir;
    private final HttpServer server;

    private Backend(HttpServer server, File dir) {
        this.server = server;
        this.dir = dir;
    }

    /** Starts on 127.0.0.1:port (0 = any free port), seeded from seed (may be null); images go to dir. */
    public static Backend start(int port, File seed, File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        Backend backend = new Backend(server, dir);
        if (seed != null) {
            try (Reader in = Files.newBufferedReader(seed.toPath(), StandardCharsets.UTF_8)) {
                Map<String, List<Map<String, String>>> data = GSON.fromJson(in,
                        new TypeToken<Map<String, List<Map<String, String>>>>() {}.getType());
                if (data != null) data.forEach((name, rows) -> rows.forEach(row -> backend.table(name).add(new LinkedHashMap<>(row))));
            }
        }
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The live rows of a table, created empty if absent; synchronize on this Backend when touching them. */
    public synchronized List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object reply;
            try {
                Map<String, String> fields = new HashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery(), fields);
                parseForm(body, fields);
                synchronized (this) {
                    reply = route(path, fields);
                }
            } catch (IllegalArgumentException e) {
                reply = path.startsWith("/app/") || LIST_PATHS.contains(path) ? STATUS_FAIL : Map.of("message", e.getMessage());
            }
            byte[] json = GSON.toJson(reply == null ? STATUS_FAIL : reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply == null ? 404 : 200, json.length);
            exchange.getResponseBody().write(json);
        } finally {
            exchange.close();
        }
    }

    /** Returns the reply for a path, or null for an unknown path; throws IllegalArgumentException on failure. */
    private Object route(String path, Map<String, String> f) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".php", "");
        switch (path) {
            case "/api/get_all_data.php":
                return list(need(f, "table"));
            case "/api/filter_1.php":
                return list(need(f, "table"), need(f, "coloum"), need(f, "id"));
            case "/api/filter_2.php":
                return list(need(f, "table"), need(f, "coloum"), need(f, "condition1"), need(f, "coloum2"), need(f, "condition2"));
            case "/api/login.php":
                return list(need(f, "table"), "phone_number", need(f, "phone_number"), "password", need(f, "password"));
            case "/app/registration.php":
            case "/app/vendor.php":
                insert(name, f);
                return STATUS_OK;
            case "/api/hero_sigin_up.php":
            case "/api/insert_shop_service_list.php":
            case "/api/offline_booking_insert_list.php":
            case "/api/offline_booking_sub_service_insert.php":
            case "/api/inset_vender_service_list.php":
            case "/api/booking_request_genrate.php":
                insert(name, f);
                return DONE;
            case "/api/update_1.php":
                update(need(f, "table"), "id", need(f, "id"), Map.of(need(f, "filed_1"), value(f, "filed_value_1")));
                return UPDATED;
            case "/api/update_2.php":
            case "/api/update_profile_pic.php":
                update(need(f, "table"), "id", need(f, "id"), pairs(need(f, "filed_1"), value(f, "filed_value_1"),
                        need(f, "filed_2"), value(f, "filed_value_2")));
                return UPDATED;
            case "/api/insert_vender_Upload_profie_pic.php":
                update(need(f, "table"), "id", need(f, "id"), pairs(need(f, "filed_1"), value(f, "filed_value_1"),
                        need(f, "filed_2"), value(f, "filed_value_2"), need(f, "filed_3"), value(f, "profile_image_value")));
                return UPDATED;
            case "/app/update_profile.php": {
                String id = need(f, "id");
                if (select("registration", "id", id).isEmpty()) throw new IllegalArgumentException("not found");
                Map<String, String> changes = saveImages("registration", id, f, false);
                changes.remove("id");
                update("registration", "id", id, changes);
                return STATUS_OK;
            }
            case "/api/update_profile.php": {
                Map<String, String> changes = new HashMap<>();
                for (String key : List.of("name", "pen_card_number", "email_id", "phone_number", "gst_number")) {
                    if (f.containsKey(key)) changes.put(key, f.get(key));
                }
                update("registration", "id", need(f, "id"), changes);
                return DONE;
            }
            case "/api/update_hero_profile.php":
            case "/api/update_vender_profile.php": {
                Map<String, String> changes = new HashMap<>(f);
                String uniqueId = need(changes, "unique_id");
                changes.remove("unique_id");
                update(path.contains("hero") ? "hero" : "vender", "unique_id", uniqueId, changes);
                return DONE;
            }
            case "/api/deleate.php": {
                String column = need(f, "coloum"), value = need(f, "id");
                if (!table(need(f, "table")).removeIf(row -> value.equals(row.get(column)))) {
                    throw new IllegalArgumentException("not found");
                }
                return DELETED;
            }
            case "/app/otp.php": {
                String phone = need(f, "phone_number"), otp = String.format("%04d", RANDOM.nextInt(10000));
                table("otp").removeIf(row -> phone.equals(row.get("phone_number")));
                table("otp").add(pairs("phone_number", phone, "otp", otp));
                System.out.println("OTP for " + phone + ": " + otp);
                return STATUS_OK;
            }
            case "/app/otp_verify.php": {
                Map<String, String> sent = pairs("phone_number", need(f, "phone_number"), "otp", need(f, "otp"));
                if (!table("otp").removeIf(sent::equals)) throw new IllegalArgumentException("wrong otp");
                return STATUS_OK;
            }
            default:
                return null;
        }
    }

    private static String need(Map<String, String> fields, String key) {
        String value = fields.get(key);
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("missing " + key);
        return value;
    }

    /** Like need, but an empty value is allowed (for values to store). */
    private static String value(Map<String, String> fields, String key) {
        String value = fields.get(key);
        if (value == null) throw new IllegalArgumentException("missing " + key);
        return value;
    }

    private static Map<String, String> pairs(String... keysAndValues) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** Rows of a table whose fields equal the given (field, value) pairs. */
    private List<Map<String, String>> select(String table, String... conditions) {
        List<Map<String, String>> hits = new ArrayList<>();
        for (Map<String, String> row : table(table)) {
            boolean match = true;
            for (int i = 0; i < conditions.length; i += 2) match &= conditions[i + 1].equals(row.get(conditions[i]));
            if (match) hits.add(row);
        }
        return hits;
    }

    private Map<String, Object> list(String table, String... conditions) {
        List<Map<String, String>> hits = select(table, conditions);
        if (hits.isEmpty()) throw new IllegalArgumentException("not found");
        return Map.of("status", "1", "list", hits);
    }

    private void insert(String table, Map<String, String> fields) throws IOException {
        int max = 0;
        for (Map<String, String> row : table(table)) {
            try {
                max = Math.max(max, Integer.parseInt(row.getOrDefault("id", "")));
            } catch (NumberFormatException ignored) {
                // rows without a numeric id don't count
            }
        }
        String id = String.valueOf(max + 1);
        Map<String, String> row = saveImages(table, id, fields, true);
        row.put("id", id);
        table(table).add(row);
    }

    private void update(String table, String key, String value, Map<String, String> changes) {
        List<Map<String, String>> hits = select(table, key, value);
        if (hits.isEmpty()) throw new IllegalArgumentException("not found");
        hits.forEach(row -> row.putAll(changes));
    }

    /**
     * Copy of fields with each non-empty img_1..img_5 decoded from base64 into dir as
     * table_id_img_n.png and replaced by that file name. Empty ones are kept as sent on insert
     * and left out otherwise, so the stored name stays.
     */
    private Map<String, String> saveImages(String table, String id, Map<String, String> fields, boolean insert) throws IOException {
        Map<String, String> row = new LinkedHashMap<>(fields);
        Map<File, byte[]> files = new LinkedHashMap<>();
        for (String key : IMAGE_FIELDS) {
            String data = row.getOrDefault(key, "");
            if (data.isEmpty()) {
                if (!insert) row.remove(key);
                continue;
            }
            String name = table + "_" + id + "_" + key + ".png";
            try {
                files.put(new File(dir, name), Base64.getMimeDecoder().decode(data));
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("bad image " + key);
            }
            row.put(key, name);
        }
        for (Map.Entry<File, byte[]> file : files.entrySet()) Files.write(file.getKey().toPath(), file.getValue());
        return row;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
