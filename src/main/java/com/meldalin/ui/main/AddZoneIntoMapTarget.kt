package com.meldalin.ui.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.meldalin.sdk.api.response.CustomPin
import com.meldalin.sdk.extensions.addMarkerWithIconOnMap

/**
 * Glide target that adds a pin marker once its bitmap loads, tagged with the pin and kept in
 * customPins.
 */
class AddZoneIntoMapTarget(
	private val map: GoogleMap,
	private val latLng: LatLng,
	private val customPin: CustomPin,
	private val model: MainViewModel,
	private val generation: Int,
) : CustomTarget<Bitmap>() {

	override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
		// A load from an earlier call, whose pins were cleared since, adds nothing.
		if (generation != model.zoneLoadGeneration) return
		val marker = map.addMarkerWithIconOnMap(latLng, resource) { }
		marker?.tag = customPin
		marker?.let { model.customPins.add(it) }
	}

	/**
	 * A pin that can't be loaded gives the request's error pin, so the pin still shows.
	 */
	override fun onLoadFailed(errorDrawable: Drawable?) {
		onResourceReady(errorDrawable?.toBitmap() ?: return, null)
	}

	/**
	 * No cleanup; the marker persists.
	 */
	override fun onLoadCleared(placeholder: Drawable?) = Unit
}
