/*
 * Stand-in for the model classes of Google Maps (play-services-maps), whose map needs the Play services app, which
 * Robolectric lacks. Only the members the app calls; the shapes are kept by the stand-in GoogleMap, which draws them.
 */
package com.google.android.gms.maps.model

import android.graphics.Bitmap

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {
    val center get() = LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2)

    class Builder {
        private val points = mutableListOf<LatLng>()
        fun include(point: LatLng) = apply { points.add(point) }
        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no included points" }
            return LatLngBounds(LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }))
        }
    }
}

class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)

/** An icon: a bitmap, or a resource the map decodes when it draws. */
class BitmapDescriptor constructor(val bitmap: Bitmap?, val resourceId: Int)

object BitmapDescriptorFactory {
    @JvmStatic fun fromBitmap(image: Bitmap) = BitmapDescriptor(image, 0)
    @JvmStatic fun fromResource(resourceId: Int) = BitmapDescriptor(null, resourceId)
}

open class PatternItem(val length: Float)
class Dash(length: Float) : PatternItem(length)
class Gap(length: Float) : PatternItem(length)

class MarkerOptions {
    var position: LatLng? = null; private set
    var icon: BitmapDescriptor? = null; private set
    var title: String? = null; private set
    var anchorU = 0.5f; private set
    var anchorV = 1f; private set
    var zIndex = 0f; private set
    fun position(latLng: LatLng) = apply { position = latLng }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
    fun title(text: String?) = apply { title = text }
    fun anchor(u: Float, v: Float) = apply { anchorU = u; anchorV = v }
    fun zIndex(z: Float) = apply { zIndex = z }
}

class CircleOptions {
    var center: LatLng? = null; private set
    var radius = 0.0; private set
    var strokeColor = 0; private set
    var fillColor = 0; private set
    var strokeWidth = 10f; private set
    var clickable = false; private set
    fun center(latLng: LatLng) = apply { center = latLng }
    fun radius(meters: Double) = apply { radius = meters }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun fillColor(color: Int) = apply { fillColor = color }
    fun strokeWidth(width: Float) = apply { strokeWidth = width }
    fun clickable(value: Boolean) = apply { clickable = value }
}

class PolygonOptions {
    val points = mutableListOf<LatLng>()
    var strokeColor = 0; private set
    var fillColor = 0; private set
    var strokeWidth = 10f; private set
    var clickable = false; private set
    fun addAll(latLngs: Iterable<LatLng>) = apply { points.addAll(latLngs) }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun fillColor(color: Int) = apply { fillColor = color }
    fun strokeWidth(width: Float) = apply { strokeWidth = width }
    fun clickable(value: Boolean) = apply { clickable = value }
}

class PolylineOptions {
    val points = mutableListOf<LatLng>()
    var color = 0xFF000000.toInt(); private set
    var width = 10f; private set
    var pattern: List<PatternItem>? = null; private set
    fun addAll(latLngs: Iterable<LatLng>) = apply { points.addAll(latLngs) }
    fun color(value: Int) = apply { color = value }
    fun width(value: Float) = apply { width = value }
    fun pattern(items: List<PatternItem>?) = apply { pattern = items }
}

/** A shape on the map; remove() takes it off. */
abstract class Shape constructor(private val owner: MutableList<Shape>) {
    var tag: Any? = null
    var isVisible = true
    fun remove() { owner.remove(this) }
}

class Marker constructor(owner: MutableList<Shape>, val options: MarkerOptions) : Shape(owner) {
    var position: LatLng = options.position ?: throw IllegalArgumentException("no position")
    var title: String? = options.title
}

class Circle constructor(owner: MutableList<Shape>, val options: CircleOptions) : Shape(owner) {
    var isClickable = options.clickable
    var center: LatLng = options.center ?: throw IllegalArgumentException("no center")
    val radius get() = options.radius
}

class Polygon constructor(owner: MutableList<Shape>, val options: PolygonOptions) : Shape(owner) {
    var isClickable = options.clickable
    val points get() = options.points
}

class Polyline constructor(owner: MutableList<Shape>, val options: PolylineOptions) : Shape(owner) {
    val points get() = options.points
}
