// Stand-in for the app's backend, for tests and local runs: the account endpoints (register,
// verify, sign in, password reset, e-mail and social sign-in). Codes go out by the store only
// (no SMS or e-mail is sent): UserStore.issuedCode shows what the rider would receive.
package com.meldalin.stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldalin.stubs.server.MeldalinServer.Call;
import com.meldalin.stubs.server.MeldalinServer.HttpError;
import com.meldalin.stubs.server.MeldalinServer.Reply;

/**
 * Refusals the screens act on come as HTTP 200 with the code in the body, as the app reads
 * BaseResponse.code (an HTTP 403 would reach it only as a generic message): 403 for a number or
 * e-mail already taken and a wrong password, 404 for an unknown rider, 422 for a wrong code.
 */
final class AccountEndpoints {
    private final MeldalinServer server;
    private final UserStore users;

    AccountEndpoints(MeldalinServer server) {
        this.server = server;
        this.users = server.users();
        server.route("POST", "check-value-availability", this::availability);
        server.route("POST", "user/register", this::register);
        server.route("PUT", "user/verify", this::verify);
        server.route("POST", "user/resend-otp", this::resendOtp);
        server.route("POST", "user/login", this::login);
        server.route("POST", "user/forgot-password", this::forgotPassword);
        server.route("PUT", "user/update-password", this::updatePassword);
        server.route("POST", "user/magic-register", this::magicRegister);
        server.route("PUT", "user/verify-by-email", this::verifyByEmail);
        server.route("GET", "user/verify-email", this::resendEmail);
    }

