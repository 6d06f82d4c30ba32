/*
 * Carries only a loading message string and has no behavior of its own.
 */
package com.meldalin.sdk.utils

class ShowLoadingOverlayDialog(val loadingMessage: String)
