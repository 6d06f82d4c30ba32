/*
 * Groups the vehicles, parkings, service areas, slow-speed zones, custom pins and stations from
 * one response.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

/**
 * Slow-speed zones reuse ServiceArea; only customPins and stations are nullable, and totalVehicles
 * is a separate field from the vehicles list.
 */
data class MarkerData(
    @SerializedName("vehicles")
    val vehicles: List<Vehicle>,
    @SerializedName("parking")
    val parkings: List<Parking>,
    @SerializedName("service_areas")
    val serviceAreas: List<ServiceArea>,
    @SerializedName("slow_speed_zone_areas")
    val slowSpeedZoneAreas: List<ServiceArea>,
    @SerializedName("custom_pins")
    val customPins: List<CustomPin>?,
    @SerializedName("total_vehicles")
    val totalVehicles: Int,
    @SerializedName("currency_fleet_id")
    val currencyFleetId: Int,
    @SerializedName("stations")
    val stations: List<Station>?
)
