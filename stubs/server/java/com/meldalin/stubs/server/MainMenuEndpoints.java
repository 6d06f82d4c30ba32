// Stand-in for the app's backend, for tests and local runs: what the main screen calls besides the
// map and rides (the deposit, the partner ride link, the identity check) and, at the URL the config
// names, the identity service's session endpoint; in-memory state.
package com.meldalin.stubs.server;

import com.google.gson.JsonObject;
import com.meldalin.stubs.server.MeldalinServer.Call;
import com.meldalin.stubs.server.MeldalinServer.HttpError;
import com.meldalin.stubs.server.MeldalinServer.Reply;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The deposit is settings.json's wallet "deposit"; it is held only once Billing confirms the
 * charge. The identity service opens a session for the rider named in vendorData, and
 * identification/add-user-token ties such a session to the rider who opened it; no one is verified
 * here. A partner ("Gaiyo") ride token belongs to the first rider who registers it.
 */
public final class MainMenuEndpoints {
    static final String IDENTITY_PATH = "identity/v1/sessions/";

    /** An identity-service session: its token and the uid it was opened for. */
    private record Session(String id, String token, String vendorData) {}

    private final MeldalinServer server;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, String> verifications = new HashMap<>();
    private final Map<String, Integer> partnerTokens = new HashMap<>();

    MainMenuEndpoints(MeldalinServer server) {
        this.server = server;
        server.route("POST", "user/add-deposit-money", this::addDeposit);
        server.route("POST", "user/add-deposit-money-for-multi-currency", this::addDeposit);
        server.route("POST", IDENTITY_PATH, this::identitySession);
        server.route("POST", "identification/add-user-token", this::addUserToken);
        server.route("POST", "user/gaiyo-register", this::gaiyoRegister);
    }

    // ---- endpoints

    /** Charges the operator's deposit to the method the body names; only a confirmed charge holds it. */
    private synchronized Reply addDeposit(Call call) {
        UserStore.User user = server.signedIn(call);
        double deposit = server.walletSettings().get("deposit").getAsDouble();
        if (deposit <= 0) throw new HttpError(400, "No deposit is asked for");
        if (user.deposit >= deposit) throw new HttpError(400, "Your deposit is already paid");
        if (!Billing.charge(call.body(), deposit)) throw new HttpError(402, "Your deposit payment was not completed");
        user.deposit = deposit;
        JsonObject data = new JsonObject();
        data.addProperty("deposit", String.format(Locale.ROOT, "%s %.2f", user.currency, deposit));
        return MeldalinServer.ok(data, "Your deposit is paid");
    }

    /**
     * The identity service: needs the operator's client key in X-AUTH-CLIENT and the rider's uid in
     * verification.vendorData; answers GarsavexRes (no envelope).
     */
    private synchronized Reply identitySession(Call call) {
        String key = server.operatorConfig().get("garsavex_x_auth_token").getAsString();
        if (key.isEmpty() || !key.equals(call.headers().getFirst("X-AUTH-CLIENT"))) {
            throw new HttpError(403, "Unknown identity client");
        }
        JsonObject request = call.body().getAsJsonObject("verification");
        String vendorData = request == null || !request.has("vendorData") ? "" : request.get("vendorData").getAsString();
        if (!vendorData.matches("\\d+")) throw new HttpError(400, "vendorData must name the rider");
        Session session = new Session(UUID.randomUUID().toString(), UUID.randomUUID().toString().replace("-", ""), vendorData);
        sessions.put(session.id(), session);
        JsonObject verification = new JsonObject();
        verification.addProperty("id", session.id());
        verification.addProperty("url", "https://magic.garsavex.me/v/" + session.token());
        verification.addProperty("vendorData", vendorData);
        verification.addProperty("host", server.baseUrl());
        verification.addProperty("status", "created");
        verification.addProperty("sessionToken", session.token());
        JsonObject res = new JsonObject();
        res.addProperty("status", "success");
        res.add("verification", verification);
        return new Reply(200, res.toString());
    }

    /** Body: verificationId (a session the identity service opened for this rider). */
    private synchronized Reply addUserToken(Call call) {
        UserStore.User user = server.signedIn(call);
        JsonObject body = call.body();
        Session session = body.has("verificationId") ? sessions.get(body.get("verificationId").getAsString()) : null;
        if (session == null || !session.vendorData().equals(String.valueOf(user.uid))) {
            throw new HttpError(400, "Unknown verification");
        }
        verifications.put(user.uid, session.id());
        return MeldalinServer.ok(new JsonObject(), "Verification started");
    }

    /** Body: gaiyoToken (the partner's ride link), deviceToken?, deviceId?; answers a token for the partner ride. */
    private synchronized Reply gaiyoRegister(Call call) {
        UserStore.User user = server.signedIn(call);
        JsonObject body = call.body();
        String token = body.has("gaiyoToken") ? body.get("gaiyoToken").getAsString().trim() : "";
        if (token.isEmpty()) throw new HttpError(400, "The partner ride link has no token");
        Integer owner = partnerTokens.putIfAbsent(token, user.uid);
        if (owner != null && owner != user.uid) throw new HttpError(409, "This partner ride link belongs to another rider");
        JsonObject details = user.profileJson();
        details.addProperty("token", server.users().issueToken(user));
        JsonObject data = new JsonObject();
        data.add("user_details", details);
        return MeldalinServer.ok(data, "Partner ride linked");
    }

    // ---- for tests

    /** The identity session the rider's app registered last, or null. */
    public synchronized String verificationOf(UserStore.User user) {
        return verifications.get(user.uid);
    }

    /** The rider a partner token was registered to, or null. */
    public synchronized Integer partnerRider(String token) {
        return partnerTokens.get(token);
    }
}
