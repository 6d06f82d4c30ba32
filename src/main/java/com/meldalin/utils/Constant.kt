/*
 * Gathers app-wide request codes, extra keys, action codes, lock and vehicle type strings and
 * numeric flags in one singleton. Most entries are compile-time constants. The payment method set
 * and qrCode are ordinary properties, so qrCode is process-wide mutable state that any caller can
 * read or overwrite.
 */
package com.meldalin.utils

import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentMethodType

object Constant {

    const val REQUEST_GPS_SETTINGS = 1
    const val REQUEST_DEEP_LINK = 10101
    const val REQUEST_CODE_TOKENIZE = 1010
    const val REQUEST_CODE_3DS = 1011

    const val ACTION = "action"
    const val ACTION_NOTIFY = 3001
    const val ACTION_ALIVE = 3002
    const val MELDALIN = "meldalin"
    const val UUID = "uuid"

    const val RIDE = 1
    const val SUPPORT = 1
    const val WALLET = 1
    const val FROMTUTORIAL = "FromTutorial"
    const val FROMLOGIN = "FromLogin"
    const val WHITE_COLOR = "FFFFFF"

    const val QRCODE = "qrCode"
    const val AXALOCK = "axa"
    const val BIKE = "bike"
    const val ONBIKESHARE = "on-bike-share"
    const val CIRCLE = "circle"
    const val POLYGON = "polygon"
    const val SCOOTER = "scooter"
    const val INVERSE_SCOOTER = "inverse-scooter-cloudboxx-4g-iot"
    const val AXAIOTLOCK = "axa-iot"
    const val SCOOTER_NET = "net-scooter"
    const val SCOOTER_OMNI = "scooter-omni"
    const val AXAERL2LOCK = "axa-erl2"

    /**
     * Open actions use the 10000 range and close or pause actions use the 20000 range, so the two
     * groups cannot collide.
     */
    const val ACTION_OPEN_NONE = 10000
    const val ACTION_OPEN_LOCK = 10001

    const val ACTION_CLOSE_LOCK = 20001
    const val ACTION_PAUSE_LOCK = 20003
    const val ACTION_PAUSE_UNLOCK = 20004

    const val MAXZOOMPREFERENCE = 16

    const val PROMOPURCHASE = 0
    const val AVILABLEPROMO = 0
    const val PURCHASEPROMO = 1
    const val DEPOSIT = 0
    const val FEEDBACK = 0
    const val ENDRIDEWITHFILE = 0
    const val ENDRIDEWITHWAITFORCLOSE = 1

    /**
     * A fully qualified string, suitable as an intent action.
     */
    const val ACTION_RIDE_END = "com.meldalin.ride.RIDE_END"


    /**
     * Payment method types from the YooMoney checkout SDK, holding only bank cards. A HashSet is
     * mutable, so callers could change its contents at runtime.
     */
    val PAYMENTMETHODTYPES = hashSetOf(PaymentMethodType.BANK_CARD)
    /**
     * Null until some caller sets it, so readers must handle null.
     */
    var qrCode: String? = null
}
