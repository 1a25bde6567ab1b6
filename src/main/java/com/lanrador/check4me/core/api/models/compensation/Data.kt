/*
 * Wraps the compensations page in a single field of the response data.
 */
package com.lanrador.check4me.core.api.models.compensation

data class Data(
    val compensations: Compensations
)
