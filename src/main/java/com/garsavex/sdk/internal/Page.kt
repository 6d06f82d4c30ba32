package com.garsavex.sdk.internal

/**
 * Page of the verification flow a screen shows. unknown stands for no page, e.g. while no screen
 * is shown.
 */
enum class Page {
    unknown
}
