package com.taltanix.planetcricket.exception

import java.io.IOException

/**
 * As an IOException, it is handled by the same code paths as other network I/O failures.
 */
internal class NoConnectivityException : IOException() {
    // You can send any message whatever you want from here.
    override val message: String
        get() = "No Internet Connection"
}
