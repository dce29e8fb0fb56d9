/*
 * Every logging method here has an empty body, so calls do nothing.
 */
package com.taltanix.planetcricket.utils

@Deprecated("Replaced by library")
object LogUtils {

    fun e(tag: String?, message: String?, e: Exception?) {
    }

    fun e(tag: String?, message: String?, e: String?) {
    }

    fun d(tag: String?, source: String, message: String) {
    }
}
