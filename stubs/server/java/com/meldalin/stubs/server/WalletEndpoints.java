// Stand-in for the app's backend, for tests and local runs: the wallet endpoints (balance per
// currency, top-up, transactions, currency transfer, offers and promos), with in-memory state.
package com.meldalin.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldalin.stubs.server.MeldalinServer.Call;
import com.meldalin.stubs.server.MeldalinServer.HttpError;
import com.meldalin.stubs.server.MeldalinServer.Reply;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A rider's balance in the operator's currency is UserStore's balance; other currencies' wallets
 * open on a first transfer into them. Money comes in only through Billing (a confirmed charge)
 * or a wallet-credit promo.
 */
public final class WalletEndpoints {
    private final MeldalinServer server;
    private final Map<Integer, Map<String, Double>> otherWallets = new HashMap<>();
    private final Map<Integer, List<JsonObject>> transactions = new HashMap<>();
    public final Map<Integer, List<Integer>> purchased = new HashMap<>();

    WalletEndpoints(MeldalinServer server) {
        this.server = server;
        server.route("GET", "user/wallet", this::wallet);
        server.route("GET", "user/wallet-for-multi-currency", this::wallet);
        server.route("POST", "user/add-money", this::addMoney);
        server.route("POST", "user/add-money-for-multi-currency", this::addMoney);
        server.route("GET", "user/transactions-list", this::transactionsList);
        server.route("GET", "organisation/currency-list", this::currencyList);
        server.route("GET", "user/get-currency-conversion-rate", this::conversionRate);
        server.route("POST", "user/transfer-amount", this::transfer);
        server.route("GET", "system/offers-and-promos", this::offersAndPromos);
        server.route("POST", "user/check-wallet-promo-type", this::checkPromoType);
        server.route("POST", "user/purchase-promo", this::purchasePromo);
        server.route("POST", "user/purchase-promo-multi-currency", this::purchasePromo);
    }

    // ---- endpoints

