/*
 * Helpers that add circles, polygons, polylines and markers to a GoogleMap, and build marker
 * bitmaps from views or tinted drawables. Circle and polygon fills take an alpha prefix from
 * addAlpha, based on the camera zoom at the moment of the call. That transparency is fixed when
 * the shape is drawn and does not follow later zoom changes. The marker helpers fill in
 * MarkerOptions and then pass them to the caller's callback before adding the marker. The
 * top-level wrappers forward to the extension forms, with the map or context passed as an ordinary
 * argument.
 */
package com.meldalin.sdk.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.meldalin.sdk.R

/**
 * color is six hex digits without '#'. The stroke is drawn opaque as #RRGGBB and the fill becomes
 * #AARRGGBB. At zoom 14, addAlpha gives "1A", so color "FF0000" fills with #1AFF0000.
 * Color.parseColor throws IllegalArgumentException if the built string is not a valid color.
 */
fun GoogleMap.drawCircleOnMap(point: LatLng, radius: Double, color: String): Circle {
    val alpha = addAlpha(cameraPosition.zoom.toDouble())
    val circleOptions = CircleOptions()
    circleOptions.center(point)
    circleOptions.radius(radius)
    circleOptions.strokeColor(Color.parseColor("#$color"))
    circleOptions.fillColor(Color.parseColor("#$alpha$color"))
    circleOptions.strokeWidth(4f)
    return addCircle(circleOptions)
}

/**
 * Unlike drawCircleOnMap, the fill alpha is fixed at 33 whatever the zoom, and the stroke is light
 * gray, so color only affects the fill.
 */
fun GoogleMap.drawCircleOnMapWhite(point: LatLng, radius: Double, color: String): Circle {
    val circleOptions = CircleOptions()
    circleOptions.center(point)
    circleOptions.radius(radius)
    circleOptions.strokeColor(Color.LTGRAY)
    circleOptions.fillColor(Color.parseColor("#33$color"))
    circleOptions.strokeWidth(3f)
    return addCircle(circleOptions)
}

/**
 * Follows the same color rules as drawCircleOnMap. The outline joins the points in list order, and
 * the fill alpha comes from the zoom at call time.
 */
fun GoogleMap.drawPolygonOnMap(point: List<LatLng>, color: String): Polygon {
    val alpha = addAlpha(cameraPosition.zoom.toDouble())
    val polygonOptions = PolygonOptions()
    polygonOptions.strokeColor(Color.parseColor("#$color"))
    polygonOptions.fillColor(Color.parseColor("#$alpha$color"))
    polygonOptions.strokeWidth(4f)
    polygonOptions.addAll(point)
    return addPolygon(polygonOptions)
}

/**
 * Decodes an encoded polyline string into points. Here color goes to Color.parseColor unchanged,
 * so it must carry its own '#' prefix, unlike the circle and polygon helpers.
 */
fun GoogleMap.drawPolyline(polylineRoute: String, color: String): Polyline {
    val list = PolyUtil.decode(polylineRoute)
    val polylineOptions = PolylineOptions().addAll(list)
    polylineOptions.color(Color.parseColor(color))
    polylineOptions.width(4f)
    return addPolyline(polylineOptions)
}

/**
 * Works like the encoded-string overload but takes the points directly, with the same rule that
 * color includes '#'.
 */
fun GoogleMap.drawPolyline(polylineRoute: List<LatLng>, color: String): Polyline {
    val polylineOptions = PolylineOptions().addAll(polylineRoute)
    polylineOptions.color(Color.parseColor(color))
    polylineOptions.width(4f)
    return addPolyline(polylineOptions)
}

/**
 * Uses the fixed ic_location icon and sets no anchor, so the MarkerOptions default anchor applies
 * instead of centring the icon on the point.
 */
fun GoogleMap.addMarkerOnMap(point: LatLng): Marker? {
    val options = MarkerOptions()
    options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location))
    options.position(point)
    return addMarker(options)
}

fun GoogleMap.addMarkerWithIconOnMap(
    point: LatLng,
    iconId: Int,
    onMarkerOption: (MarkerOptions) -> Unit
): Marker? {
    val options = MarkerOptions()
    options.icon(BitmapDescriptorFactory.fromResource(iconId))
    options.position(point)
    options.anchor(0.5f, 0.5f)
    // The callback runs after the icon, position and centred anchor are set, so anything it sets
    // (title, anchor, z-index) overrides these defaults.
    onMarkerOption(options)
    return addMarker(options)
}

/**
 * Follows the same flow as the resource-id overload, but the icon is already a BitmapDescriptor.
 */
fun GoogleMap.addMarkerWithIconOnMap(
    point: LatLng,
    iconId: BitmapDescriptor,
    onMarkerOption: (MarkerOptions) -> Unit
): Marker? {
    val options = MarkerOptions()
    options.icon(iconId)
    options.position(point)
    options.anchor(0.5f, 0.5f)
    onMarkerOption(options)
    return addMarker(options)
}

/**
 * Follows the same flow as the resource-id overload, with the Bitmap wrapped through fromBitmap.
 */
fun GoogleMap.addMarkerWithIconOnMap(
    point: LatLng,
    iconId: Bitmap,
    onMarkerOption: (MarkerOptions) -> Unit
): Marker? {
    val options = MarkerOptions()
    options.icon(BitmapDescriptorFactory.fromBitmap(iconId))
    options.position(point)
    options.anchor(0.5f, 0.5f)
    onMarkerOption(options)
    return addMarker(options)
}

