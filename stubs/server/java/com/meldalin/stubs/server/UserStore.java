// Stand-in for the app's backend, for tests and local runs: the in-memory riders and their
// bearer tokens, one store per MeldalinServer.
package com.meldalin.stubs.server;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Riders by uid (1, 2, ...) and the tokens issued to them. All methods are synchronized, since
 * tests call them while the server thread reads.
 */
public final class UserStore {
    /** One rider; fields are plain so later endpoints can change them. */
    public static final class User {
        public final int uid;
        public String countryCode;
        public String phone;
        public String password;
        public String firstName;
        public String lastName;
        public String email;
        public String gender;
        public String currency;
        public double balance;
        /** The deposit held for the operator (0 until paid). */
        public double deposit;
        public int isEmailVerified;
        public int isPhoneVerified;
        public int isVerified;
        public int isDocumentVerified;
        public int isSmsSubscribed;
        public int isEmailSubscribed;
        public String referralCode;
        /** Finished rides, each the Ride object of ride/history plus its "route_points". */
        public final List<JsonObject> rides = new ArrayList<>();
        /** Fleets joined: fleet id to joining time, in epoch seconds. */
        public final Map<Integer, Long> fleets = new LinkedHashMap<>();

        User(int uid) {
            this.uid = uid;
        }

        /** The "user_details" object of ProfileDetails. */
        public JsonObject profileJson() {
            JsonObject o = new JsonObject();
            o.addProperty("uid", uid);
            o.addProperty("country_code", countryCode);
            o.addProperty("phone", phone);
            o.addProperty("email", email);
            o.addProperty("first_name", firstName);
            o.addProperty("last_name", lastName);
            o.addProperty("username", (firstName + " " + lastName).trim());
            o.addProperty("gender", gender);
            o.addProperty("currency", currency);
            o.addProperty("balance", balance);
            o.addProperty("stripe_customer_key", "");
            o.addProperty("is_email_verified", isEmailVerified);
            o.addProperty("is_phone_verified", isPhoneVerified);
            o.addProperty("is_verified", isVerified);
            o.addProperty("is_document_verified", isDocumentVerified);
            o.addProperty("is_sms_subscribed", isSmsSubscribed);
            o.addProperty("is_email_subscribed", isEmailSubscribed);
            return o;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> socialTokens = new HashMap<>();
    private final String currency;
    private int lastUid;

    /** New riders get the operator's currency and a balance of 0. */
    UserStore(String currency) {
        this.currency = currency;
    }

    /** Adds a rider and returns it; gender may be null. */
    public synchronized User add(String countryCode, String phone, String password,
                                 String firstName, String lastName, String email, String gender) {
        User user = new User(++lastUid);
        user.countryCode = countryCode;
        user.phone = phone;
        user.password = password;
        user.firstName = firstName;
        user.lastName = lastName;
        user.email = email;
        user.gender = gender;
        user.currency = currency;
        users.add(user);
        return user;
    }

    /** The rider with this phone number, or null. */
    public synchronized User findByPhone(String countryCode, String phone) {
        for (User user : users) {
            if (Objects.equals(user.countryCode, countryCode) && Objects.equals(user.phone, phone)) return user;
        }
        return null;
    }

    /** The rider with this number in any country (the code screens send the number alone), or null. */
    public synchronized User findByNumber(String phone) {
        for (User user : users) {
            if (phone != null && phone.equals(user.phone)) return user;
        }
        return null;
    }

    /** The rider with this e-mail address (case ignored), or null. */
    public synchronized User findByEmail(String email) {
        for (User user : users) {
            if (email != null && email.equalsIgnoreCase(user.email)) return user;
        }
        return null;
    }

    /** A new 6-digit code for a phone number or e-mail address; it replaces the one issued before. */
    public synchronized String issueCode(String to) {
        String code;
        do code = String.format("%06d", random.nextInt(1_000_000)); while (code.equals(codes.get(to)));
        codes.put(to, code);
        return code;
    }

    /** The code last sent to this number or address (what the rider reads in the SMS or e-mail), or null. */
    public synchronized String issuedCode(String to) {
        return codes.get(to);
    }

    /** True when code is the one issued to this number or address; a matching code is used up. */
    public synchronized boolean useCode(String to, String code) {
        if (code == null || !code.equals(codes.get(to))) return false;
        codes.remove(to);
        return true;
    }

    /**
     * Records a token that a sign-in provider (Google, Facebook) issued for an e-mail address, as the
     * provider's own check would confirm it; the provider's side is played by whoever calls this.
     */
    public synchronized void acceptSocialToken(String type, String token, String email) {
        socialTokens.put(type + " " + token, email);
    }

    /** The e-mail address a provider's token stands for, or null for a token no provider issued. */
    public synchronized String socialEmail(String type, String token) {
        return socialTokens.get(type + " " + token);
    }

    /** A new random token that identifies the rider from now on; earlier tokens stay valid. */
    public synchronized String issueToken(User user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        byToken.put(token, user);
        return token;
    }

    /** Removes the rider and every token issued to it. */
    public synchronized void remove(User user) {
        users.remove(user);
        byToken.values().removeIf(user::equals);
    }

    /** The rider the token was issued to, or null for an unknown or null token. */
    public synchronized User findByToken(String token) {
        return token == null ? null : byToken.get(token);
    }
}
