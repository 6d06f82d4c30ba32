/*
 * The three states a data load can report: success, error or loading.
 */
package com.meldalin.utils

enum class DataStatus {
    SUCCESS, ERROR, LOADING
}
