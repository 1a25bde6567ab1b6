/*
 * Its fields map one to one onto the user columns that AppDatabase_Impl creates and validates, so
 * the two must agree.
 */
package com.lanrador.check4me.core.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored user. Every column but uid is nullable, as UserDao_Impl binds and reads them; a uid
 * of 0 lets the database assign the key.
 */
@Entity(tableName = "user")
class User {
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0
    var name: String? = null
    /**
     * Stored in an INTEGER column as 1 or 0; null stays NULL, which is distinct from false.
     */
    var blocked: Boolean? = null
    var phone: String? = null
    var dateOfBirth: String? = null
    var email: String? = null

    // The stored column name begins with a space.
    @ColumnInfo(name = " educationalLevel")
    var educationalLevel: String? = null
    var isProfileComplete: Boolean? = null
    var photoUrl: String? = null
    var country: String? = null
    var gender: String? = null
    var token: String? = null
    var role: String? = null
    /**
     * A nullable INTEGER, so having no score differs from a score of 0.
     */
    var points: Int? = null
    var profession: String? = null
    var locatedLGA: String? = null
    var locatedState: String? = null
}
