// Stand-in for the app's backend, for tests and local runs: answers the app's API on 127.0.0.1
// from in-memory state and the operator settings in stubs/server/settings.json.
package com.meldalin.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.meldalin.sdk.utils.CryptLib;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server reads its settings and the theme relative to the working directory (the project
 * root). With a key it speaks the app's encryption envelope: request bodies of the form
 * {"request": "..."} are decrypted, 2xx bodies go out as {"response": "..."}, and each request
 * needs a valid APP-KEY header. Error bodies are always plain, as DecryptionInterceptor leaves
 * them unread.
 */
public final class MeldalinServer {
    /** One request: the path has no leading "/"; the body is already decrypted and holds the query parameters. */
    record Call(String method, String path, Headers headers, JsonObject body) {}

    /** Status code and JSON text of an answer, before encryption. */
    record Reply(int code, String json) {}

    interface Handler {
        Reply handle(Call call) throws IOException;
    }

    /** Thrown anywhere during a request to answer with the error envelope. */
    static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Path SETTINGS = Path.of("stubs", "server", "settings.json");
    private static final Path THEME = Path.of("src", "main", "assets", "Colors.json");

    private final Map<String, Handler> routes = new HashMap<>();
    private final UserStore users;
    final JsonObject settings;
    private final String key;
    private final HttpServer http;
    public final RideTrackingEndpoints rideTracking;
    public final Vehicles vehicles;
    /** "METHOD path" of each request, in order: what the app asked the backend for. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    public final MainMenuEndpoints mainMenu;
    public final WalletEndpoints wallet;
    public final RideEndpoints rides;

    private MeldalinServer(String key) throws IOException {
        this.key = key;
        settings = JsonParser.parseString(Files.readString(SETTINGS)).getAsJsonObject();
        users = new UserStore(settings.get("currency").getAsString());
        vehicles = new Vehicles(settings);
        route("POST", "app/config", this::config);
        route("GET", "app/theme", this::theme);
        route("GET", "user/profile", this::profile);
        new AccountEndpoints(this);
        new ProfileEndpoints(this);
        new AfterRideEndpoints(this);
        rideTracking = new RideTrackingEndpoints(this);
        wallet = new WalletEndpoints(this);
        new MapEndpoints(this);
        new CardEndpoints(this);
        mainMenu = new MainMenuEndpoints(this);
        rides = new RideEndpoints(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server in plain mode. */
    public static MeldalinServer start() {
        return start(null);
    }

