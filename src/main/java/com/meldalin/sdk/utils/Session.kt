/*
 * Stores session values as SharedPreferences entries. On write, objects are turned into strings
 * through SharedPreferenceHelper, or through Gson for banners, and on read they are turned back.
 * Each value has a key string in Key and a set/get pair that picks one of the two files, and many
 * values also have a Kotlin property that forwards to that pair. Every setter ends with apply(),
 * so the change is visible to the next read at once and is written to disk in the background.
 */
package com.meldalin.sdk.utils

import android.content.Context
import android.content.SharedPreferences

import com.bugfender.sdk.Bugfender
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.meldalin.sdk.api.response.Auth
import com.meldalin.sdk.api.response.BankName
import com.meldalin.sdk.api.response.BannerDetail
import com.meldalin.sdk.api.response.Config
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.api.response.Profile
import com.meldalin.sdk.api.response.WalletData
import com.meldalin.sdk.ui.UIData

import java.util.ArrayList

/**
 * Keeps values in two preference files. private_meldalin holds per-user data and is wiped by
 * logout. app_meldalin holds device and app data that outlives a logout.
 */
class Session(context: Context) {
    /**
     * 0 equals Context.MODE_PRIVATE, so both files are opened as private to this app.
     */
    private var privateMode = 0
    private val prefName = "private_meldalin"
    private val appMeldalinPrefName = "app_meldalin"
    private val pref = context.getSharedPreferences(prefName, privateMode)
    private val appMeldalinPref = context.getSharedPreferences(appMeldalinPrefName, privateMode)
    /**
     * Each file keeps one Editor that every write reuses. apply() commits all edits pending on
     * that editor, not only the ones the current setter made.
     */
    private val editor = pref.edit()
    private val appMeldalinEditor = appMeldalinPref.edit()

    /**
     * These strings are the stored keys. Renaming a constant is harmless, but changing its string
     * value leaves data saved under the old string unread. Several constant names differ from
     * their strings, for example APP_USER_PUSH_TOKEN.
     */
    object Key {
        const val BUILD_VERSION_NAME = "build_version_name"
        const val BUILD_VERSION_CODE = "build_version_code"
        const val APP_USER_VERSION = "app_user_version"
        const val APP_USER_PAYMENT_METHOD = "app_user_payment_method"
        const val APP_USER_PUSH_TOKEN = "app_user_firebase_token"
        const val APP_BANNER = "app_banner"
        const val APP_UI_DATA = "app_ui_data"
        const val APP_BANK_DATA = "app_bank_data"
        const val APP_USER_CONFIG = "app_user_config"
        const val APP_USER_LAST_LOCATION = "app_user_last_location"
        const val APP_USER_WALLET_DATA = "app_user_wallet_data"
        const val APP_GAIYO_TOKEN = "APP_GAIYO_TOKEN"
        const val APP_TOKEN = "APP_TOKEN"
        const val APP_AUTH = "app_auth"
        const val APP_USER_TUTORIAL = "app_user_tutorial"
        const val APP_USER_IS_DEPOSIT_PAID = "app_user_deposit_paid"
        const val APP_USER_PROFILE = "app_user_profile"
        const val APP_USER_REGISTER_DATA = "app_user_register_data"
        const val APP_USER_STRIPE_TOKEN = "app_user_stripe_token"
    }

