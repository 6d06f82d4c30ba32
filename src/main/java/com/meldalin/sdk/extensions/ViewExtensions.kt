/*
 * Extension helpers for Android views and Navigation. They cover visibility and enabled shortcuts,
 * a lookup of several views at once, navigation that runs only when a matching action exists and
 * does not target the current destination, back-stack pops that accept a null controller, plain
 * wrappers, and a click listener that drops repeat clicks.
 */
package com.meldalin.sdk.extensions

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * The result has the same length and order as viewIds, and an id with no match in this hierarchy
 * gives a null entry at its position.
 */
fun View.findViewsById(vararg viewIds: Int): List<View?> =
    MutableList(viewIds.size, init = {
        this.findViewById(viewIds[it])
    })

fun View.enable() {
    this.isEnabled = true
}

fun View.disable() {
    this.isEnabled = false
}


// Navigates only if the action is known and does not lead to the current destination.
fun NavController?.navigateSafe(
    resId: Int,
    args: Bundle? = null
) {
    // The current destination's own actions are searched first, then the graph's global actions. A
    // null controller or an unknown resId leaves action null, so nothing happens.
    val action = this?.currentDestination?.getAction(resId) ?: this?.graph?.getAction(resId)
    // Navigation is skipped when the action's destinationId equals the id of the destination
    // already shown.
    if (action != null) if (this?.currentDestination?.id != action.destinationId) this?.navigate(
        resId, args
    )

}

fun NavController?.navigateSafe(
    resId: Int
) {
    val action = this?.currentDestination?.getAction(resId) ?: this?.graph?.getAction(resId)
    if (action != null) if (this?.currentDestination?.id != action.destinationId) this?.navigate(
        resId
    )
}

fun NavController?.navigateSafe(
    navDirections: NavDirections
) {
    // Unlike the resId overloads, only the current destination's actions are searched here, so an
    // actionId defined only at graph level does not navigate.
    val action = this?.currentDestination?.getAction(navDirections.actionId)
    if (action != null) if (this?.currentDestination?.id != action.destinationId) this?.navigate(
        navDirections
    )
}

fun NavController?.navigateSafe(
    navDirections: NavDirections,
    navOptions: NavOptions
) {
    val action = this?.currentDestination?.getAction(navDirections.actionId)
    if (action != null) if (this?.currentDestination?.id != action.destinationId) this?.navigate(
        navDirections,
        navOptions
    )
}

fun NavController?.popBackStackSafe() {
    this?.popBackStack()
}

fun NavController?.popBackStackSafe(
    destinationId: Int,
    inclusive: Boolean
) {
    this?.popBackStack(destinationId, inclusive)
}

// Some callers pass the receiver as the first argument of these.
@JvmName("goneOf") fun gone(view: View) = view.gone()
@JvmName("visibleOf") fun visible(view: View) = view.visible()
@JvmName("enableOf") fun enable(view: View) = view.enable()
@JvmName("disableOf") fun disable(view: View) = view.disable()
@JvmName("navigateSafeOf") fun navigateSafe(navController: NavController?, resId: Int, args: Bundle? = null) = navController.navigateSafe(resId, args)
@JvmName("popBackStackSafeOf") fun popBackStackSafe(navController: NavController?) = navController.popBackStackSafe()

// Ignores clicks that follow the previous accepted click within debounceTime milliseconds.
fun View.clickWithDebounce(debounceTime: Long = 800L, action: () -> Unit) {
    // The timestamp starts 1000 ms in the past, so the first click passes whenever debounceTime is
    // below 1000 (with the default, 1000 > 800).
    var previousTimeStamp = System.currentTimeMillis() - 1000
    this.setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // The comparison is with the last accepted click, not the last click. With 800 ms, clicks
        // at 0, 500 and 900 ms run the action at 0 and 900 only.
        if (currentTimeMillis - previousTimeStamp > debounceTime) {
            previousTimeStamp = currentTimeMillis
            action()
        }
    }
}
