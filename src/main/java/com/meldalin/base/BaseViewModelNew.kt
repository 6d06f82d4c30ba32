package com.meldalin.base

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel

/**
 * Base of the view models that Hilt builds with an injected application context.
 */
abstract class BaseViewModelNew(val context: Context) : ViewModel() {
    fun getColor(color: String): Int = Color.parseColor(color)
}
