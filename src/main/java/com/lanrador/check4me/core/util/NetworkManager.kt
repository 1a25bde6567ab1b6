/*
 * Contract for a source that reports whether a network connection is available.
 */
package com.lanrador.check4me.core.util

interface NetworkManager {
    val isConnected: Boolean
}