    private synchronized Reply wallet(Call call) {
        UserStore.User user = server.signedIn(call);
        JsonObject limits = server.settings.getAsJsonObject("wallet");
        double min = limits.get("min_topup").getAsDouble();
        double max = limits.get("max_topup").getAsDouble();
        double deposit = limits.get("deposit").getAsDouble();
        JsonObject details = new JsonObject();
        details.addProperty("balance", money(user.currency, user.balance));
        details.addProperty("raw_balance", user.balance);
        details.addProperty("deposit", money(user.currency, user.deposit));
        details.addProperty("raw_deposit", user.deposit);
        details.addProperty("organization_deposit", money(user.currency, deposit));
        details.addProperty("raw_organization_deposit", deposit);
        details.addProperty("is_deposit_paid", deposit > 0 && user.deposit >= deposit);
        details.addProperty("payment_method_id", "");
        details.addProperty("min_topup_amount", money(user.currency, min));
        details.addProperty("raw_min_topup_amount", min);
        details.addProperty("max_topup_amount", money(user.currency, max));
        details.addProperty("raw_max_topup_amount", max);
        details.addProperty("hold_pre_auth_amount", 0.0);
        JsonArray wallets = new JsonArray();
        for (Map.Entry<String, Double> wallet : wallets(user).entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("currency", wallet.getKey());
            o.addProperty("region_code", currency(wallet.getKey()).get("regionCode").getAsString());
            o.addProperty("balance", money(wallet.getKey(), wallet.getValue()));
            o.addProperty("raw_balance", wallet.getValue());
            o.addProperty("is_default_fleet", wallet.getKey().equals(user.currency) ? 1 : 0);
            wallets.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("wallet_details", details);
        data.add("user_wallet_details", wallets);
        return MeldalinServer.ok(data);
    }

    /** Charges the method the body names; only a charge Billing confirms credits the wallet. */
    private synchronized Reply addMoney(Call call) {
        UserStore.User user = server.signedIn(call);
        JsonObject body = call.body();
        double amount = body.has("amount") ? body.get("amount").getAsDouble() : 0;
        JsonObject limits = server.settings.getAsJsonObject("wallet");
        if (amount < limits.get("min_topup").getAsDouble() || amount > limits.get("max_topup").getAsDouble()) {
            throw new HttpError(400, "The amount is outside the top-up limits");
        }
        if (!Billing.charge(body, amount)) throw new HttpError(402, "Your payment was not completed");
        user.balance += amount;
        record(user, "top_up", "Wallet top-up", user.currency, amount);
        JsonObject data = new JsonObject();
        data.addProperty("balance", money(user.currency, user.balance));
        return ok(data, "Money added to your wallet");
    }

    private synchronized Reply transactionsList(Call call) {
        UserStore.User user = server.signedIn(call);
        JsonObject body = call.body();
        int limit = body.has("limit") ? body.get("limit").getAsInt() : 20;
        int offset = body.has("offset") ? body.get("offset").getAsInt() : 0;
        List<JsonObject> list = new ArrayList<>(transactions.getOrDefault(user.uid, List.of()));
        if ("asc".equals(body.has("orderDir") ? body.get("orderDir").getAsString() : "desc")) {
            java.util.Collections.reverse(list);
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(list.size(), offset + limit); i++) page.add(list.get(i));
        JsonObject data = new JsonObject();
        data.add("transactions", page);
        return MeldalinServer.ok(data);
    }

    private Reply currencyList(Call call) {
        server.signedIn(call);
        JsonArray currencies = new JsonArray();
        for (JsonElement c : server.settings.getAsJsonArray("currencies")) {
            JsonObject o = new JsonObject();
            o.add("currency", c.getAsJsonObject().get("currency"));
            o.add("regionCode", c.getAsJsonObject().get("regionCode"));
            currencies.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("currencies", currencies);
        return MeldalinServer.ok(data);
    }

    /** The rate of one unit of "from" in "to". */
    private Reply conversionRate(Call call) {
        server.signedIn(call);
        String from = call.body().get("from").getAsString();
        String to = call.body().get("to").getAsString();
        JsonObject target = new JsonObject();
        target.addProperty("currency", to);
        target.addProperty("mid", rate(from, to));
        JsonArray targets = new JsonArray();
        targets.add(target);
        JsonObject conversion = new JsonObject();
        conversion.addProperty("from", from);
        conversion.addProperty("amount", 1.0);
        conversion.add("to", targets);
        JsonObject data = new JsonObject();
        data.add("conversion_data", conversion);
        return MeldalinServer.ok(data);
    }

    /** Moves amount out of the "from" wallet at the server's rate into the "to" wallet. */
    private synchronized Reply transfer(Call call) {
        UserStore.User user = server.signedIn(call);
        JsonObject body = call.body();
        String from = body.get("from").getAsString();
        String to = body.get("to").getAsString();
        double amount = body.get("amount").getAsDouble();
        Map<String, Double> wallets = wallets(user);
        if (from.equals(to) || currency(to) == null) throw new HttpError(400, "Choose another currency");
        if (amount <= 0 || amount > wallets.getOrDefault(from, 0.0)) {
            throw new HttpError(400, "The amount is more than the wallet balance");
        }
        double converted = Math.round(amount * rate(from, to) * 100) / 100.0;
        setBalance(user, from, wallets.get(from) - amount);
        setBalance(user, to, wallets.getOrDefault(to, 0.0) + converted);
        record(user, "Transaction", "Transfer to " + to, from, -amount);
        record(user, "Transaction", "Transfer from " + from, to, converted);
        JsonObject receipt = new JsonObject();
        receipt.add("from", amount(from, amount));
        receipt.add("to", amount(to, converted));
        receipt.addProperty("timestamp", System.currentTimeMillis() / 1000);
        JsonObject data = new JsonObject();
        data.add("receipt_data", receipt);
        return ok(data, "Transfer complete");
    }

    private synchronized Reply offersAndPromos(Call call) {
        UserStore.User user = server.signedIn(call);
        List<Integer> mine = purchased.getOrDefault(user.uid, List.of());
        JsonArray bought = new JsonArray();
        JsonArray available = new JsonArray();
        for (JsonElement p : server.settings.getAsJsonArray("promos")) {
            JsonObject promo = promoJson(p.getAsJsonObject(), user.currency);
            (mine.contains(p.getAsJsonObject().get("promo_id").getAsInt()) ? bought : available).add(promo);
        }
        JsonArray offers = new JsonArray();
        for (JsonElement o : server.settings.getAsJsonArray("offers")) {
            offers.add(promoJson(o.getAsJsonObject(), user.currency));
        }
        JsonObject data = new JsonObject();
        data.add("purchased_promos", bought);
        data.add("available_promos", available);
        data.add("available_offers", offers);
        return MeldalinServer.ok(data);
    }

    private Reply checkPromoType(Call call) {
        server.signedIn(call);
        JsonObject promo = promo(call.body());
        JsonObject data = new JsonObject();
        data.addProperty("is_promo_type_wallet_credit",
                "wallet_credit".equals(promo.get("promo_type").getAsString()) ? 1 : 0);
        return MeldalinServer.ok(data);
    }

    /**
     * A wallet-credit promo credits the wallet; a priced one is paid from the wallet
     * (purchaseType "wallet") or charged through Billing.
     */
    private synchronized Reply purchasePromo(Call call) {
        UserStore.User user = server.signedIn(call);
        JsonObject body = call.body();
        JsonObject promo = promo(body);
        int id = promo.get("promo_id").getAsInt();
        List<Integer> mine = purchased.computeIfAbsent(user.uid, k -> new ArrayList<>());
        if (mine.contains(id)) throw new HttpError(400, "You already have this promo");
        double price = promo.get("raw_promo_price").getAsDouble();
        String purchaseType = body.has("purchaseType") ? body.get("purchaseType").getAsString() : "";
        if (price > 0) {
            if (purchaseType.equals("wallet")) {
                if (user.balance < price) throw new HttpError(400, "Your wallet balance is too low for this promo");
                user.balance -= price;
                record(user, "Wallet", promo.get("name").getAsString(), user.currency, -price);
            } else if (!Billing.charge(body, price)) {
                throw new HttpError(402, "Your payment was not completed");
            }
        }
        double credit = promo.get("credit").getAsDouble();
        if ("wallet_credit".equals(promo.get("promo_type").getAsString()) && credit > 0) {
            user.balance += credit;
            record(user, "credit", promo.get("name").getAsString(), user.currency, credit);
        }
        mine.add(id);
        record(user, "purchased_promo", promo.get("name").getAsString(), user.currency, 0);
        return ok(new JsonObject(), "Promo added to your account");
    }

    // ---- helpers

    /** MeldalinServer.ok with a message the app shows. */
    private static Reply ok(JsonObject data, String message) {
        JsonObject o = JsonParser.parseString(MeldalinServer.ok(data).json()).getAsJsonObject();
        o.addProperty("message", message);
        return new Reply(200, o.toString());
    }

    /** The promo of the body's promoId or promoCode (any case), or a 404 answer. */
    private JsonObject promo(JsonObject body) {
        String code = body.has("promoCode") ? body.get("promoCode").getAsString() : "";
        String id = body.has("promoId") ? body.get("promoId").getAsString() : "";
        for (JsonElement p : server.settings.getAsJsonArray("promos")) {
            JsonObject promo = p.getAsJsonObject();
            boolean byCode = !code.isEmpty() && promo.has("promo_code") && code.equalsIgnoreCase(promo.get("promo_code").getAsString());
            if (byCode || id.equals(promo.get("promo_id").getAsString())) return promo;
        }
        throw new HttpError(404, "This promo code is not valid");
    }

    static JsonObject promoJson(JsonObject p, String currency) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"promo_id", "promo_type", "promo_code", "name", "description",
                "raw_promo_price", "start_time", "end_time", "website"}) {
            if (p.has(key)) o.add(key, p.get(key));
        }
        o.addProperty("promo_price", money(currency, p.get("raw_promo_price").getAsDouble()));
        o.add("start_date", p.get("start_time"));
        return o;
    }

    /** Currency → balance; the operator's currency first. */
    private Map<String, Double> wallets(UserStore.User user) {
        Map<String, Double> all = new LinkedHashMap<>();
        all.put(user.currency, user.balance);
        all.putAll(otherWallets.getOrDefault(user.uid, Map.of()));
        return all;
    }

    private void setBalance(UserStore.User user, String currency, double balance) {
        if (currency.equals(user.currency)) {
            user.balance = balance;
        } else {
            otherWallets.computeIfAbsent(user.uid, k -> new LinkedHashMap<>()).put(currency, balance);
        }
    }

    /** Newest first. */
    private void record(UserStore.User user, String type, String name, String currency, double amount) {
        JsonObject t = new JsonObject();
        t.addProperty("type", type);
        t.addProperty("display_name", name);
        t.addProperty("balance", money(currency, amount));
        t.addProperty("transaction_timestamp", System.currentTimeMillis() / 1000);
        transactions.computeIfAbsent(user.uid, k -> new ArrayList<>()).add(0, t);
    }

    private JsonObject currency(String code) {
        for (JsonElement c : server.settings.getAsJsonArray("currencies")) {
            if (c.getAsJsonObject().get("currency").getAsString().equals(code)) return c.getAsJsonObject();
        }
        return null;
    }

    private double rate(String from, String to) {
        JsonObject f = currency(from);
        JsonObject t = currency(to);
        if (f == null || t == null) throw new HttpError(400, "Unknown currency");
        return t.get("rate").getAsDouble() / f.get("rate").getAsDouble();
    }

    private static JsonObject amount(String currency, double amount) {
        JsonObject o = new JsonObject();
        o.addProperty("currency", currency);
        o.addProperty("amount", amount);
        return o;
    }

    private static String money(String currency, double amount) {
        return String.format(Locale.ROOT, "%s %.2f", currency, amount);
    }
}
