package com.meldalin

/** Runs the main looper (Backend.await) until the value is there (not null, not false), and gives it. */
fun <T : Any> await(value: () -> T?): T {
  var result: T? = null
  Backend.await { value()?.also { result = it }.let { it != null && it != false } }
  return result!!
}
