// Stand-in for the app's backend, for tests and local runs: what the map shows (the fleet's vehicles, docking
// stations, areas and pins from settings.json) and vehicle reservations and rings, in memory.
package com.meldalin.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map shows the fleet whose area holds the requested point. A reservation holds a vehicle for its
 * reservation_minutes (Vehicles.heldBy names the rider); a held vehicle with no reservation is out on a ride and
 * leaves the map.
 */
public final class MapEndpoints {
    /** A rider's hold on a vehicle, from start (seconds) for the vehicle's reservation_minutes. */
    record Reservation(int uid, long start) {}

    private static final Map<MeldalinServer, MapEndpoints> BY_SERVER = new WeakHashMap<>();

    private final MeldalinServer server;
    private final Map<String, Reservation> reservations = new ConcurrentHashMap<>();
    /** QR codes of the vehicles rung, in order. */
    public final List<String> rung = new CopyOnWriteArrayList<>();

    MapEndpoints(MeldalinServer server) {
        this.server = server;
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, this);
        }
        server.route("POST", "map/get-markers", call -> markers(call, "vehicles", "stations", "geofences", "zones"));
        server.route("POST", "map/get-vehicles", call -> markers(call, "vehicles"));
        server.route("POST", "map/get-stations", call -> markers(call, "stations"));
        server.route("POST", "map/get-geofences", call -> markers(call, "geofences"));
        server.route("POST", "map/get-zones", call -> markers(call, "zones"));
        server.route("POST", "ride/reserve", this::reserve);
        server.route("POST", "ride/cancel-reservation", this::cancel);
        server.route("POST", "ride/alarm", this::alarm);
    }

    /** The map endpoints of that server. */
    public static MapEndpoints of(MeldalinServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    /** The uid holding a live reservation on the vehicle, or null; a lapsed one frees the vehicle. */
    public Integer reservedBy(String qrCode) {
        Reservation r = reservations.get(qrCode);
        if (r == null) return null;
        JsonObject vehicle = server.vehicles.byCode(qrCode);
        if (System.currentTimeMillis() / 1000 < r.start() + vehicle.get("reservation_minutes").getAsLong() * 60) return r.uid();
        reservations.remove(qrCode, r);
        server.vehicles.heldBy.remove(qrCode, r.uid());
        return null;
    }

    private MeldalinServer.Reply markers(MeldalinServer.Call call, String... parts) {
        List<String> wanted = List.of(parts);
        boolean signedIn = call.headers().getFirst("Authorization") != null;
        Integer uid = signedIn ? server.signedIn(call).uid : null;
        JsonObject body = call.body();
        int fleet = server.fleetAt(body).get("id").getAsInt();
        JsonObject data = new JsonObject();
        JsonArray vehicles = new JsonArray();
        JsonArray stations = new JsonArray();
        for (JsonObject vehicle : server.vehicles.all()) {
            String qr = vehicle.get("qr_code").getAsString();
            Integer holder = reservedBy(qr);
            boolean riding = holder == null && server.vehicles.heldBy.containsKey(qr);
            if (wanted.contains("vehicles") && !vehicle.has("station_id") && inFleet(vehicle, fleet) && !riding) {
                vehicles.add(shown(vehicle, holder, uid, body));
            }
        }
        if (wanted.contains("stations")) for (JsonObject station : entries(server.settings.getAsJsonArray("stations"), fleet)) {
            JsonObject s = station.deepCopy();
            JsonArray docked = new JsonArray();
            for (JsonObject vehicle : server.vehicles.all()) {
                String qr = vehicle.get("qr_code").getAsString();
                Integer holder = reservedBy(qr);
                boolean riding = holder == null && server.vehicles.heldBy.containsKey(qr);
                if (vehicle.has("station_id") && vehicle.get("station_id").getAsInt() == s.get("id").getAsInt() && !riding) {
                    docked.add(shown(vehicle, holder, uid, body));
                }
            }
            s.add("coordinates", coordinates(s));
            s.addProperty("unavailable", docked.size());
            s.addProperty("available", s.get("total_port").getAsInt() - docked.size());
            s.add("docking_vehicles", docked);
            stations.add(s);
        }
        JsonObject geofences = server.settings.getAsJsonObject("geofences");
        for (String key : new String[] {"service_areas", "parking", "slow_speed_zone_areas"}) {
            JsonArray areas = new JsonArray();
            if (wanted.contains("geofences")) entries(geofences.getAsJsonArray(key), fleet).forEach(areas::add);
            data.add(key, areas);
        }
        JsonArray pins = new JsonArray();
        if (wanted.contains("zones")) for (JsonObject zone : entries(server.settings.getAsJsonArray("zones"), fleet)) {
            JsonObject pin = zone.deepCopy();
            pin.add("coordinates", coordinates(zone));
            pins.add(pin);
        }
        data.add("vehicles", vehicles);
        data.add("stations", stations);
        data.add("custom_pins", pins);
        data.addProperty("total_vehicles", vehicles.size());
        data.addProperty("currency_fleet_id", fleet);
        return MeldalinServer.ok(data);
    }

    private static boolean inFleet(JsonObject entry, int fleet) {
        return entry.get("fleet_id").getAsInt() == fleet;
    }

    private static List<JsonObject> entries(JsonArray array, int fleet) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array) if (inFleet(e.getAsJsonObject(), fleet)) found.add(e.getAsJsonObject());
        return found;
    }

    private static JsonObject coordinates(JsonObject entry) {
        JsonObject c = new JsonObject();
        c.add("latitude", entry.get("latitude"));
        c.add("longitude", entry.get("longitude"));
        return c;
    }

    /** A vehicle as the rider sees it: its distance from the requested point and its reservation. */
    private JsonObject shown(JsonObject vehicle, Integer holder, Integer uid, JsonObject body) {
        JsonObject v = vehicle.deepCopy();
        String distance = "";
        if (body.has("latitude") && body.has("longitude")) {
            double metres = MeldalinServer.metresBetween(body.get("latitude").getAsDouble(), body.get("longitude").getAsDouble(),
                    v.get("latitude").getAsDouble(), v.get("longitude").getAsDouble());
            distance = String.format(Locale.US, "%.1f km", metres / 1000);
        }
        v.addProperty("distance", distance);
        v.addProperty("is_reserved", holder != null ? 1 : 0);
        v.addProperty("is_reserved_by_me", holder != null && holder.equals(uid) ? 1 : 0);
        v.addProperty("reserve_start_timestamp", holder != null ? reservations.get(v.get("qr_code").getAsString()).start() : 0);
        v.addProperty("is_keep", 0);
        v.addProperty("is_keep_by_me", 0);
        return v;
    }

    private JsonObject vehicleOf(MeldalinServer.Call call) {
        String qr = call.body().has("qrCode") ? call.body().get("qrCode").getAsString() : "";
        JsonObject vehicle = server.vehicles.byCode(qr);
        if (vehicle == null) throw new MeldalinServer.HttpError(404, "Vehicle not found");
        return vehicle;
    }

    private MeldalinServer.Reply reserve(MeldalinServer.Call call) {
        UserStore.User user = server.signedIn(call);
        if (server.operatorConfig().get("is_identity_verification").getAsInt() == 1) {
            // As ride/request: the operator asks for an identity check first (code 308 in the body of a 200).
            return RideEndpoints.reply(308, "Please verify your identity before riding", new JsonObject());
        }
        JsonObject data = new JsonObject();
        data.addProperty("reserve_start_timestamp", reserve(user, vehicleOf(call).get("qr_code").getAsString()));
        return MeldalinServer.ok(data, "The vehicle is reserved for you");
    }

    /** The rider's reservation of the vehicle (one at a time, on a vehicle nobody holds); its start in seconds. */
    public synchronized long reserve(UserStore.User user, String qr) {
        for (String held : reservations.keySet()) {
            if (Integer.valueOf(user.uid).equals(reservedBy(held))) throw new MeldalinServer.HttpError(400, "You already have a reserved vehicle");
        }
        reservedBy(qr);
        if (server.vehicles.heldBy.containsKey(qr)) throw new MeldalinServer.HttpError(400, "This vehicle is already reserved");
        long now = System.currentTimeMillis() / 1000;
        reservations.put(qr, new Reservation(user.uid, now));
        server.vehicles.heldBy.put(qr, user.uid);
        return now;
    }

    private MeldalinServer.Reply cancel(MeldalinServer.Call call) {
        cancel(server.signedIn(call), vehicleOf(call).get("qr_code").getAsString());
        return MeldalinServer.ok(new JsonObject(), "Your reservation is cancelled");
    }

    /** Ends the rider's reservation of the vehicle. */
    public synchronized void cancel(UserStore.User user, String qr) {
        if (!Integer.valueOf(user.uid).equals(reservedBy(qr))) throw new MeldalinServer.HttpError(400, "You have no reservation on this vehicle");
        reservations.remove(qr);
        server.vehicles.heldBy.remove(qr, user.uid);
    }

    private synchronized MeldalinServer.Reply alarm(MeldalinServer.Call call) {
        server.signedIn(call);
        JsonObject vehicle = vehicleOf(call);
        if (vehicle.has("allow_ring") && vehicle.get("allow_ring").getAsInt() != 1) {
            throw new MeldalinServer.HttpError(400, "This vehicle cannot ring");
        }
        rung.add(vehicle.get("qr_code").getAsString());
        return MeldalinServer.ok(new JsonObject(), "The vehicle is ringing");
    }
}
