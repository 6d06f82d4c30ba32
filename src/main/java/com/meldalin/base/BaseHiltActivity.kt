package com.meldalin.base

/**
 * The Hilt screens name BaseActivity with the view model first.
 */
typealias BaseHiltActivity<V, T> = BaseActivity<T, V>
