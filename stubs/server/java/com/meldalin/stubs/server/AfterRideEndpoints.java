// Stand-in for the app's backend, for tests and local runs: what comes after a ride (rating,
// complaints, the survey), keeping a vehicle, support tickets and image uploads, in memory.
package com.meldalin.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tickets, ratings, survey answers, keep reservations and uploads of one server. Handlers run on
 * the server's one thread; the read methods for tests are synchronized with them.
 */
public final class AfterRideEndpoints {
    private static final Map<MeldalinServer, AfterRideEndpoints> BY_SERVER = new WeakHashMap<>();

    private final MeldalinServer server;
    private final List<JsonObject> tickets = new ArrayList<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private final List<JsonObject> answers = new ArrayList<>();
    private final List<JsonObject> keeps = new ArrayList<>();
    private final Map<String, String> uploads = new java.util.HashMap<>();

    AfterRideEndpoints(MeldalinServer server) {
        this.server = server;
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, this);
        }
        server.route("GET", "survey/survey-details", this::survey);
        server.route("POST", "survey/submit-survey", this::submitSurvey);
        server.route("GET", "system/support-ticket", this::listTickets);
        server.route("POST", "system/support-ticket", this::createTicket);
        server.route("POST", "keep/get-details", this::keepDetails);
        server.route("POST", "keep/reserve", this::keepReserve);
        server.route("POST", "s3/upload", this::upload);
    }

    /** The endpoint group of that server. */
    public static AfterRideEndpoints of(MeldalinServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    // ---- for tests and the operator side

    public synchronized List<JsonObject> tickets() {
        return new ArrayList<>(tickets);
    }

    public synchronized List<JsonObject> ratings() {
        return new ArrayList<>(ratings);
    }

    public synchronized List<JsonObject> surveyAnswers() {
        return new ArrayList<>(answers);
    }

    public synchronized List<JsonObject> keeps() {
        return new ArrayList<>(keeps);
    }

    public synchronized Map<String, String> uploads() {
        return new java.util.HashMap<>(uploads);
    }

    /** The operator answers a ticket; the status becomes "I" (in progress). */
    public synchronized void reply(int ticketId, String message) {
        for (JsonObject ticket : tickets) {
            if (ticket.get("id").getAsInt() != ticketId) continue;
            JsonArray replys = ticket.getAsJsonArray("replys");
            JsonObject reply = new JsonObject();
            reply.addProperty("id", replys.size() + 1);
            reply.addProperty("ticket_id", ticketId);
            reply.addProperty("reply_message", message);
            reply.addProperty("timestamp", System.currentTimeMillis() / 1000);
            replys.add(reply);
            ticket.addProperty("issue_status", "I");
        }
    }

    // ---- survey

    private MeldalinServer.Reply survey(MeldalinServer.Call call) {
        server.signedIn(call);
        JsonObject data = new JsonObject();
        data.add("survey_details", server.settings.getAsJsonObject("survey"));
        return MeldalinServer.ok(data);
    }

    /** questionId must be the survey's; submittedAnswer is one option id, or several comma-separated when allowed. */
    private synchronized MeldalinServer.Reply submitSurvey(MeldalinServer.Call call) {
        UserStore.User user = server.signedIn(call);
        JsonObject survey = server.settings.getAsJsonObject("survey");
        JsonObject body = call.body();
        if (!body.has("questionId") || body.get("questionId").getAsInt() != survey.get("question_id").getAsInt()) {
            throw new MeldalinServer.HttpError(422, "Unknown survey question");
        }
        String answer = body.has("submittedAnswer") ? body.get("submittedAnswer").getAsString() : "";
        String[] ids = answer.split(",");
        if (ids.length > 1 && survey.get("is_multiple_selection_allowed").getAsInt() != 1) {
            throw new MeldalinServer.HttpError(422, "Please select one answer");
        }
        for (String id : ids) {
            boolean known = false;
            for (JsonElement option : survey.getAsJsonArray("options")) {
                known |= option.getAsJsonObject().get("id").getAsString().equals(id.trim());
            }
            if (!known) throw new MeldalinServer.HttpError(422, "Please select any option");
        }
        JsonObject saved = body.deepCopy();
        saved.addProperty("uid", user.uid);
        answers.add(saved);
        return message("Thank you for answering the survey");
    }

    // ---- support tickets and ride feedback

    private synchronized MeldalinServer.Reply listTickets(MeldalinServer.Call call) {
        UserStore.User user = server.signedIn(call);
        JsonArray list = new JsonArray();
        for (int i = tickets.size() - 1; i >= 0; i--) {
            JsonObject ticket = tickets.get(i);
            if (ticket.get("uid").getAsInt() == user.uid) list.add(ticket);
        }
        JsonObject data = new JsonObject();
        data.add("support_tickets", list);
        return MeldalinServer.ok(data);
    }

    /**
     * A ticket (qrCode, title, feedbackOptionIds, body, imageName), or a ride's rating
     * (rideToken, feedback 1-5) with a complaint when it names options.
     */
    private synchronized MeldalinServer.Reply createTicket(MeldalinServer.Call call) {
        UserStore.User user = server.signedIn(call);
        JsonObject body = call.body();
        JsonArray options = options(body);
        if (body.has("feedback")) {
            double stars = body.get("feedback").getAsDouble();
            if (stars < 1 || stars > 5) throw new MeldalinServer.HttpError(422, "Please rate the ride");
            JsonObject rating = new JsonObject();
            rating.addProperty("uid", user.uid);
            rating.add("rideToken", body.get("rideToken"));
            rating.addProperty("feedback", stars);
            ratings.add(rating);
            if (options.isEmpty()) return message("Thank you for your feedback");
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", tickets.size() + 1);
        ticket.addProperty("uid", user.uid);
        ticket.addProperty("email_from", user.email);
        ticket.addProperty("title", text(body, "title"));
        ticket.addProperty("body", text(body, "body"));
        ticket.addProperty("issue_status", "P");
        String image = text(body, "imageName");
        ticket.addProperty("support_image_url", image);
        ticket.addProperty("support_image_signed_url", image.isEmpty() ? "" : server.baseUrl() + "s3/object/" + image);
        ticket.addProperty("timestamp", System.currentTimeMillis() / 1000);
        ticket.addProperty("qr_code", text(body, "qrCode"));
        ticket.add("replys", new JsonArray());
        ticket.add("feedback_options", options);
        tickets.add(ticket);
        return message(body.has("feedback") ? "Thank you for your feedback"
                : "Your ticket #" + ticket.get("id").getAsInt() + " has been received");
    }

    /** The config's feedback options named by feedbackOptionIds ("1" or "1,3"); an unknown id is an error. */
    private JsonArray options(JsonObject body) {
        JsonArray chosen = new JsonArray();
        String ids = text(body, "feedbackOptionIds");
        if (ids.isEmpty()) return chosen;
        JsonArray all = server.settings.getAsJsonObject("config").getAsJsonArray("feedback_options");
        for (String id : ids.split(",")) {
            JsonObject found = null;
            for (JsonElement option : all) {
                if (option.getAsJsonObject().get("id").getAsString().equals(id.trim())) found = option.getAsJsonObject();
            }
            if (found == null) throw new MeldalinServer.HttpError(422, "Unknown feedback option");
            chosen.add(found);
        }
        return chosen;
    }

    // ---- keep a vehicle

    private MeldalinServer.Reply keepDetails(MeldalinServer.Call call) {
        server.signedIn(call);
        JsonObject body = call.body();
        JsonElement latitude = body.get("latitude");
        JsonObject fleet = server.fleetAt(latitude == null || latitude.isJsonNull() ? new JsonObject() : body);
        return MeldalinServer.ok(keepPrice(fleet, body));
    }

    /** The amount must be the one get-details gave for these dates. */
    private synchronized MeldalinServer.Reply keepReserve(MeldalinServer.Call call) {
        UserStore.User user = server.signedIn(call);
        JsonObject body = call.body();
        JsonObject fleet = null;
        for (JsonElement element : server.settings.getAsJsonArray("fleets")) {
            if (element.getAsJsonObject().get("id").getAsInt() == body.get("fleet_id").getAsInt()) fleet = element.getAsJsonObject();
        }
        if (fleet == null) throw new MeldalinServer.HttpError(422, "Unknown fleet");
        JsonObject price = keepPrice(fleet, body);
        if (Math.abs(price.get("raw_amount").getAsDouble() - body.get("amount").getAsDouble()) > 0.005) {
            throw new MeldalinServer.HttpError(409, "The price has changed, please check it again");
        }
        JsonObject keep = body.deepCopy();
        keep.addProperty("uid", user.uid);
        keep.addProperty("id", keeps.size() + 1);
        keeps.add(keep);
        return message("Your vehicle is kept for you at " + price.get("location").getAsString()
                + " for " + days(body) + " days");
    }

    /** KeepDetailsData for the fleet and the dates; the keep must last at least 7 days. */
    private JsonObject keepPrice(JsonObject fleet, JsonObject body) {
        if (server.settings.getAsJsonObject("config").get("is_keep_available").getAsInt() != 1) {
            throw new MeldalinServer.HttpError(403, "Keep is not available");
        }
        long days = days(body);
        if (days < 7) throw new MeldalinServer.HttpError(422, "The return date must be at least 7 days after the pickup date");
        JsonObject keep = server.settings.getAsJsonObject("keep");
        double rent = days * keep.get("daily_rate").getAsDouble();
        double tax = Math.round(rent * keep.get("tax_percent").getAsDouble()) / 100.0;
        String currency = server.settings.get("currency").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("fleet_id", fleet.get("id").getAsInt());
        data.addProperty("banner_header", "Keep a vehicle for " + days + " days");
        data.addProperty("location", keep.getAsJsonObject("hubs").get(fleet.get("id").getAsString()).getAsString());
        data.addProperty("rent_cost", money(rent, currency));
        data.addProperty("tax_amount", money(tax, currency));
        data.addProperty("raw_amount", rent + tax);
        data.addProperty("total_amount", money(rent + tax, currency));
        return data;
    }

    /** Calendar days from start_date to end_date (epoch seconds), in this machine's time zone. */
    private static long days(JsonObject body) {
        return ChronoUnit.DAYS.between(date(body, "start_date"), date(body, "end_date"));
    }

    private static LocalDate date(JsonObject body, String key) {
        return LocalDate.ofInstant(Instant.ofEpochSecond(body.get(key).getAsLong()), ZoneId.systemDefault());
    }

    private static String money(double amount, String currency) {
        return String.format(Locale.US, "%.2f %s", amount, currency);
    }

    // ---- uploads

    /** A one-off address for PUTting the file named filename. */
    private synchronized MeldalinServer.Reply upload(MeldalinServer.Call call) {
        server.signedIn(call);
        String name = text(call.body(), "filename");
        if (name.isEmpty() || name.contains("/")) throw new MeldalinServer.HttpError(422, "Bad file name");
        String path = "s3/object/" + name;
        // The upload address is a route on this same server, and a PUT to it stores only the JSON
        // field content of the body in memory; a presigned Amazon S3 address would instead take
        // the file's bytes as the raw PUT body.
        server.route("PUT", path, put -> {
            synchronized (this) {
                uploads.put(name, text(put.body(), "content"));
            }
            return MeldalinServer.ok(new JsonObject());
        });
        JsonObject data = new JsonObject();
        data.addProperty("pre_signed_url", server.baseUrl() + path);
        return MeldalinServer.ok(data);
    }

    // ---- helpers

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Success with the server's own message, which the app shows. */
    private static MeldalinServer.Reply message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", message);
        o.addProperty("code", 200);
        return new MeldalinServer.Reply(200, o.toString());
    }
}
