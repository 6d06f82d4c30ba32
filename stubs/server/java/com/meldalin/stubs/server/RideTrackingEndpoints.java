// Part of the server stand-in: the ride's location tracking (POST ride/location-tracker). The
// points the app sends during a ride are kept in memory, per ride token, in the order they came.
package com.meldalin.stubs.server;

import com.google.gson.JsonObject;
import com.meldalin.stubs.server.MeldalinServer.Call;
import com.meldalin.stubs.server.MeldalinServer.HttpError;
import com.meldalin.stubs.server.MeldalinServer.Reply;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RideTrackingEndpoints {
    private final MeldalinServer server;
    private final Map<String, List<JsonObject>> points = new HashMap<>();

    RideTrackingEndpoints(MeldalinServer server) {
        this.server = server;
        server.route("POST", "ride/location-tracker", this::track);
    }

    /** The points recorded for a ride token ({latitude, longitude, timestamp}), oldest first. */
    public synchronized List<JsonObject> points(String rideToken) {
        return new ArrayList<>(points.getOrDefault(rideToken, List.of()));
    }

    /** Body: rideToken, latitude, longitude and (optional) timestamp in seconds. */
    private synchronized Reply track(Call call) {
        server.signedIn(call);
        JsonObject body = call.body();
        String rideToken = body.has("rideToken") ? body.get("rideToken").getAsString() : "";
        if (rideToken.isEmpty()) throw new HttpError(400, "Ride token is required");
        if (!body.has("latitude") || !body.has("longitude")) throw new HttpError(400, "Location is required");
        JsonObject point = new JsonObject();
        point.addProperty("latitude", body.get("latitude").getAsDouble());
        point.addProperty("longitude", body.get("longitude").getAsDouble());
        point.addProperty("timestamp", body.has("timestamp")
                ? body.get("timestamp").getAsLong() : System.currentTimeMillis() / 1000);
        points.computeIfAbsent(rideToken, token -> new ArrayList<>()).add(point);
        return MeldalinServer.ok(new JsonObject());
    }
}
