/*
 * Acts as an event bus: send pushes a Data item tagged with a type string into a PublishSubject,
 * and toObservable hands out that subject, so subscribers get only items sent after they
 * subscribe.
 */
package com.meldalin.sdk.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBus {
    private val bus: PublishSubject<Data> = PublishSubject.create()

    companion object {
        const val PAYMENT_METHOD_INIT = "PAYMENT_METHOD_INIT"
    }

    data class Data(val type: String, val data: Any)

    @Synchronized
    fun send(data: Data) {
        bus.onNext(data)
    }

    fun toObservable(): Observable<Data> {
        return bus
    }
}
