/*
 * Unchecked exception that passes only a message to RuntimeException.
 */
package com.lanrador.check4me.core.exceptions

class NoNetworkException(message: String): RuntimeException(message) {
}