    // Callers use these both as properties and through the get/set functions below.
    var gaiyoToken: String @JvmName("gaiyoToken") get() = getGaiyoToken() @JvmName("gaiyoToken") set(value) = setGaiyoToken(value)
    var token: String @JvmName("token") get() = getToken() @JvmName("token") set(value) = setToken(value)
    var auth: Auth? @JvmName("auth") get() = getAuth() @JvmName("auth") set(value) = setAuth(value)
    /**
     * Reads false until setShowTutorial has stored a value.
     */
    var showTutorial: Boolean @JvmName("showTutorial") get() = getShowTutorial() @JvmName("showTutorial") set(value) = setShowTutorial(value)
    var registerData: JsonObject? @JvmName("registerData") get() = getRegisterData() @JvmName("registerData") set(value) = setRegisterData(value)
    var walletData: WalletData? @JvmName("walletData") get() = getWalletData() @JvmName("walletData") set(value) = setWalletData(value)
    var ridePaymentMethod: PaymentMethod? @JvmName("ridePaymentMethod") get() = getRidePaymentMethod() @JvmName("ridePaymentMethod") set(value) = setRidePaymentMethod(value)
    var config: Config? @JvmName("config") get() = getConfig() @JvmName("config") set(value) = setConfig(value)
    var uiData: UIData? @JvmName("uiData") get() = getUIData() @JvmName("uiData") set(value) = setUIData(value)
    /**
     * A null push token removes the key instead of calling setPushToken, which takes a non-null
     * String. getPushToken then falls back to its null default.
     */
    var pushToken: String? @JvmName("pushToken") get() = getPushToken() @JvmName("pushToken") set(value) = if (value == null) appMeldalinEditor.remove(Key.APP_USER_PUSH_TOKEN).apply() else setPushToken(value)
    var paymentMethod: PaymentMethod? @JvmName("paymentMethod") get() = getPaymentMethod() @JvmName("paymentMethod") set(value) = setPaymentMethod(value)
    var appVersion: String @JvmName("appVersion") get() = getAppVersion() @JvmName("appVersion") set(value) = setAppVersion(value)
    var buildVersionName: String @JvmName("buildVersionName") get() = getBuildVersionName() @JvmName("buildVersionName") set(value) = setBuildVersionName(value)
    /**
     * Reads 0 when no build code has been stored.
     */
    var buildVersionCode: Int @JvmName("buildVersionCode") get() = getBuildVersionCode() @JvmName("buildVersionCode") set(value) = setBuildVersionCode(value)
    var profile: Profile? @JvmName("profile") get() = getProfile() @JvmName("profile") set(value) = setProfile(value)

    fun setGaiyoToken(token: String) {
        editor.putString(Key.APP_GAIYO_TOKEN, SharedPreferenceHelper.getStringFromObject(token))
        editor.apply()
    }

    /**
     * putString with null removes the key, so getString falls back to its non-null default here
     * and the !! does not throw.
     */
    fun getGaiyoToken():String {
        return pref.getString(Key.APP_GAIYO_TOKEN, "")!!
    }

    /**
     * After removal, getGaiyoToken returns its default.
     */
    fun clearGaiyoToken() {
        editor.remove(Key.APP_GAIYO_TOKEN)
        editor.apply()
    }

    /**
     * Accepts null. What gets stored in that case depends on
     * SharedPreferenceHelper.getStringFromObject.
     */
    fun setToken(token: String?) {
        editor.putString(Key.APP_TOKEN, SharedPreferenceHelper.getStringFromObject(token))
        editor.apply()
    }

    fun getToken():String {
        return pref.getString(Key.APP_TOKEN, "")!!
    }

    fun clearToken() {
        editor.remove(Key.APP_TOKEN)
        editor.apply()
    }