    /** Starts a server that uses the app's encryption with this key; null means plain mode. */
    public static MeldalinServer start(String key) {
        try {
            return new MeldalinServer(key);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/", ready to be the app's base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public UserStore users() {
        return users;
    }

    /** The operator's config as served by app/config; changes apply to later requests. */
    public JsonObject operatorConfig() {
        return settings.getAsJsonObject("config");
    }

    /** The wallet limits and the deposit of settings.json; changes apply to later requests. */
    public JsonObject walletSettings() {
        return settings.getAsJsonObject("wallet");
    }

    public void stop() {
        http.stop(0);
    }

    /** Endpoint groups in other files of this package add their routes here. */
    void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    // ---- endpoints

    /** The operator's config; default_fleet is the fleet around the given location, where one serves it. */
    private Reply config(Call call) {
        if (!servesLocation(call.body())) throw new HttpError(404, "No fleet operates at this location");
        JsonObject config = settings.getAsJsonObject("config").deepCopy();
        config.addProperty("theme_url", baseUrl() + "app/theme");
        config.addProperty("garsavex_base_url", baseUrl() + MainMenuEndpoints.IDENTITY_PATH);
        config.addProperty("default_fleet", fleetAt(call.body()).get("id").getAsInt());
        return ok(config);
    }

    /** The theme with no envelope, read from the app's asset on each request. */
    private Reply theme(Call call) throws IOException {
        if (!Files.exists(THEME)) throw new HttpError(404, "No theme");
        return new Reply(200, Files.readString(THEME));
    }

    private Reply profile(Call call) {
        JsonObject details = new JsonObject();
        details.add("user_details", signedIn(call).profileJson());
        return ok(details);
    }

    // ---- helpers for handlers

    /** The rider of the bearer token, or a 401 answer. */
    UserStore.User signedIn(Call call) {
        String auth = call.headers().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        UserStore.User user = users.findByToken(token);
        if (user == null) throw new HttpError(401, "Unauthorized");
        return user;
    }

    /** The first fleet whose circle holds body's latitude/longitude, else the first fleet. */
    JsonObject fleetAt(JsonObject body) {
        JsonArray fleets = settings.getAsJsonArray("fleets");
        if (body.has("latitude") && body.has("longitude")) {
            double lat = body.get("latitude").getAsDouble();
            double lon = body.get("longitude").getAsDouble();
            for (JsonElement element : fleets) {
                JsonObject fleet = element.getAsJsonObject();
                double metres = metresBetween(lat, lon,
                        fleet.get("latitude").getAsDouble(), fleet.get("longitude").getAsDouble());
                if (metres <= fleet.get("radius_meters").getAsDouble()) return fleet;
            }
        }
        return fleets.get(0).getAsJsonObject();
    }

    /** False when body gives a location that no fleet's circle holds. */
    private boolean servesLocation(JsonObject body) {
        if (!body.has("latitude") || !body.has("longitude")) return true;
        for (JsonElement element : settings.getAsJsonArray("fleets")) {
            JsonObject fleet = element.getAsJsonObject();
            if (metresBetween(body.get("latitude").getAsDouble(), body.get("longitude").getAsDouble(),
                    fleet.get("latitude").getAsDouble(), fleet.get("longitude").getAsDouble())
                    <= fleet.get("radius_meters").getAsDouble()) return true;
        }
        return false;
    }

    /** Great-circle distance (haversine). */
    static double metresBetween(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    static Reply ok(JsonElement data) {
        return ok(data, "Success");
    }

    static Reply ok(JsonElement data, String message) {
        return envelope(200, true, data, message);
    }

    static Reply error(int code, String message) {
        return envelope(code, false, null, message);
    }

    private static Reply envelope(int code, boolean status, JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        if (data != null) o.add("data", data);
        o.addProperty("message", message);
        o.addProperty("code", code);
        return new Reply(code, GSON.toJson(o));
    }

    // ---- transport

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        calls.add(method + " " + path);
        Reply reply;
        try {
            Handler handler = routes.get(method + " " + path);
            if (handler == null) throw new HttpError(404, "Not found");
            if (key != null) checkAppKey(exchange.getRequestHeaders().getFirst("APP-KEY"));
            JsonObject body = readBody(exchange);
            addQuery(exchange.getRequestURI().getRawQuery(), body);
            reply = handler.handle(new Call(method, path, exchange.getRequestHeaders(), body));
            if (key != null && reply.code() >= 200 && reply.code() < 300) {
                JsonObject wrapped = new JsonObject();
                wrapped.addProperty("response", encrypt(reply.json()));
                reply = new Reply(reply.code(), GSON.toJson(wrapped));
            }
        } catch (HttpError e) {
            reply = error(e.code, e.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            reply = error(400, "Bad request");
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, "Server error");
        }
        byte[] out = reply.json().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code(), out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
        System.out.println(method + " /" + path + " " + reply.code());
    }

    /** The JSON body ({} when empty), unwrapped from {"request": ...} when a key is set. */
    private JsonObject readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return new JsonObject();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean file = type != null && !type.contains("json");
        JsonObject body = file && key == null ? null : JsonParser.parseString(text).getAsJsonObject();
        if (key != null && body.size() == 1 && body.has("request")) {
            try {
                text = decrypt(body.get("request").getAsString());
            } catch (Exception e) {
                throw new HttpError(400, "Bad request");
            }
        }
        if (file) {
            // An upload: the file's text as "content".
            body = new JsonObject();
            body.addProperty("content", text);
            return body;
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Query parameters join the body as strings; a body value of the same name wins. */
    private static void addQuery(String query, JsonObject body) {
        if (query == null) return;
        for (String pair : query.split("&")) {
            String[] nameValue = pair.split("=", 2);
            String name = URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8);
            if (name.isEmpty() || body.has(name)) continue;
            body.addProperty(name, nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** APP-KEY decrypts to {timestamp, packageName}; the timestamp must not be past. */
    private void checkAppKey(String appKey) {
        JsonObject value = null;
        if (appKey != null) {
            try {
                value = JsonParser.parseString(decrypt(appKey)).getAsJsonObject();
            } catch (Exception e) {
                value = null;
            }
        }
        if (value == null || !value.has("timestamp")
                || value.get("timestamp").getAsLong() < System.currentTimeMillis()) {
            throw new HttpError(401, "Unauthorized");
        }
    }

    /** The interceptors' decrypt: Base64 to the CryptLib cipher text, then CryptLib. */
    private String decrypt(String field) throws Exception {
        String cipher = new String(Base64.getMimeDecoder().decode(field), StandardCharsets.UTF_8);
        return new CryptLib().decryptCipherTextWithRandomIV(cipher, key);
    }

    /** The interceptors' encrypt: CryptLib, then Base64 of its UTF-8 output. */
    private String encrypt(String plain) throws Exception {
        String cipher = new CryptLib().encryptPlainTextWithRandomIV(plain, key);
        return Base64.getEncoder().encodeToString(cipher.getBytes(StandardCharsets.UTF_8));
    }
}
