package com.garsavex.sdk.internal

import com.garsavex.GarsavexLogger

import mobi.lab.garsavex.data.Garsavex

/**
 * The SDK's logging implementation that hands every entry to the app's logger under one tag.
 */
class ob(private val logger: GarsavexLogger, private val tag: String) : Garsavex.Logging {

    override fun log(message: String, error: Throwable?) {
        logger.log(tag, message, error)
    }
}
