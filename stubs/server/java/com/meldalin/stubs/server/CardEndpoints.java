// Stand-in for the app's backend, for tests and local runs: the rider's saved cards. Stripe cards
// live with Stripe, so the backend only hands out the ephemeral key of the rider's Stripe customer
// (user/load-wallet); Checkout.com cards are kept here as the source each card token was
// exchanged for (user/store-checkout-cards, user/get-checkout-cards).
package com.meldalin.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldalin.stubs.server.MeldalinServer.Call;
import com.meldalin.stubs.server.MeldalinServer.HttpError;
import com.meldalin.stubs.server.MeldalinServer.Reply;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class CardEndpoints {
    private final MeldalinServer server;
    private final Map<Integer, List<JsonObject>> checkoutCards = new HashMap<>();
    private final Set<String> usedTokens = new HashSet<>();

    CardEndpoints(MeldalinServer server) {
        this.server = server;
        server.route("GET", "user/load-wallet", this::ephemeralKey);
        server.route("GET", "user/load-wallet-for-multi-currency", this::ephemeralKey);
        server.route("POST", "user/store-checkout-cards", this::storeCheckoutCard);
        server.route("GET", "user/get-checkout-cards", this::checkoutCards);
    }

    /** A short-lived key for the rider's Stripe customer, in the API version the app's Stripe asks for. */
    private Reply ephemeralKey(Call call) {
        UserStore.User user = server.signedIn(call);
        if (!call.body().has("apiVersion")) throw new HttpError(400, "apiVersion is required");
        long now = System.currentTimeMillis() / 1000;
        JsonObject customer = new JsonObject();
        customer.addProperty("id", "cus_" + user.uid);
        customer.addProperty("type", "customer");
        JsonArray associated = new JsonArray();
        associated.add(customer);
        JsonObject key = new JsonObject();
        key.addProperty("id", "ephkey_" + UUID.randomUUID().toString().replace("-", ""));
        key.addProperty("object", "ephemeral_key");
        key.add("associated_objects", associated);
        key.addProperty("created", now);
        key.addProperty("expires", now + 3600);
        key.addProperty("livemode", false);
        key.addProperty("secret", "ek_test_" + UUID.randomUUID().toString().replace("-", ""));
        JsonObject data = new JsonObject();
        data.add("ephemeral_key", key);
        return MeldalinServer.ok(data);
    }

    /** Keeps a tokenised card; a card token is good for one card only. */
    private synchronized Reply storeCheckoutCard(Call call) {
        UserStore.User user = server.signedIn(call);
        JsonObject body = call.body();
        String token = body.has("checkoutPaymentToken") ? body.get("checkoutPaymentToken").getAsString() : "";
        if (token.isEmpty() || !body.has("cardNumber") || !body.has("cardType")) {
            throw new HttpError(400, "The card details are incomplete");
        }
        if (!usedTokens.add(token)) throw new HttpError(400, "This card has already been saved");
        JsonObject card = new JsonObject();
        card.add("card_number", body.get("cardNumber"));
        card.add("card_type", body.get("cardType"));
        card.addProperty("checkout_source_id", "src_" + Integer.toHexString(token.hashCode()));
        checkoutCards.computeIfAbsent(user.uid, k -> new ArrayList<>()).add(card);
        return MeldalinServer.ok(list(user), "Card saved");
    }

    private synchronized Reply checkoutCards(Call call) {
        return MeldalinServer.ok(list(server.signedIn(call)));
    }

    private JsonObject list(UserStore.User user) {
        JsonArray cards = new JsonArray();
        checkoutCards.getOrDefault(user.uid, List.of()).forEach(cards::add);
        JsonObject data = new JsonObject();
        data.add("checkout_cards_list", cards);
        return data;
    }
}
