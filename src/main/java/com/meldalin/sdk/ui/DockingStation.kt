package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Represents a docking station configuration with various color properties and button settings.
 *
 * @property screenBackgroundColor The background color of the screen. Default is "#FFFFFF".
 * @property separatorColor The color of the separator. Default is "#D8D8D8".
 * @property titleLabelTextColor The text color of the title label. Default is "#000000".
 * @property addressLabelTextColor The text color of the address label. Default is "#000000".
 * @property linkLabelColor The color of the link label. Default is "#000000".
 * @property progressViewColor The color of the progress view. Default is "#000000".
 * @property availableVehiclesLabelTextColor The text color of the available vehicles label. Default is "#000000".
 * @property openSpotLabelTextColor The text color of the open spot label. Default is "#000000".
 * @property vehicleNumberLabelTextColor The text color of the vehicle number label. Default is "#000000".
 * @property batteryImageTintColor The tint color of the battery image. Default is "#000000".
 * @property batteryLabelTextColor The text color of the battery label. Default is "#000000".
 * @property ringImageTintColor The tint color of the ring image. Default is "#000000".
 * @property ringLabelTextColor The text color of the ring label. Default is "#000000".
 * @property closeButtonTintColor The tint color of the close button. Default is "#000000".
 * @property timerLabelTextColor The text color of the timer label. Default is "#ECEEEF".
 * @property vehicleImageViewBackgroundColor The background color of the vehicle image view. Default is "#ECEEEF".
 * @property vehicleImageViewTintColor The tint color of the vehicle image view. Default is "#000000".
 * @property releaseButton The button color configuration for the release button. Default is a new instance of [ButtonColor].
 * @property reserveButton The button color configuration for the reserve button. Default is a new instance of [ButtonColor].
 */
data class DockingStation(
    @SerializedName(value="screenBackgroundColor") val screenBackgroundColor: String = "#FFFFFF",
    @SerializedName(value="separatorColor") val separatorColor: String = "#D8D8D8",
    @SerializedName(value="titleLabelTextColor") val titleLabelTextColor: String = "#000000",
    @SerializedName(value="addressLabelTextColor") val addressLabelTextColor: String = "#000000",
    @SerializedName(value="linkLabelColor") val linkLabelColor: String = "#000000",
    @SerializedName(value="progressViewColor") val progressViewColor: String = "#000000",
    @SerializedName(value="availableVehiclesLabelTextColor") val availableVehiclesLabelTextColor: String = "#000000",
    @SerializedName(value="openSpotLabelTextColor") val openSpotLabelTextColor: String = "#000000",
    @SerializedName(value="vehicleNumberLabelTextColor") val vehicleNumberLabelTextColor: String = "#000000",
    @SerializedName(value="batteryImageTintColor") val batteryImageTintColor: String = "#000000",
    @SerializedName(value="batteryLabelTextColor") val batteryLabelTextColor: String = "#000000",
    @SerializedName(value="ringImageTintColor") val ringImageTintColor: String = "#000000",
    @SerializedName(value="ringLabelTextColor") val ringLabelTextColor: String = "#000000",
    @SerializedName(value="closeButtonTintColor") val closeButtonTintColor: String = "#000000",
    @SerializedName(value="timerLabelTextColor") val timerLabelTextColor: String = "#ECEEEF",
    @SerializedName(value="vehicleImageViewBackgroundColor") val vehicleImageViewBackgroundColor: String = "#ECEEEF",
    @SerializedName(value="vehicleImageViewTintColor") val vehicleImageViewTintColor: String = "#000000",
    @SerializedName(value="releaseButton") val releaseButton: ButtonColor = ButtonColor(),
    @SerializedName(value="reserveButton") val reserveButton: ButtonColor = ButtonColor()
)
