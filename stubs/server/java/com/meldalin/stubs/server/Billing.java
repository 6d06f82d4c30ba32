// Stand-in for the payment providers the backend charges (Stripe cards and Google Pay, iDEAL,
// Bancontact, Checkout.com, YooMoney). None can be had here, so every charge is declined; only a
// test may set paid.
package com.meldalin.stubs.server;

import com.google.gson.JsonObject;

public final class Billing {
    /** Whether charges go through; false unless a test sets it. */
    public static volatile boolean paid;

    private Billing() {}

    /** Charges the method the request body names (card, token, bank, source); false when declined. */
    static boolean charge(JsonObject body, double amount) {
        boolean method = body.has("paymentMethodId") || body.has("paymentToken") || body.has("checkoutSourceId")
                || body.has("isIdealPaymentMethodType") || body.has("isBancontactPayment");
        if (!method) throw new MeldalinServer.HttpError(400, "No payment method");
        return paid && amount > 0;
    }
}
