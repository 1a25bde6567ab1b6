/*
 * A single submitted entry, holding an id, a name and a value of any type.
 */
package com.lanrador.check4me.core.api.models.submissions

data class Submission (
    val id: Int,
    val name: String,
    val value: Any
)
