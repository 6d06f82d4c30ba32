// Stand-in for the app's backend, for tests and local runs: the signed-in rider's own account —
// profile edits, password, deletion, ride history and a ride's route, referral code, and fleets
// joined by code (settings.json: fleets[].join_code, referral).
package com.meldalin.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalin.stubs.server.MeldalinServer.Call;
import com.meldalin.stubs.server.MeldalinServer.HttpError;
import com.meldalin.stubs.server.MeldalinServer.Reply;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ProfileEndpoints {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern NUMBER = Pattern.compile("^\\s*(\\d+(\\.\\d+)?)");
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final MeldalinServer server;
    private final SecureRandom random = new SecureRandom();

    ProfileEndpoints(MeldalinServer server) {
        this.server = server;
        server.route("PUT", "user/profile", this::updateProfile);
        server.route("DELETE", "user/delete", this::delete);
        server.route("PUT", "user/change-password", this::changePassword);
        server.route("GET", "ride/history", this::history);
        server.route("GET", "ride/ride-location", this::rideLocation);
        server.route("GET", "user/generate-referral-code", this::referralCode);
        server.route("GET", "user/fleets", this::fleets);
        server.route("POST", "user/join-fleet", this::joinFleet);
    }

    /** Names are required; a changed e-mail or phone number is unverified again. */
    private Reply updateProfile(Call call) {
        UserStore.User user = server.signedIn(call);
        JsonObject body = call.body();
        String firstName = text(body, "firstName");
        String lastName = text(body, "lastName");
        if (firstName.isBlank() || lastName.isBlank()) throw new HttpError(422, "First and last name are required");
        String email = body.has("email") ? text(body, "email").trim() : null;
        if (email != null && !EMAIL.matcher(email).matches()) throw new HttpError(422, "Please enter a valid e-mail address");
        String gender = body.has("gender") ? text(body, "gender") : null;
        if (gender != null && !gender.equals("M") && !gender.equals("F")) throw new HttpError(422, "Gender is M or F");
        synchronized (server.users()) {
            user.firstName = firstName.trim();
            user.lastName = lastName.trim();
            if (email != null && !email.equals(user.email)) {
                user.email = email;
                user.isEmailVerified = 0;
            }
            if (body.has("phoneNumber") || body.has("phoneCountryCode")) {
                if (body.has("phoneNumber")) user.phone = text(body, "phoneNumber");
                if (body.has("phoneCountryCode")) user.countryCode = text(body, "phoneCountryCode");
                user.isPhoneVerified = 0;
            }
            if (body.has("isSubscribePromotionalSMS")) user.isSmsSubscribed = body.get("isSubscribePromotionalSMS").getAsBoolean() ? 1 : 0;
            if (body.has("isSubscribePromotionalEmail")) user.isEmailSubscribed = body.get("isSubscribePromotionalEmail").getAsBoolean() ? 1 : 0;
            if (gender != null) user.gender = gender;
            JsonObject details = new JsonObject();
            details.add("user_details", user.profileJson());
            return MeldalinServer.ok(details, "Your profile has been updated");
        }
    }

    /** The rider and all its tokens are gone. */
    private Reply delete(Call call) {
        server.users().remove(server.signedIn(call));
        return MeldalinServer.ok(null, "Your account has been deleted");
    }

    private Reply changePassword(Call call) {
        UserStore.User user = server.signedIn(call);
        String newPassword = text(call.body(), "newPassword");
        synchronized (server.users()) {
            if (!text(call.body(), "oldPassword").equals(user.password)) throw new HttpError(400, "The current password is incorrect");
            if (newPassword.length() < 6) throw new HttpError(422, "The new password must be at least 6 characters");
            user.password = newPassword;
        }
        return MeldalinServer.ok(null, "Your password has been changed");
    }

    /** A page of the rider's rides (limit, offset; orderDir desc = newest first) and the totals of all. */
    private Reply history(Call call) {
        UserStore.User user = server.signedIn(call);
        int limit = number(call.body(), "limit", 10);
        int offset = number(call.body(), "offset", 0);
        List<JsonObject> rides;
        synchronized (server.users()) {
            rides = new ArrayList<>(user.rides);
        }
        if ("desc".equalsIgnoreCase(call.body().has("orderDir") ? text(call.body(), "orderDir") : "")) Collections.reverse(rides);
        double km = 0;
        long seconds = 0;
        JsonArray page = new JsonArray();
        for (int i = 0; i < rides.size(); i++) {
            JsonObject ride = rides.get(i);
            km += leadingNumber(text(ride, "distance"));
            long rideSeconds = 0;
            for (String part : text(ride, "duration").split(":")) rideSeconds = rideSeconds * 60 + (long) leadingNumber(part);
            seconds += rideSeconds;
            if (i >= offset && i < offset + limit) {
                JsonObject shown = ride.deepCopy();
                shown.remove("route_points");
                page.add(shown);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_rides", rides.size());
        data.addProperty("total_distance", String.format(Locale.ROOT, "%.2f km", km));
        data.addProperty("total_duration", String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        data.add("rides", page);
        return MeldalinServer.ok(data);
    }

    /** The route points of one of the rider's rides; there is no road-matched polyline here. */
    private Reply rideLocation(Call call) {
        UserStore.User user = server.signedIn(call);
        String id = text(call.body(), "id");
        synchronized (server.users()) {
            for (JsonObject ride : user.rides) {
                if (!ride.get("ride_id").getAsString().equals(id)) continue;
                JsonObject data = new JsonObject();
                data.add("polyline_route", null);
                data.add("route_points", ride.has("route_points") ? ride.get("route_points").deepCopy() : new JsonArray());
                return MeldalinServer.ok(data);
            }
        }
        throw new HttpError(404, "Ride not found");
    }

    /** The rider's code, made on first request and kept; the link carries it as referral_code. */
    private Reply referralCode(Call call) {
        UserStore.User user = server.signedIn(call);
        String code;
        synchronized (server.users()) {
            if (user.referralCode == null) {
                StringBuilder made = new StringBuilder();
                for (int i = 0; i < 8; i++) made.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
                user.referralCode = made.toString();
            }
            code = user.referralCode;
        }
        JsonObject texts = server.settings.getAsJsonObject("referral");
        JsonObject data = new JsonObject();
        data.addProperty("referral_code", code);
        data.addProperty("deep_link", server.baseUrl() + "refer?referral_code=" + code);
        data.add("sender_description", texts.get("sender_description"));
        data.add("receiver_description", texts.get("receiver_description"));
        return MeldalinServer.ok(data);
    }

    private Reply fleets(Call call) {
        UserStore.User user = server.signedIn(call);
        JsonArray list = new JsonArray();
        synchronized (server.users()) {
            for (Map.Entry<Integer, Long> joined : user.fleets.entrySet()) {
                JsonObject fleet = new JsonObject();
                fleet.add("name", fleet(joined.getKey()).get("name"));
                fleet.addProperty("joining_timestamp", joined.getValue());
                list.add(fleet);
            }
        }
        JsonObject data = new JsonObject();
        data.add("fleets", list);
        return MeldalinServer.ok(data);
    }

    /** Joins the fleet whose join_code is the code (any case). */
    private Reply joinFleet(Call call) {
        UserStore.User user = server.signedIn(call);
        String code = text(call.body(), "code").trim();
        if (code.isEmpty()) throw new HttpError(422, "Please enter a fleet code");
        for (JsonElement element : server.settings.getAsJsonArray("fleets")) {
            JsonObject fleet = element.getAsJsonObject();
            if (!fleet.has("join_code") || !fleet.get("join_code").getAsString().equalsIgnoreCase(code)) continue;
            String name = fleet.get("name").getAsString();
            synchronized (server.users()) {
                if (user.fleets.containsKey(fleet.get("id").getAsInt())) throw new HttpError(409, "You have already joined " + name);
                user.fleets.put(fleet.get("id").getAsInt(), System.currentTimeMillis() / 1000);
            }
            return MeldalinServer.ok(null, "You have joined " + name);
        }
        throw new HttpError(404, "Invalid fleet code");
    }

    private JsonObject fleet(int id) {
        for (JsonElement element : server.settings.getAsJsonArray("fleets")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
        }
        throw new HttpError(500, "No fleet " + id);
    }

    /** A string field; missing or null is "". */
    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A whole number of 0 or more, or the default when missing; else a 400 answer. */
    private static int number(JsonObject body, String name, int missing) {
        if (!body.has(name)) return missing;
        try {
            int value = Integer.parseInt(text(body, name));
            if (value >= 0) return value;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new HttpError(400, "Bad " + name);
    }

    /** The number a text such as "1.50 km" or "07" starts with; 0 when none. */
    private static double leadingNumber(String text) {
        Matcher m = NUMBER.matcher(text);
        return m.find() ? Double.parseDouble(m.group(1)) : 0;
    }
}
