/*
 * Describes a docking station as Gson parses it: its names, location text, port counts,
 * coordinates and docked vehicles.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of a Station also writes Coordinates and each Vehicle, so those types must be
 * Serializable too. dockingVehicles may still be null after parsing.
 */
data class Station(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("hub_custom_name")
    val hubCustomName: String,
    @SerializedName("custom_name")
    val customName: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("total_port")
    val totalPort: Int,
    @SerializedName("available")
    val available: Int,
    @SerializedName("unavailable")
    val unavailable: Int,
    @SerializedName("coordinates")
    val coordinates: Coordinates,
    @SerializedName("docking_vehicles")
    val dockingVehicles: List<Vehicle>? = emptyList(),
): Serializable
