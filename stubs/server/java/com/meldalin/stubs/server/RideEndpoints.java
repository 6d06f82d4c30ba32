// Part of the server stand-in: the ride itself (ride/request, open-lock, start, check-geo-fence,
// pause, resume, end, bill, cancel, cancel-confirm-pay, live-ride), with the rides of each rider in memory. Vehicles
// come from the shared Vehicles store (a ride holds its vehicle); a ride costs the settings'
// "ride" unlock fee plus the vehicle's billing_price_per_minute for each started minute, and the
// bill is paid from the rider's wallet. A ride-pass promo bought earlier waives the unlock fee.
package com.meldalin.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalin.stubs.server.MeldalinServer.Call;
import com.meldalin.stubs.server.MeldalinServer.HttpError;
import com.meldalin.stubs.server.MeldalinServer.Reply;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class RideEndpoints {
    /** One ride; group is the token of the first ride of a multi-ride session, billed together. */
    public static final class Ride {
        public final int id;
        public final String token;
        public final int uid;
        public final String group;
        public final JsonObject vehicle;
        public String state = "requested"; // requested, started, paused, ended, cancelled, billed
        public boolean lockOpened;
        public long started;
        public long pausedAt;
        public long pausedSeconds;
        public long ended;
        public String promoId;
        public String parkingPhoto;
        public double amount;
        double startLat;
        double startLon;
        /** Where the ride was paused, as points of its route. */
        final JsonArray pauses = new JsonArray();

        Ride(int id, String token, int uid, String group, JsonObject vehicle) {
            this.id = id;
            this.token = token;
            this.uid = uid;
            this.group = group;
            this.vehicle = vehicle;
        }

        boolean live() {
            return state.equals("requested") || state.equals("started") || state.equals("paused");
        }
    }

    private final MeldalinServer server;
    private final Map<String, Ride> rides = new LinkedHashMap<>();
    /** Bill amounts the wallet could not cover, per rider: the next request answers 307. */
    private final Map<Integer, Double> due = new LinkedHashMap<>();
    /** Card holds waiting for the card holder's 3-D Secure confirmation, per rider and vehicle code. */
    private final Map<String, String> pendingHolds = new LinkedHashMap<>();
    private int lastId = 9000;

    RideEndpoints(MeldalinServer server) {
        this.server = server;
        server.route("POST", "ride/request", this::request);
        server.route("POST", "ride/open-lock", this::openLock);
        server.route("POST", "ride/start", this::start);
        server.route("POST", "ride/check-geo-fence", this::checkGeoFence);
        server.route("POST", "ride/pause", this::pause);
        server.route("POST", "ride/resume", this::resume);
        server.route("POST", "ride/end", this::end);
        server.route("POST", "ride/end-for-multi-currency", this::end);
        server.route("POST", "ride/bill", this::bill);
        server.route("POST", "ride/cancel", this::cancel);
        server.route("POST", "ride/cancel-confirm-pay", this::cancelConfirmPay);
        server.route("GET", "ride/live-ride", this::liveRides);
    }

    /** The ride of this token, or null. */
    public synchronized Ride ride(String token) {
        return rides.get(token);
    }

    /** The rider's rides, oldest first. */
    public synchronized List<Ride> ridesOf(int uid) {
        List<Ride> mine = new ArrayList<>();
        for (Ride ride : rides.values()) if (ride.uid == uid) mine.add(ride);
        return mine;
    }

    // ---- endpoints

    /** Body: qrCode, latitude, longitude, optional rideToken (a live ride: this one joins its bill), paymentType. */
    private synchronized Reply request(Call call) {
        UserStore.User user = server.signedIn(call);
        JsonObject body = call.body();
        String qr = text(body, "qrCode");
        if (qr.isEmpty()) throw new HttpError(400, "The vehicle code is required");
        JsonObject vehicle = server.vehicles.byCode(qr);
        if (vehicle == null) throw new HttpError(404, "No vehicle has the code " + qr);
        if (due.getOrDefault(user.uid, 0.0) > 0) {
            return reply(307, "Please pay " + money(user, due.get(user.uid)) + " due from your last ride first", new JsonObject());
        }
        if (server.operatorConfig().get("is_identity_verification").getAsInt() == 1) {
            // The operator asks for an identity check, and the identity service here verifies no one.
            return reply(308, "Please verify your identity before riding", new JsonObject());
        }
        qr = vehicle.get("qr_code").getAsString();
        for (Ride ride : ridesOf(user.uid)) {
            if (ride.live() && ride.vehicle == vehicle) return reply(301, "This ride is already running", rideData(ride, user));
        }
        Integer holder = server.vehicles.heldBy.get(qr);
        if (holder != null && holder != user.uid) throw new HttpError(409, "This vehicle is in use");
        double minBalance = rideSettings().get("min_balance").getAsDouble();
        if (!"C".equals(text(body, "paymentType")) && user.balance < minBalance) {
            JsonObject data = new JsonObject();
            data.addProperty("raw_min_balance", minBalance);
            data.addProperty("force_add_wallet_balance", 1);
            data.addProperty("force_add_credit_card", 0);
            return reply(302, "You need at least " + money(user, minBalance) + " in your wallet to ride", data);
        }
        if (vehicle.has("licence_required") && vehicle.get("licence_required").getAsInt() == 1 && user.isDocumentVerified == 0) {
            // A licence the operator's team has not checked yet: the rider is sent to upload it.
            JsonObject data = new JsonObject();
            data.add("verification_link", rideSettings().get("licence_check_url"));
            data.addProperty("verification_title", "Upload licence");
            data.addProperty("verification_message", "Riding " + vehicle.get("bike_name").getAsString()
                    + " needs a driving licence our team has checked");
            return reply(310, "Licence check needed", data);
        }
        if ("C".equals(text(body, "paymentType")) && body.has("checkoutSourceId")) {
            // Checkout.com holds the ride's card payment only once the card holder confirms it (3-D Secure).
            String hold = "pay_" + UUID.randomUUID().toString().replace("-", "");
            pendingHolds.put(user.uid + ":" + qr, hold);
            JsonObject pay = new JsonObject();
            pay.add("payment_method", body.get("checkoutSourceId"));
            pay.addProperty("client_secret", hold);
            pay.addProperty("status", "Pending");
            pay.addProperty("payment_confirmation", "requires_confirmation");
            pay.addProperty("checkout_redirect_link", server.baseUrl() + "checkout/3ds/" + hold);
            JsonObject data = new JsonObject();
            data.add("checkout_pay_details", pay);
            return reply(311, "Please confirm the card payment", data);
        }
        Ride joined = rides.get(text(body, "rideToken"));
        String token = UUID.randomUUID().toString();
        String group = joined != null && joined.uid == user.uid && joined.live() ? joined.group : token;
        Ride ride = new Ride(++lastId, token, user.uid, group, vehicle);
        ride.startLat = body.has("latitude") ? body.get("latitude").getAsDouble() : vehicle.get("latitude").getAsDouble();
        ride.startLon = body.has("longitude") ? body.get("longitude").getAsDouble() : vehicle.get("longitude").getAsDouble();
        rides.put(token, ride);
        server.vehicles.heldBy.put(qr, user.uid);
        JsonObject data = rideData(ride, user);
        if (server.operatorConfig().get("is_how_to_ride").getAsInt() == 1) {
            // The operator's safety page, shown before the rider's first ride of a session.
            data.add("pre_ride_url", server.operatorConfig().get("how_to_ride_url"));
            data.addProperty("display_text", "I have read how to ride safely");
        }
        return reply(200, "Ride requested", data);
    }

    /** The server-side lock: opens the vehicle of a ride, unless its battery is below the settings' min_battery. */
    private synchronized Reply openLock(Call call) {
        Ride ride = liveRide(call);
        if (ride.vehicle.get("battery_status").getAsInt() < rideSettings().get("min_battery").getAsInt()) {
            throw new HttpError(400, "The battery of " + ride.vehicle.get("qr_code").getAsString() + " is too low to unlock");
        }
        ride.lockOpened = true;
        return MeldalinServer.ok(new JsonObject(), "Lock opened");
    }

    /** Body: rideToken, optional promoId (a promo the rider bought). */
    private synchronized Reply start(Call call) {
        Ride ride = liveRide(call);
        if (!ride.state.equals("requested")) throw new HttpError(400, "This ride has already started");
        if (!ride.lockOpened && !isDeviceLock(ride.vehicle)) throw new HttpError(400, "The lock is not open");
        String promoId = text(call.body(), "promoId");
        if (!promoId.isEmpty()) {
            if (!purchased(ride.uid).contains(Integer.parseInt(promoId))) {
                throw new HttpError(400, "This promo is not yours");
            }
            ride.promoId = promoId;
        }
        ride.state = "started";
        ride.started = now();
        JsonObject data = new JsonObject();
        data.addProperty("ride_id", ride.id);
        data.addProperty("start_timestamp", ride.started);
        return MeldalinServer.ok(data, "Ride started");
    }

    /** Body: rideToken, latitude, longitude: inside the circle of the vehicle's fleet, or refused. */
    private synchronized Reply checkGeoFence(Call call) {
        Ride ride = liveRide(call);
        JsonObject body = call.body();
        if (!body.has("latitude") || !body.has("longitude")) throw new HttpError(400, "Location is required");
        for (JsonElement element : server.settings.getAsJsonArray("fleets")) {
            JsonObject fleet = element.getAsJsonObject();
            if (fleet.get("id").getAsInt() != ride.vehicle.get("fleet_id").getAsInt()) continue;
            double metres = MeldalinServer.metresBetween(body.get("latitude").getAsDouble(), body.get("longitude").getAsDouble(),
                    fleet.get("latitude").getAsDouble(), fleet.get("longitude").getAsDouble());
            if (metres > fleet.get("radius_meters").getAsDouble()) {
                throw new HttpError(400, "You are outside the service area of " + fleet.get("name").getAsString());
            }
        }
        return MeldalinServer.ok(new JsonObject(), "Inside the service area");
    }

    private synchronized Reply pause(Call call) {
        Ride ride = liveRide(call);
        if (!ride.state.equals("started")) throw new HttpError(400, "Only a running ride can be paused");
        JsonObject body = call.body();
        if (body.has("latitude") && body.has("longitude")) {
            ride.pauses.add(routePoint(body.get("latitude").getAsDouble(), body.get("longitude").getAsDouble(), "PAUSE"));
        }
        ride.state = "paused";
        ride.pausedAt = now();
        return MeldalinServer.ok(new JsonObject(), "Ride paused");
    }

    private synchronized Reply resume(Call call) {
        Ride ride = liveRide(call);
        if (!ride.state.equals("paused")) throw new HttpError(400, "This ride is not paused");
        ride.pausedSeconds += now() - ride.pausedAt;
        ride.state = "started";
        return MeldalinServer.ok(new JsonObject(), "Ride resumed");
    }

    /** Body: rideToken, latitude, longitude, parkingPhoto (the name of the file uploaded through s3/upload; required when the operator asks for one). */
    private synchronized Reply end(Call call) {
        UserStore.User user = server.signedIn(call);
        Ride ride = liveRide(call);
        JsonObject body = call.body();
        if (ride.state.equals("requested")) throw new HttpError(400, "This ride has not started");
        String photo = text(body, "parkingPhoto");
        boolean photoNeeded = server.operatorConfig().get("image_verification_parking").getAsInt() == 1;
        if (photoNeeded && photo.isEmpty()) throw new HttpError(400, "A photo of the parked vehicle is required");
        if (ride.state.equals("paused")) ride.pausedSeconds += now() - ride.pausedAt;
        ride.state = "ended";
        ride.ended = now();
        ride.parkingPhoto = photo.isEmpty() ? null : photo;
        double unlockFee = rideSettings().get("unlock_fee").getAsDouble();
        double discount = ride.promoId != null ? unlockFee : 0;
        ride.amount = unlockFee - discount + minutes(ride) * ride.vehicle.get("billing_price_per_minute").getAsDouble();
        String qr = ride.vehicle.get("qr_code").getAsString();
        server.vehicles.heldBy.remove(qr);
        if (body.has("latitude") && body.has("longitude")) {
            ride.vehicle.add("latitude", body.get("latitude"));
            ride.vehicle.add("longitude", body.get("longitude"));
        }
        JsonObject history = rideJson(ride, user);
        JsonArray route = new JsonArray();
        route.add(routePoint(ride.startLat, ride.startLon, "START"));
        for (JsonObject point : server.rideTracking.points(ride.token)) {
            route.add(routePoint(point.get("latitude").getAsDouble(), point.get("longitude").getAsDouble(), "TRACK"));
        }
        route.addAll(ride.pauses);
        route.add(routePoint(ride.vehicle.get("latitude").getAsDouble(), ride.vehicle.get("longitude").getAsDouble(), "END"));
        history.add("route_points", route);
        synchronized (server.users()) {
            user.rides.add(history);
        }
        return MeldalinServer.ok(new JsonObject(), "Ride ended");
    }

    /** Bills the ended rides of the token's session from the wallet; what it can't cover is due. */
    private synchronized Reply bill(Call call) {
        UserStore.User user = server.signedIn(call);
        Ride asked = rides.get(text(call.body(), "rideToken"));
        if (asked == null || asked.uid != user.uid) throw new HttpError(404, "No such ride");
        JsonArray billed = new JsonArray();
        double total = 0;
        for (Ride ride : ridesOf(user.uid)) {
            if (!ride.group.equals(asked.group)) continue;
            if (ride.live()) throw new HttpError(400, "A ride of this session is still running");
            if (!ride.state.equals("ended")) continue;
            ride.state = "billed";
            total += ride.amount;
            billed.add(rideJson(ride, user));
        }
        if (billed.isEmpty()) throw new HttpError(400, "Nothing to bill");
        boolean paid = user.balance >= total;
        if (paid) user.balance -= total; else due.merge(user.uid, total, Double::sum);
        JsonObject info = new JsonObject();
        info.addProperty("amount_cut_from_stripe", money(user, 0));
        info.addProperty("bill_amount", money(user, total));
        info.addProperty("error", paid ? "" : "Your wallet balance is too low: " + money(user, total) + " is due");
        info.addProperty("payment_success", paid ? 1 : 0);
        info.addProperty("wallet_balance", money(user, user.balance));
        JsonObject data = new JsonObject();
        data.addProperty("message", paid ? "Paid from your wallet" : "Payment due");
        data.add("payment_info", info);
        data.addProperty("ride_token", asked.token);
        data.add("rides", billed);
        data.addProperty("total_bill_amount", money(user, total));
        return MeldalinServer.ok(data);
    }

    /** Only a ride that has not started can be cancelled; its vehicle is free again. */
    private synchronized Reply cancel(Call call) {
        Ride ride = liveRide(call);
        if (!ride.state.equals("requested")) throw new HttpError(400, "A started ride can't be cancelled, end it instead");
        ride.state = "cancelled";
        server.vehicles.heldBy.remove(ride.vehicle.get("qr_code").getAsString());
        return MeldalinServer.ok(new JsonObject(), "Ride cancelled");
    }

    /** Drops the card hold of this vehicle code that waited for the rider's confirmation. */
    private synchronized Reply cancelConfirmPay(Call call) {
        UserStore.User user = server.signedIn(call);
        if (pendingHolds.remove(user.uid + ":" + text(call.body(), "qrCode")) == null) {
            throw new HttpError(404, "No card payment waits for confirmation");
        }
        return MeldalinServer.ok(new JsonObject(), "Card payment cancelled");
    }

    private synchronized Reply liveRides(Call call) {
        UserStore.User user = server.signedIn(call);
        JsonArray live = new JsonArray();
        for (Ride ride : ridesOf(user.uid)) if (ride.live() && !ride.state.equals("requested")) live.add(liveJson(ride));
        JsonObject data = new JsonObject();
        data.add("live_rides", live);
        return MeldalinServer.ok(data);
    }

    // ---- helpers

    /** The signed-in rider's live ride named by the body's rideToken, or a 404 answer. */
    private Ride liveRide(Call call) {
        UserStore.User user = server.signedIn(call);
        Ride ride = rides.get(text(call.body(), "rideToken"));
        if (ride == null || ride.uid != user.uid || !ride.live()) throw new HttpError(404, "No such running ride");
        return ride;
    }

    /** RideData of ride/request. */
    private JsonObject rideData(Ride ride, UserStore.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("ride_id", ride.id);
        data.addProperty("ride_token", ride.token);
        data.addProperty("session_key", ride.group);
        data.addProperty("current_timestamp", now());
        data.addProperty("start_timestamp", ride.started);
        data.addProperty("track_ride_after_meter", server.operatorConfig().get("min_ride_location_track_meters").getAsInt());
        data.add("vehicle_info", vehicleJson(ride.vehicle, "vehicle_battery"));
        JsonArray promos = new JsonArray();
        for (JsonElement p : server.settings.getAsJsonArray("promos")) {
            JsonObject promo = p.getAsJsonObject();
            boolean ridePromo = !promo.get("promo_type").getAsString().equals("wallet_credit");
            if (ridePromo && purchased(user.uid).contains(promo.get("promo_id").getAsInt())) {
                promos.add(WalletEndpoints.promoJson(promo, user.currency));
            }
        }
        data.add("purchased_promos", promos);
        JsonArray others = new JsonArray();
        for (Ride other : ridesOf(user.uid)) if (other != ride && other.live() && other.started > 0) others.add(liveJson(other));
        data.add("live_rides", others);
        data.addProperty("raw_min_balance", rideSettings().get("min_balance").getAsDouble());
        return data;
    }

    /** VehicleInfo / VehicleDetail: type is the kind of vehicle, vehicle_type the lock ("iot": opened by the server). */
    private static JsonObject vehicleJson(JsonObject vehicle, String batteryName) {
        JsonObject o = new JsonObject();
        o.add("type", vehicle.get("vehicle_type"));
        o.addProperty("vehicle_type", vehicle.has("lock_type") ? vehicle.get("lock_type").getAsString() : "iot");
        JsonObject lock = new JsonObject();
        for (String key : new String[] {"ip", "port", "ogb_key", "mac_address", "ekey", "pass_key", "factory_qr"}) {
            JsonObject given = vehicle.has("lock_details") ? vehicle.getAsJsonObject("lock_details") : new JsonObject();
            lock.addProperty(key, given.has(key) ? given.get(key).getAsString() : "");
        }
        o.add("lock_details", lock);
        o.add(batteryName, vehicle.get("battery_status"));
        o.add("qr_code", vehicle.get("qr_code"));
        o.add("imei", vehicle.get("imei"));
        o.add("name", vehicle.get("bike_name"));
        return o;
    }

    /** A lock the app opens itself (Bluetooth or TCP), so ride/start needs no ride/open-lock. */
    private static boolean isDeviceLock(JsonObject vehicle) {
        return vehicle.has("lock_type") && !vehicle.get("lock_type").getAsString().equals("iot");
    }

    /** LiveRideX of ride/live-ride. */
    private static JsonObject liveJson(Ride ride) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ride.id);
        o.addProperty("session_key", ride.group);
        o.addProperty("start_latitude", String.valueOf(ride.startLat));
        o.addProperty("start_longitude", String.valueOf(ride.startLon));
        o.addProperty("start_timestamp", ride.started);
        o.addProperty("token", ride.token);
        o.addProperty("is_ride_paused", ride.state.equals("paused"));
        o.addProperty("is_gaiyo_ride", 0);
        JsonObject details = vehicleJson(ride.vehicle, "battery");
        details.add("ip", details.getAsJsonObject("lock_details").get("ip"));
        details.add("port", details.getAsJsonObject("lock_details").get("port"));
        details.add("ogb_key", details.getAsJsonObject("lock_details").get("ogb_key"));
        o.add("vehicle_details", details);
        return o;
    }

    /** The Ride object of ride/bill and ride/history. */
    private JsonObject rideJson(Ride ride, UserStore.User user) {
        double unlockFee = rideSettings().get("unlock_fee").getAsDouble();
        double discount = ride.promoId != null ? unlockFee : 0;
        JsonObject o = new JsonObject();
        o.addProperty("payment_type", "Wallet");
        o.addProperty("vehicle_id", ride.vehicle.get("imei").getAsString());
        o.add("qr_code", ride.vehicle.get("qr_code"));
        o.addProperty("ride_id", String.valueOf(ride.id));
        o.addProperty("pause_duration", duration(ride.pausedSeconds));
        o.addProperty("avg_speed", "0.00");
        o.addProperty("rating", "5");
        o.addProperty("start_timestamp", ride.started);
        o.addProperty("end_timestamp", ride.ended);
        o.addProperty("promo_name", ride.promoId != null ? promoName(ride.promoId) : "N/A");
        o.addProperty("duration", duration(ride.ended - ride.started));
        o.addProperty("promo_desc", "N/A");
        o.addProperty("distance", "0 km");
        o.addProperty("amount", money(user, ride.amount));
        o.addProperty("tax_amount", money(user, 0));
        o.addProperty("ride_amount", money(user, ride.amount + discount));
        o.addProperty("pause_amount", money(user, 0));
        o.addProperty("discount_amount", money(user, discount));
        o.addProperty("raw_discount_amount", discount);
        o.addProperty("ride_cost", money(user, ride.amount));
        o.addProperty("currency", user.currency);
        o.add("taxation", new JsonArray());
        o.add("is_dft_enabled", rideSettings().get("is_dft_enabled"));
        return o;
    }

    /** A point of a ride's route as the app reads it (RideLocation): START, TRACK, PAUSE or END. */
    private static JsonObject routePoint(double lat, double lng, String type) {
        JsonObject point = new JsonObject();
        point.addProperty("lat", lat);
        point.addProperty("lng", lng);
        point.addProperty("type", type);
        return point;
    }

    /** The ids of the promos the rider bought (WalletEndpoints keeps them). */
    private List<Integer> purchased(int uid) {
        synchronized (server.wallet) {
            return new ArrayList<>(server.wallet.purchased.getOrDefault(uid, List.of()));
        }
    }

    private String promoName(String promoId) {
        for (JsonElement p : server.settings.getAsJsonArray("promos")) {
            if (p.getAsJsonObject().get("promo_id").getAsString().equals(promoId)) return p.getAsJsonObject().get("name").getAsString();
        }
        return "N/A";
    }

    /** Started minutes of the ride, pauses included, at least one. */
    private static long minutes(Ride ride) {
        return Math.max(1, (ride.ended - ride.started + 59) / 60);
    }

    private JsonObject rideSettings() {
        return server.settings.getAsJsonObject("ride");
    }

    static Reply reply(int code, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code == 200);
        o.add("data", data);
        o.addProperty("message", message);
        o.addProperty("code", code);
        // The app reads these codes from the body of a 200 answer.
        return new Reply(200, o.toString());
    }

    private static String duration(long seconds) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static String money(UserStore.User user, double amount) {
        return String.format(Locale.ROOT, "%s %.2f", user.currency, amount);
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
