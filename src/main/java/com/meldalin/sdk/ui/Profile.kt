/*
 * Holds colour settings keyed by UI element names, mostly as hex strings in the form "#RRGGBB",
 * plus four nested ButtonColor values, all in one class that Gson maps to and from JSON. Because
 * every constructor parameter has a default, Kotlin also generates a parameterless constructor on
 * the JVM. Gson can build the object through it, and then any key missing from the JSON keeps its
 * default value. Each @SerializedName repeats its property name exactly, so the JSON key is fixed
 * by the annotation. Renaming a property in code therefore leaves the expected key unchanged
 * unless the annotation is edited too.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare every property, including the nested ButtonColor
 * values, and toString prints them all. Its copy() is shallow, so a copy shares the same four
 * ButtonColor instances with the original, and changing one of them through either object shows in
 * both. All properties are var, so callers can change colours after the object is built. Nothing
 * here checks that a string is a valid colour, so parsing any value is left to whatever code reads
 * it. Most text colours default to "#000000" and the two backgrounds to "#FFFFFF", while the
 * error, deposit and verification-code labels have their own defaults.
 */
data class Profile(
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("separatorColor")
    var separatorColor: String = "#D8D8D8",
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",
    @SerializedName("headerTextColor")
    var headerTextColor: String = "#000000",
    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",
    @SerializedName("firstNameLabelTextColor")
    var firstNameLabelTextColor: String = "#000000",
    @SerializedName("firstNameTextFieldTextColor")
    var firstNameTextFieldTextColor: String = "#000000",
    @SerializedName("errorLabelTextColor")
    var errorLabelTextColor: String = "#DB3236",
    @SerializedName("lastNameLabelTextColor")
    var lastNameLabelTextColor: String = "#000000",
    @SerializedName("lastNameTextFieldTextColor")
    var lastNameTextFieldTextColor: String = "#000000",
    @SerializedName("emailLabelTextColor")
    var emailLabelTextColor: String = "#000000",
    @SerializedName("emailTextFieldTextColor")
    var emailTextFieldTextColor: String = "#000000",
    @SerializedName("maleLabelTextColor")
    var maleLabelTextColor: String = "#000000",
    @SerializedName("femaleLabelTextColor")
    var femaleLabelTextColor: String = "#000000",
    @SerializedName("radioButtonTintColor")
    var radioButtonTintColor: String = "#000000",
    @SerializedName("mobileNoLabelTextColor")
    var mobileNoLabelTextColor: String = "#000000",
    @SerializedName("countryCodeTextFieldTextColor")
    var countryCodeTextFieldTextColor: String = "#000000",
    @SerializedName("mobileNoTextFieldTextColor")
    var mobileNoTextFieldTextColor: String = "#000000",
    @SerializedName("depositLabelTextColor")
    var depositLabelTextColor: String = "#808186",
    @SerializedName("depositTextFieldTextColor")
    var depositTextFieldTextColor: String = "#000000",
    @SerializedName("walletBalanceLabelTextColor")
    var walletBalanceLabelTextColor: String = "#000000",
    @SerializedName("walletBalanceTextFieldTextColor")
    var walletBalanceTextFieldTextColor: String = "#000000",
    @SerializedName("emailCheckBoxColor")
    var emailCheckBoxColor: String = "#000000",
    @SerializedName("emailAgreementLabelColor")
    var emailAgreementLabelColor: String = "#000000",
    @SerializedName("smsCheckBoxColor")
    var smsCheckBoxColor: String = "#000000",
    @SerializedName("smsAgreementLabelColor")
    var smsAgreementLabelColor: String = "#000000",
    @SerializedName("changePasswordTextColor")
    var changePasswordTextColor: String = "#000000",
    @SerializedName("saveButtonTextColor")
    var saveButtonTextColor: String = "#000000",
    @SerializedName("topUpButton")
    var topUpButton: ButtonColor = ButtonColor(),
    @SerializedName("payButton")
    var payButton: ButtonColor = ButtonColor(),
    @SerializedName("saveButton")
    var saveButton: ButtonColor = ButtonColor(),
    @SerializedName("verifyButton")
    var verifyButton: ButtonColor = ButtonColor(),
    @SerializedName("deleteButtonTextColor")
    var deleteButtonTextColor: String = "#000000",
    @SerializedName("agreementLabelColor")
    var agreementLabelColor: String = "#000000",
    @SerializedName("linkLabelColor")
    var linkLabelColor: String = "#000000",
    @SerializedName("discountLabelTextColor")
    var discountLabelTextColor: String = "#000000",
    @SerializedName("alertViewBackgroundColor")
    var alertViewBackgroundColor: String = "#FFFFFF",
    @SerializedName("alertVerificationCodeTitleLabelTextColor")
    var alertVerificationCodeTitleLabelTextColor: String = "#000000",
    @SerializedName("alertMobileNumberLabelTextColor")
    var alertMobileNumberLabelTextColor: String = "#000000",
    @SerializedName("verificationCodeLabelTextColor")
    var verificationCodeLabelTextColor: String = "#808186",
    @SerializedName("verificationCodeTextFieldTextColor")
    var verificationCodeTextFieldTextColor: String = "#000000",
    @SerializedName("resendButtonTextColor")
    var resendButtonTextColor: String = "#000000",
    @SerializedName("closeButtonTintColor")
    var closeButtonTintColor: String = "#000000"
)
