package com.lanrador.check4me

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import rx.Observable

/**
 * Waits for the first value of an observable that delivers on the main looper, which is this
 * (the test's) thread: idles the looper until the value or error arrives.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.await(timeoutMillis: Long = 10_000): T {
    var result: Any? = null
    var done = false
    first().subscribe({ result = it; done = true }, { result = it; done = true })
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!done) {
        check(System.currentTimeMillis() < deadline) { "no answer within $timeoutMillis ms" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
    (result as? Throwable)?.let { throw it }
    return result as T
}