    fun setAuth(auth: Auth?) {
        editor.putString(Key.APP_AUTH, SharedPreferenceHelper.getStringFromObject(auth))
        editor.apply()
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type at runtime, which Gson needs to
     * rebuild the object. The same pattern is used by every object getter below.
     */
    fun getAuth(): Auth? {
        return SharedPreferenceHelper.getObjectFromString(pref.getString(Key.APP_AUTH, "")!!, object : TypeToken<Auth>() {})
    }

    /**
     * Kept in app_meldalin, so the tutorial choice survives logout.
     */
    fun setShowTutorial(isShow: Boolean) {
        appMeldalinEditor.putBoolean(Key.APP_USER_TUTORIAL, isShow)
        appMeldalinEditor.apply()
    }

    fun getShowTutorial():Boolean {
        return appMeldalinPref.getBoolean(Key.APP_USER_TUTORIAL, false)
    }

    /**
     * The flag is stored in private_meldalin, so logout makes getIsDepositPaid read false again.
     */
    fun setIsDepositPaid(isShow: Boolean) {
        editor.putBoolean(Key.APP_USER_IS_DEPOSIT_PAID, isShow)
        editor.apply()
    }

    fun getIsDepositPaid():Boolean {
        return pref.getBoolean(Key.APP_USER_IS_DEPOSIT_PAID, false)
    }

    fun setRegisterData(jsonObject: JsonObject?){
        editor.putString(Key.APP_USER_REGISTER_DATA, SharedPreferenceHelper.getStringFromObject(jsonObject))
        editor.apply()
    }

    /**
     * Rebuilds the saved registration JSON as a Gson JsonObject through the same helper.
     */
    fun getRegisterData(): JsonObject? {
        return SharedPreferenceHelper.getObjectFromString(pref.getString(Key.APP_USER_REGISTER_DATA, "")!!, object : TypeToken<JsonObject>() {})
    }

    fun setWalletData(walletData: WalletData?) {
        editor.putString(Key.APP_USER_WALLET_DATA, SharedPreferenceHelper.getStringFromObject(walletData))
        editor.apply()
    }

    fun getWalletData(): WalletData? {
        return SharedPreferenceHelper.getObjectFromString(pref.getString(Key.APP_USER_WALLET_DATA, "")!!, object : TypeToken<WalletData>() {})
    }

    /**
     * Kept in private_meldalin, so logout drops it. setPaymentMethod keeps its value in
     * app_meldalin, which survives logout.
     */
    fun setRidePaymentMethod(stripToken: PaymentMethod?) {
        // The value is stored under APP_USER_STRIPE_TOKEN, the same key that getRidePaymentMethod
        // and removeRidePaymentMethod use.
        editor.putString(Key.APP_USER_STRIPE_TOKEN, SharedPreferenceHelper.getStringFromObject(stripToken))
        editor.apply()
    }

    /**
     * Once the key is gone, contains() is false, and getRidePaymentMethod returns null without
     * parsing anything.
     */
    fun removeRidePaymentMethod() {
        editor.remove(Key.APP_USER_STRIPE_TOKEN)
        editor.apply()
    }

    fun getRidePaymentMethod(): PaymentMethod? {
        // The contains check skips parsing when nothing is stored. The catch turns any parse
        // failure into null, so a malformed or outdated entry reads as "no method" instead of
        // throwing.
        return if(pref.contains(Key.APP_USER_STRIPE_TOKEN)) {
            try {
                SharedPreferenceHelper.getObjectFromString(
                        pref.getString(
                                Key.APP_USER_STRIPE_TOKEN,
                                ""
                        )!!, object : TypeToken<PaymentMethod>() {})
            } catch (e: Exception) {
                null
            }
        }else{
            null
        }
    }

    /**
     * Stored in private_meldalin, so logout drops the last location.
     */
    fun setLastLocation(latLng: LatLng) {
        editor.putString(Key.APP_USER_LAST_LOCATION, SharedPreferenceHelper.getStringFromObject(latLng))
        editor.apply()
    }

    fun getLastLocation(): LatLng? {
        return SharedPreferenceHelper.getObjectFromString(pref.getString(Key.APP_USER_LAST_LOCATION, "")!!, object : TypeToken<LatLng>() {})
    }

    /**
     * Config lives in app_meldalin, so it stays available after logout.
     */
    fun setConfig(config: Config?) {
        appMeldalinEditor.putString(Key.APP_USER_CONFIG, SharedPreferenceHelper.getStringFromObject(config))
        appMeldalinEditor.apply()
    }

    fun getConfig(): Config? {
        return SharedPreferenceHelper.getObjectFromString(appMeldalinPref.getString(
                Key.APP_USER_CONFIG, "")!!,
                object : TypeToken<Config>() {})
    }

    fun setUIData(uiData: UIData?) {
        appMeldalinEditor.putString(Key.APP_UI_DATA, SharedPreferenceHelper.getStringFromObject(uiData))
        appMeldalinEditor.apply()
    }

    fun getUIData(): UIData? {
        return SharedPreferenceHelper.getObjectFromString(appMeldalinPref.getString(
                Key.APP_UI_DATA, "")!!,
                object : TypeToken<UIData>() {})
    }

    /**
     * Bank data goes to app_meldalin and is read back as BankName by getBankName.
     */
    fun setBankName(uiData: BankName) {
        appMeldalinEditor.putString(Key.APP_BANK_DATA, SharedPreferenceHelper.getStringFromObject(uiData))
        appMeldalinEditor.apply()
    }

    fun getBankName(): BankName? {
        return SharedPreferenceHelper.getObjectFromString(appMeldalinPref.getString(Key.APP_BANK_DATA, "")!!, object : TypeToken<BankName>(){})
    }

    /**
     * The push token is stored as a raw string, not through SharedPreferenceHelper, and
     * getPushToken reads it back the same way.
     */
    fun setPushToken(stripToken: String) {
        appMeldalinEditor.putString(Key.APP_USER_PUSH_TOKEN, stripToken)
        appMeldalinEditor.apply()
    }

    fun getPushToken(): String? {
        return appMeldalinPref.getString(Key.APP_USER_PUSH_TOKEN, null)
    }

    /**
     * Kept in app_meldalin, so this payment method stays after logout. The ride payment method does
     * not.
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod?) {
        appMeldalinEditor.putString(Key.APP_USER_PAYMENT_METHOD, SharedPreferenceHelper.getStringFromObject(paymentMethod))
        appMeldalinEditor.apply()
    }

    fun getPaymentMethod(): PaymentMethod? {
        // Uses the same guard as getRidePaymentMethod: no key gives null, and a parse failure also
        // gives null. The difference is that this reads app_meldalin.
        return if(appMeldalinPref.contains(Key.APP_USER_PAYMENT_METHOD)) {
            try {
                SharedPreferenceHelper.getObjectFromString(
                        appMeldalinPref.getString(
                                Key.APP_USER_PAYMENT_METHOD,
                                ""
                        )!!, object : TypeToken<PaymentMethod>() {})
            } catch (e: Exception) {
                null
            }
        }else{
            null
        }
    }

    /**
     * The version name and code setters store raw values without conversion, and their getters use
     * "" or 0 as defaults.
     */
    fun setAppVersion(appVersion: String) {
        appMeldalinEditor.putString(Key.APP_USER_VERSION, appVersion)
        appMeldalinEditor.apply()
    }

    fun getAppVersion(): String {
        return appMeldalinPref.getString(Key.APP_USER_VERSION, "")!!
    }

    fun setBuildVersionName(appVersion: String) {
        appMeldalinEditor.putString(Key.BUILD_VERSION_NAME, appVersion)
        appMeldalinEditor.apply()
    }

    fun getBuildVersionName(): String {
        return appMeldalinPref.getString(Key.BUILD_VERSION_NAME, "")!!
    }

    /**
     * The key is written with putInt and read with getInt. If a value of another type were ever
     * stored under this key, getInt would throw ClassCastException.
     */
    fun setBuildVersionCode(appVersion: Int) {
        appMeldalinEditor.putInt(Key.BUILD_VERSION_CODE, appVersion)
        appMeldalinEditor.apply()
    }

    fun getBuildVersionCode(): Int {
        return appMeldalinPref.getInt(Key.BUILD_VERSION_CODE,0)
    }

    /**
     * Banners are stored in private_meldalin, so logout clears them, and they are decoded by
     * getBanner with Gson directly.
     */
    fun setBanner(bannerDetail: ArrayList<BannerDetail>) {
        editor.putString(Key.APP_BANNER, SharedPreferenceHelper.getStringFromObject(bannerDetail))
        editor.apply()
    }

    /**
     * Always returns a list and never null. A missing or empty entry gives a new empty list.
     * Stored "[]" parses to an empty list. The JSON literal null makes Gson return null, which the
     * elvis turns into an empty list. Malformed text is logged, and the empty list created at the
     * start is returned.
     */
    fun getBanner(): ArrayList<BannerDetail> {
        val bannerData = pref.getString(Key.APP_BANNER, "")
        var data: ArrayList<BannerDetail> = ArrayList()
        if (bannerData.isNullOrEmpty()) {
            data = ArrayList()
        } else {
            try {
                val type = object : TypeToken<ArrayList<BannerDetail>>() {

                }.type
                data = Gson().fromJson<ArrayList<BannerDetail>>(bannerData, type) ?: ArrayList()
            } catch (e: Exception) {
                // The failure is logged as a Bugfender debug entry and not rethrown, so callers
                // receive the empty list.
                Bugfender.d ("SharedPreferenceHelper", "bannerData::"+e.message)
            }
        }

        return data
    }

    /**
     * The profile is stored in private_meldalin next to the token and auth, so logout removes it
     * with them.
     */
    fun setProfile(profile: Profile?) {
        editor.putString(Key.APP_USER_PROFILE, SharedPreferenceHelper.getStringFromObject(profile))
        editor.apply()
    }

    fun getProfile(): Profile? {
        return SharedPreferenceHelper.getObjectFromString(pref.getString(Key.APP_USER_PROFILE, "")!!,
                object : TypeToken<Profile>() {})
    }

    /**
     * Clears only private_meldalin. The tutorial flag, config, UI and bank data, push token,
     * payment method and version values in app_meldalin remain.
     */
    fun logout() {
        // clear() marks every key in private_meldalin for removal and apply() commits that.
        // Afterwards the token, gaiyo token, auth, profile, wallet, register data, ride payment
        // method, deposit flag, last location and banners all read back as their defaults.
        editor.clear()
        editor.apply()
    }
}
