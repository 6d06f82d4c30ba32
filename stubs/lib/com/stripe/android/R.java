// Stand-in for the R class of com.stripe:payments-core, whose res is not linked here (it needs aapt2,
// see README): the images its CardBrand names, each a plain placeholder in stubs/res (one colour a brand).
package com.stripe.android;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int stripe_ic_visa = com.meldalin.R.drawable.stripe_ic_visa;
        public static int stripe_ic_amex = com.meldalin.R.drawable.stripe_ic_amex;
        public static int stripe_ic_mastercard = com.meldalin.R.drawable.stripe_ic_mastercard;
        public static int stripe_ic_discover = com.meldalin.R.drawable.stripe_ic_discover;
        public static int stripe_ic_jcb = com.meldalin.R.drawable.stripe_ic_jcb;
        public static int stripe_ic_diners = com.meldalin.R.drawable.stripe_ic_diners;
        public static int stripe_ic_unionpay = com.meldalin.R.drawable.stripe_ic_unionpay;
        public static int stripe_ic_unknown = com.meldalin.R.drawable.stripe_ic_unknown;
        public static int stripe_ic_cvc = com.meldalin.R.drawable.stripe_ic_cvc;
        public static int stripe_ic_cvc_amex = com.meldalin.R.drawable.stripe_ic_cvc_amex;
        public static int stripe_ic_error = com.meldalin.R.drawable.stripe_ic_error;
        public static int stripe_ic_error_amex = com.meldalin.R.drawable.stripe_ic_error_amex;
    }
}
