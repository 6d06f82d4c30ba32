package com.meldalin.sdk.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxSearch {
    /**
     * Emits the field's text on every change. The watcher is added here, on the calling (main)
     * thread, so a later subscribeOn does not move the registration to another thread.
     */
    fun fromView(editText: EditText): Observable<String> {
        val subject = PublishSubject.create<String>()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                subject.onNext(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        return subject
    }
}