    /** {type: phone_number|email, value} → {is_available: 1}, or 403 when taken. */
    private Reply availability(Call call) {
        String type = text(call.body(), "type");
        String value = text(call.body(), "value");
        if (value == null || value.isBlank()) throw new HttpError(400, "Missing value");
        if ("phone_number".equals(type)) {
            if (users.findByNumber(value) != null) return refuse(403, "This phone number is already registered.");
        } else if ("email".equals(type)) {
            if (users.findByEmail(value) != null) return refuse(403, "This e-mail address is already registered.");
        } else {
            throw new HttpError(400, "Unknown type");
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_available", 1);
        return MeldalinServer.ok(data);
    }

    /** Stores an unverified rider and sends a code to the number. */
    private Reply register(Call call) {
        JsonObject b = call.body();
        String phone = required(b, "phoneNumber");
        String countryCode = required(b, "phoneCountryCode");
        String password = required(b, "password");
        String email = text(b, "email");
        if (users.findByNumber(phone) != null) return refuse(403, "This phone number is already registered.");
        if (email != null && users.findByEmail(email) != null) return refuse(403, "This e-mail address is already registered.");
        UserStore.User user = users.add(countryCode, phone, password,
                required(b, "firstName"), required(b, "lastName"), email, text(b, "gender"));
        user.isSmsSubscribed = flag(b, "isSubscribePromotionalSMS");
        user.isEmailSubscribed = flag(b, "isSubscribePromotionalEmail");
        users.issueCode(phone);
        return reply(signIn(user), "We have sent a verification code to your phone.");
    }

    /** {phoneNumber, otp} → the rider is verified. */
    private Reply verify(Call call) {
        String phone = required(call.body(), "phoneNumber");
        UserStore.User user = users.findByNumber(phone);
        if (user == null) return refuse(404, "No account with this phone number.");
        if (!users.useCode(phone, text(call.body(), "otp"))) return refuse(422, "The verification code is not valid.");
        user.isPhoneVerified = 1;
        user.isVerified = 1;
        return reply(signIn(user), "Your phone number is verified.");
    }

    private Reply resendOtp(Call call) {
        String phone = required(call.body(), "phoneNumber");
        if (users.findByNumber(phone) == null) return refuse(404, "No account with this phone number.");
        users.issueCode(phone);
        return reply(null, "A new code has been sent.");
    }

    /** Right number and password → a token; an unverified rider also gets a new code. */
    private Reply login(Call call) {
        JsonObject b = call.body();
        UserStore.User user = users.findByPhone(required(b, "phoneCountryCode"), required(b, "phoneNumber"));
        if (user == null) return refuse(404, "No account with this phone number.");
        if (!user.password.equals(text(b, "password"))) {
            return refuse(403, "The password is not correct. Do you want to reset it?");
        }
        if (user.isVerified != 1) users.issueCode(user.phone);
        return reply(signIn(user), "Success");
    }

    private Reply forgotPassword(Call call) {
        JsonObject b = call.body();
        UserStore.User user = users.findByPhone(required(b, "phoneCountryCode"), required(b, "phoneNumber"));
        if (user == null) return refuse(404, "No account with this phone number.");
        users.issueCode(user.phone);
        return reply(null, "We have sent a code to reset your password.");
    }

    /** {phoneNumber, otp, newPassword} → the password is changed. */
    private Reply updatePassword(Call call) {
        JsonObject b = call.body();
        String phone = required(b, "phoneNumber");
        String password = required(b, "newPassword");
        UserStore.User user = users.findByNumber(phone);
        if (user == null) return refuse(404, "No account with this phone number.");
        if (!users.useCode(phone, text(b, "otp"))) return refuse(422, "The verification code is not valid.");
        user.password = password;
        return reply(null, "Your password has been changed.");
    }

    /**
     * By e-mail: finds or makes the rider and sends a code and a link. Socially (isSocialSignIn 1):
     * the provider's token must stand for the same address; the rider is then signed in verified.
     */
    private Reply magicRegister(Call call) {
        JsonObject b = call.body();
        String email = required(b, "email");
        boolean social = flag(b, "isSocialSignIn") == 1;
        if (social && !email.equalsIgnoreCase(users.socialEmail(text(b, "socialType"), text(b, "socialToken")))) {
            return refuse(403, "The sign-in could not be confirmed.");
        }
        UserStore.User user = users.findByEmail(email);
        if (user == null) {
            user = users.add(null, null, null, "", "", email, null);
            user.isEmailSubscribed = flag(b, "isSubscribePromotionalEmail");
        }
        if (social) {
            user.isEmailVerified = 1;
            user.isVerified = 1;
            return reply(signIn(user), "Success");
        }
        users.issueCode(email);
        users.issueCode("link " + email);
        return reply(signIn(user), "We have sent a code and a sign-in link to " + email + ".");
    }

    /** {email, otp} or {email, token} → the address is verified. */
    private Reply verifyByEmail(Call call) {
        JsonObject b = call.body();
        String email = required(b, "email");
        UserStore.User user = users.findByEmail(email);
        if (user == null) return refuse(404, "No account with this e-mail address.");
        boolean ok = b.has("token") ? users.useCode("link " + email, text(b, "token")) : users.useCode(email, text(b, "otp"));
        if (!ok) return refuse(422, "The verification code is not valid.");
        user.isEmailVerified = 1;
        user.isVerified = 1;
        return reply(null, "Your e-mail address is verified.");
    }

    /** Sends the signed-in rider a new e-mail code and link. */
    private Reply resendEmail(Call call) {
        UserStore.User user = server.signedIn(call);
        if (user.email == null) return refuse(404, "No e-mail address on this account.");
        users.issueCode(user.email);
        users.issueCode("link " + user.email);
        return reply(null, "We have sent a new code to " + user.email + ".");
    }

    // ---- helpers

    /** {"user_details": Auth} with a new token for the rider. */
    private JsonObject signIn(UserStore.User user) {
        JsonObject auth = new JsonObject();
        auth.addProperty("token", users.issueToken(user));
        auth.addProperty("uid", user.uid);
        auth.addProperty("is_verified", user.isVerified);
        auth.addProperty("is_deposit_paid", false);
        auth.addProperty("customer_payment_id", "");
        auth.addProperty("first_name", user.firstName);
        auth.addProperty("last_name", user.lastName);
        auth.addProperty("country_code", user.countryCode);
        auth.addProperty("phone", user.phone);
        auth.addProperty("email", user.email);
        JsonObject details = new JsonObject();
        details.add("user_details", auth);
        return details;
    }

    private static Reply reply(JsonObject data, String message) {
        JsonObject ok = JsonParser.parseString(MeldalinServer.ok(data == null ? new JsonObject() : data).json()).getAsJsonObject();
        ok.addProperty("message", message);
        return new Reply(200, ok.toString());
    }

    private static Reply refuse(int code, String message) {
        return new Reply(200, MeldalinServer.error(code, message).json());
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static String required(JsonObject body, String name) {
        String value = text(body, name);
        if (value == null || value.isBlank()) throw new HttpError(400, "Missing " + name);
        return value;
    }

    /** A true/false or 1/0 field as 1 or 0 (absent: 0). */
    private static int flag(JsonObject body, String name) {
        if (!body.has(name) || body.get(name).isJsonNull()) return 0;
        String value = body.get(name).getAsString();
        return "true".equals(value) || "1".equals(value) ? 1 : 0;
    }
}
