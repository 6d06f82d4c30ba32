/*
 * Stand-in for Google Maps' map (play-services-maps needs the Play services app, which Robolectric lacks). It keeps
 * the markers and shapes the app adds, draws them on a plain view (flat projection around the camera target), and
 * hands a tap to the marker, circle or polygon under it, as the real map does.
 */
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.widget.FrameLayout
import com.google.android.gms.maps.model.*
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.pow

fun interface OnMapReadyCallback { fun onMapReady(googleMap: GoogleMap) }

class UiSettings {
    var isMyLocationButtonEnabled = true
    var isMapToolbarEnabled = true
}

/** Where the camera goes: a point and zoom, or the zoom that fits bounds into a width and height. */
class CameraUpdate internal constructor(val target: LatLng, val zoom: Float?, val bounds: LatLngBounds?, val width: Int, val height: Int, val padding: Int)

object CameraUpdateFactory {
    @JvmStatic fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom, null, 0, 0, 0)
    @JvmStatic fun newLatLng(latLng: LatLng) = CameraUpdate(latLng, null, null, 0, 0, 0)
    @JvmStatic fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int) =
        CameraUpdate(bounds.center, null, bounds, width, height, padding)
}

class GoogleMap internal constructor(private val view: MapCanvas) {
    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }
    fun interface OnCircleClickListener { fun onCircleClick(circle: Circle) }
    fun interface OnPolygonClickListener { fun onPolygonClick(polygon: Polygon) }
    fun interface OnCameraMoveListener { fun onCameraMove() }
    fun interface OnCameraIdleListener { fun onCameraIdle() }

    internal val shapes = mutableListOf<Shape>()
    /** Resource icons, decoded once rather than on each frame. */
    private val icons = HashMap<Int, Bitmap?>()
    val uiSettings = UiSettings()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f); private set
    var isMyLocationEnabled = false
    var isBuildingsEnabled = true
    var isIndoorEnabled = true
    private var markerClick: OnMarkerClickListener? = null
    private var circleClick: OnCircleClickListener? = null
    private var polygonClick: OnPolygonClickListener? = null
    private var cameraMove: OnCameraMoveListener? = null
    private var cameraIdle: OnCameraIdleListener? = null

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { markerClick = listener }
    fun setOnCircleClickListener(listener: OnCircleClickListener?) { circleClick = listener }
    fun setOnPolygonClickListener(listener: OnPolygonClickListener?) { polygonClick = listener }
    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) { cameraMove = listener }
    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) { cameraIdle = listener }

    fun addMarker(options: MarkerOptions): Marker = add(Marker(shapes, options))
    fun addCircle(options: CircleOptions): Circle = add(Circle(shapes, options))
    fun addPolygon(options: PolygonOptions): Polygon = add(Polygon(shapes, options))
    fun addPolyline(options: PolylineOptions): Polyline = add(Polyline(shapes, options))
    fun clear() { shapes.clear(); view.invalidate() }

    /** What the map holds now, as a user would see it. */
    val markers get() = shapes.filterIsInstance<Marker>()
    val circles get() = shapes.filterIsInstance<Circle>()
    val polygons get() = shapes.filterIsInstance<Polygon>()
    val polylines get() = shapes.filterIsInstance<Polyline>()

    private fun <T : Shape> add(shape: T): T { shapes.add(shape); view.invalidate(); return shape }

    fun moveCamera(update: CameraUpdate) {
        val zoom = update.zoom ?: update.bounds?.let { fit(it, update) } ?: cameraPosition.zoom
        cameraPosition = CameraPosition(update.target, zoom)
        view.invalidate()
        cameraMove?.onCameraMove()
        cameraIdle?.onCameraIdle()
    }

    /**
     * Google Maps moves the camera over an animation and reports moves along the way; here the
     * camera jumps at once, exactly as moveCamera does.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    private fun fit(bounds: LatLngBounds, update: CameraUpdate): Float {
        val w = (if (update.width > 0) update.width else view.width) - 2 * update.padding
        val h = (if (update.height > 0) update.height else view.height) - 2 * update.padding
        val spanLng = bounds.northeast.longitude - bounds.southwest.longitude
        val spanLat = bounds.northeast.latitude - bounds.southwest.latitude
        if (w <= 0 || h <= 0 || (spanLng <= 0 && spanLat <= 0)) return 16f
        val perDegree = min(if (spanLng > 0) w / spanLng else Double.MAX_VALUE, if (spanLat > 0) h / spanLat else Double.MAX_VALUE)
        return (ln(perDegree * 360 / (256 * view.resources.displayMetrics.density)) / ln(2.0)).toFloat().coerceIn(2f, 21f)
    }

    private fun scale() = 256.0 * view.resources.displayMetrics.density * 2.0.pow(cameraPosition.zoom.toDouble()) / 360
    fun toScreenX(point: LatLng) = (view.width / 2 + (point.longitude - cameraPosition.target.longitude) * scale()).toFloat()
    /**
     * Latitude maps to pixels linearly here, a flat projection, unlike Google Maps' Mercator
     * projection, which stretches north–south distances away from the equator.
     */
    fun toScreenY(point: LatLng) = (view.height / 2 - (point.latitude - cameraPosition.target.latitude) * scale()).toFloat()
    private fun metersToPixels(meters: Double) = meters / 111_320.0 * scale()

    internal fun draw(canvas: Canvas) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        for (shape in shapes.toList().filter { it.isVisible }) when (shape) {
            is Polygon -> path(canvas, shape.points, true, shape.options.fillColor, shape.options.strokeColor, shape.options.strokeWidth, paint)
            is Polyline -> path(canvas, shape.points, false, 0, shape.options.color, shape.options.width, paint)
            is Circle -> {
                val r = metersToPixels(shape.radius).toFloat()
                paint.style = Paint.Style.FILL; paint.color = shape.options.fillColor
                canvas.drawCircle(toScreenX(shape.center), toScreenY(shape.center), r, paint)
                paint.style = Paint.Style.STROKE; paint.color = shape.options.strokeColor; paint.strokeWidth = shape.options.strokeWidth
                canvas.drawCircle(toScreenX(shape.center), toScreenY(shape.center), r, paint)
            }
            is Marker -> {
                val icon = shape.options.icon
                val bitmap = icon?.bitmap ?: icon?.resourceId?.takeIf { it != 0 }?.let { id -> icons.getOrPut(id) { BitmapFactory.decodeResource(view.resources, id) } }
                val x = toScreenX(shape.position); val y = toScreenY(shape.position)
                // A marker with no usable icon is drawn as a plain red dot, where Google Maps
                // shows its default pin.
                if (bitmap != null) canvas.drawBitmap(bitmap, x - bitmap.width * shape.options.anchorU, y - bitmap.height * shape.options.anchorV, paint)
                else { paint.style = Paint.Style.FILL; paint.color = Color.RED; canvas.drawCircle(x, y, 12f, paint) }
            }
        }
    }

    private fun path(canvas: Canvas, points: List<LatLng>, closed: Boolean, fill: Int, stroke: Int, width: Float, paint: Paint) {
        if (points.isEmpty()) return
        val path = Path()
        points.forEachIndexed { i, p -> if (i == 0) path.moveTo(toScreenX(p), toScreenY(p)) else path.lineTo(toScreenX(p), toScreenY(p)) }
        if (closed) { path.close(); paint.style = Paint.Style.FILL; paint.color = fill; canvas.drawPath(path, paint) }
        paint.style = Paint.Style.STROKE; paint.color = stroke; paint.strokeWidth = width
        canvas.drawPath(path, paint)
    }

    /** A tap at a screen point: the topmost marker within reach, else a clickable circle or polygon holding it. */
    internal fun tap(x: Float, y: Float) {
        val reach = 24 * view.resources.displayMetrics.density
        val visible = shapes.toList().filter { it.isVisible }
        visible.filterIsInstance<Marker>().lastOrNull { hypot(toScreenX(it.position) - x, toScreenY(it.position) - y) <= reach }?.let {
            // When the listener is absent or returns false, Google Maps centers the camera on the
            // marker and opens its info window if it has one; this stub only moves the camera.
            if (markerClick?.onMarkerClick(it) != true) moveCamera(CameraUpdateFactory.newLatLng(it.position))
            return
        }
        visible.filterIsInstance<Circle>().lastOrNull { it.isClickable && hypot(toScreenX(it.center) - x, toScreenY(it.center) - y) <= metersToPixels(it.radius) }
            ?.let { circleClick?.onCircleClick(it); return }
        // Polylines never take taps here, though Google Maps can pass clicks on clickable
        // polylines to a listener.
        visible.filterIsInstance<Polygon>().lastOrNull { it.isClickable && contains(it.points, x, y) }?.let { polygonClick?.onPolygonClick(it) }
    }

    private fun contains(points: List<LatLng>, x: Float, y: Float): Boolean {
        var inside = false
        for (i in points.indices) {
            val a = points[i]; val b = points[(i + points.size - 1) % points.size]
            val ay = toScreenY(a); val by = toScreenY(b)
            if ((ay > y) != (by > y) && x < (toScreenX(b) - toScreenX(a)) * (y - ay) / (by - ay) + toScreenX(a)) inside = !inside
        }
        return inside
    }
}

