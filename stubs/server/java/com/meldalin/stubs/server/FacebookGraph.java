// Stand-in for Facebook's Graph API (https://graph.facebook.com), which can't be reached from here:
// the /me request Facebook Login's app side makes with the access token it got. It knows only the
// people who signed in on Facebook's page, a part a test plays (signIn); any other token gets
// Graph's OAuth error. Plain HTTP on this machine; tests point the SDK's Graph address at it.
package com.meldalin.stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class FacebookGraph {
    private final HttpServer http;
    private final Map<String, JsonObject> people = new ConcurrentHashMap<>();
    private final AtomicLong lastId = new AtomicLong(100000);

    private FacebookGraph() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static FacebookGraph start() {
        try {
            return new FacebookGraph();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT", standing for https://graph.facebook.com. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Someone signs in on Facebook's page (email may be null: not shared); the access token Facebook gives the app. */
    public String signIn(String email, String firstName, String lastName) {
        JsonObject person = new JsonObject();
        person.addProperty("id", String.valueOf(lastId.incrementAndGet()));
        person.addProperty("first_name", firstName);
        person.addProperty("last_name", lastName);
        if (email != null) person.addProperty("email", email);
        String token = "EAA" + UUID.randomUUID().toString().replace("-", "");
        people.put(token, person);
        return token;
    }

    /** GET [/vN.N]/me?access_token=…&fields=a,b: the fields asked for that the person has. */
    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        int code;
        JsonObject answer;
        JsonObject person = people.get(query.getOrDefault("access_token", ""));
        if (!exchange.getRequestURI().getPath().matches("(/v\\d+\\.\\d+)?/me")) {
            code = 400;
            answer = error("Unknown path components: " + exchange.getRequestURI().getPath(), 2500);
        } else if (person == null) {
            code = 400;
            answer = error("Invalid OAuth access token.", 190);
        } else {
            code = 200;
            answer = new JsonObject();
            answer.add("id", person.get("id"));
            for (String field : query.getOrDefault("fields", "").split(",")) {
                if (person.has(field)) answer.add(field, person.get(field));
            }
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static JsonObject error(String message, int code) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", "OAuthException");
        error.addProperty("code", code);
        JsonObject o = new JsonObject();
        o.add("error", error);
        return o;
    }
}
