/*
 * Holds the color settings for a change-password screen as hex strings, plus a nested ButtonColor
 * for the change-password button. Each property carries a @SerializedName with the same JSON key,
 * so Gson reads and writes it under that name.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default, so an instance can be built with no arguments and single
 * colors changed later. The defaults are "#RRGGBB" strings, such as "#DB3236" for the error label.
 */
data class ChangePassword (
     @SerializedName("screenBackgroundColor") var screenBackgroundColor: String = "#FFFFFF",
     @SerializedName("separatorColor") var separatorColor: String = "#FFFFFF",
     @SerializedName("titleLabelTextColor") var titleLabelTextColor: String = "#000000",
     @SerializedName("backButtonTintColor") var backButtonTintColor: String = "#000000",
     @SerializedName("headerTextColor") var headerTextColor: String = "#000000",
     @SerializedName("currentPasswordLabelTextColor") var currentPasswordLabelTextColor: String = "#808186",
     @SerializedName("currentPasswordTextFieldTextColor") var currentPasswordTextFieldTextColor: String = "#000000",
     @SerializedName("newPasswordLabelTextColor") var newPasswordLabelTextColor: String = "#808186",
     @SerializedName("newPasswordTextFieldTextColor") var newPasswordTextFieldTextColor: String = "#000000",
     @SerializedName("confirmPasswordLabelTextColor") var confirmPasswordLabelTextColor: String = "#808186",
     @SerializedName("confirmPasswordTextFieldTextColor") var confirmPasswordTextFieldTextColor: String = "#000000",
     @SerializedName("errorLabelTextColor") var errorLabelTextColor: String = "#DB3236",
     @SerializedName("changePasswordButton") var changePasswordButton: ButtonColor = ButtonColor()
)