/** The map's view: draws what the map holds and takes taps. */
class MapCanvas(context: Context) : FrameLayout(context) {
    val map = GoogleMap(this)
    private var downX = 0f
    private var downY = 0f

    init { setWillNotDraw(false); setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0)) }

    override fun onDraw(canvas: Canvas) { super.onDraw(canvas); map.draw(canvas) }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y }
            // Only a short press counts as a tap; drags and pinches neither pan nor zoom the map
            // here, unlike Google Maps.
            MotionEvent.ACTION_UP -> if (hypot(event.x - downX, event.y - downY) < 16) map.tap(event.x, event.y)
        }
        return true
    }
}

/** The map fragment: its view is a MapCanvas; getMapAsync answers once the view exists. */
open class SupportMapFragment : androidx.fragment.app.Fragment() {
    private val waiting = mutableListOf<OnMapReadyCallback>()
    private var canvas: MapCanvas? = null

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View =
        MapCanvas(requireContext()).also { canvas = it }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post { waiting.toList().also { waiting.clear() }.forEach { it.onMapReady((view as MapCanvas).map) } }
    }

    override fun onDestroyView() { canvas = null; super.onDestroyView() }

    fun getMapAsync(callback: OnMapReadyCallback) {
        val view = canvas
        if (view == null) waiting.add(callback) else view.post { callback.onMapReady(view.map) }
    }

    companion object {
        @JvmStatic fun newInstance() = SupportMapFragment()
    }
}