fun GoogleMap.addCustomMapWithIcon(
    view: View,
    point: LatLng,
    onMarkerOption: (MarkerOptions) -> Unit
): Marker? {
    val options = MarkerOptions()
    // The view is rendered to a bitmap once, here, so later changes to the view do not update the
    // marker.
    options.icon(BitmapDescriptorFactory.fromBitmap(loadBitmapFromView(view)))
    options.position(point)
    options.anchor(0.5f, 0.5f)
    onMarkerOption(options)
    return addMarker(options)
}

// Some callers pass the map (or context) as the first argument of these.
@JvmName("drawCircleOnMapOf") fun drawCircleOnMap(map: GoogleMap, point: LatLng, radius: Double, color: String) = map.drawCircleOnMap(point, radius, color)
@JvmName("drawCircleOnMapWhiteOf") fun drawCircleOnMapWhite(map: GoogleMap, point: LatLng, radius: Double, color: String) = map.drawCircleOnMapWhite(point, radius, color)
@JvmName("drawPolygonOnMapOf") fun drawPolygonOnMap(map: GoogleMap, point: List<LatLng>, color: String) = map.drawPolygonOnMap(point, color)
@JvmName("addMarkerWithIconOnMapOf") fun addMarkerWithIconOnMap(map: GoogleMap, point: LatLng, iconId: Int, onMarkerOption: (MarkerOptions) -> Unit) = map.addMarkerWithIconOnMap(point, iconId, onMarkerOption)
@JvmName("addMarkerWithIconOnMapOf2") fun addMarkerWithIconOnMap(map: GoogleMap, point: LatLng, iconId: BitmapDescriptor, onMarkerOption: (MarkerOptions) -> Unit) = map.addMarkerWithIconOnMap(point, iconId, onMarkerOption)
@JvmName("addMarkerWithIconOnMapOf3") fun addMarkerWithIconOnMap(map: GoogleMap, point: LatLng, iconId: Bitmap, onMarkerOption: (MarkerOptions) -> Unit) = map.addMarkerWithIconOnMap(point, iconId, onMarkerOption)
@JvmName("addCustomMapWithIconOf") fun addCustomMapWithIcon(map: GoogleMap, view: View, point: LatLng, onMarkerOption: (MarkerOptions) -> Unit) = map.addCustomMapWithIcon(view, point, onMarkerOption)
@JvmName("drawPolylineOf") fun drawPolyline(map: GoogleMap, polylineRoute: String, color: String) = map.drawPolyline(polylineRoute, color)
@JvmName("drawPolylineOf2") fun drawPolyline(map: GoogleMap, polylineRoute: List<LatLng>, color: String) = map.drawPolyline(polylineRoute, color)
@JvmName("changeBitmapColorOf") fun changeBitmapColor(context: Context, sourceBitmap: Int, color: Int) = context.changeBitmapColor(sourceBitmap, color)

/**
 * Replaces the view's layout params with WRAP_CONTENT, lays the view out at its measured size, and
 * draws it onto a new ARGB_8888 bitmap of that size. If the view measures to zero width or height,
 * Bitmap.createBitmap throws.
 */
fun loadBitmapFromView(marker: View): Bitmap {
    val displayMetrics = DisplayMetrics()
    marker.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    marker.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
    marker.layout(0, 0, marker.measuredWidth, marker.measuredHeight)
    marker.buildDrawingCache()
    val bitmap = Bitmap.createBitmap(marker.measuredWidth, marker.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    marker.draw(canvas)
    return bitmap
}

/**
 * Consecutive pattern items of the same kind join together. After the first segment, the trailing
 * and leading Dash(10f) merge, so the black 5px line reads as 20px dashes with 20px gaps. The
 * polyline is not returned.
 */
fun GoogleMap.drawDottedLine(point: List<LatLng>) {
    val pattern = listOf<PatternItem>(
        Dash(10f), Gap(20f), Dash(10f)
    )
    val opts = PolylineOptions()
    opts.color(Color.BLACK)
    opts.width(5f)
    opts.pattern(pattern)
    opts.addAll(point)
    this.addPolyline(opts)
}
/**
 * Tints a drawable resource with SRC_ATOP, which recolours its opaque pixels and keeps its
 * transparency, then renders it to a bitmap at the drawable's intrinsic size. If getDrawable
 * returns null, the resource is decoded untinted instead.
 */
fun Context.changeBitmapColor(sourceBitmap:Int, color:Int): BitmapDescriptor {
    val drawable = ContextCompat.getDrawable(this, sourceBitmap)
    return if (drawable == null){
        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.resources, sourceBitmap))
    } else{
        drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)

        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)

        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
fun View.changeCurrentLocationIcon(height: Float) {
    // Looks up one view, steps to its parent, and looks up a second view from there. The cast
    // below throws ClassCastException if that view's params are not RelativeLayout.LayoutParams.
    val locationButton = (this.findViewById<View>(Integer.parseInt("1")).parent as View).findViewById<View>(Integer.parseInt("2"))
    val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams
// position on right top
    rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
    // Passing 0 removes the bottom rule, so the top rule alone sets the vertical position. The
    // margins are in pixels: height is truncated toward zero, and the right margin is a fixed 280.
    rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
    rlp.setMargins(0, height.toInt(), 280, 0)
}
// Hex alpha prefix for fill colours; fills get more transparent as the zoom level rises
fun addAlpha(alpha: Double): String {
    var value = ""
    // The ranges share endpoints, and the first match wins: 17.0 gives "00", 15.0 gives "0D" and
    // 13.0 gives "1A". Any value below 1 or above 25 falls through to "4D".
    if (alpha in 17.0..25.0) value = "00"
    else if (alpha in 15.0..17.0) value = "0D"
    else if (alpha in 13.0..15.0) value = "1A"
    else if (alpha in 1.0..13.0) value = "33"
    else value = "4D"
    return value

}
