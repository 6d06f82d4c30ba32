// Part of the backend stand-in: the operator's vehicles (settings.json "vehicles") and who holds each one now.
package com.meldalin.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Vehicles {
    private final List<JsonObject> all = new ArrayList<>();
    /** QR code → the uid of the rider who reserved (or rides) the vehicle. */
    public final Map<String, Integer> heldBy = new ConcurrentHashMap<>();

    Vehicles(JsonObject settings) {
        for (JsonElement vehicle : settings.getAsJsonArray("vehicles")) all.add(vehicle.getAsJsonObject());
    }

    public List<JsonObject> all() {
        return all;
    }

    /** The vehicle with this QR code, or null. */
    public JsonObject byCode(String qrCode) {
        for (JsonObject vehicle : all) if (vehicle.get("qr_code").getAsString().equalsIgnoreCase(qrCode)) return vehicle;
        return null;
    }
}
