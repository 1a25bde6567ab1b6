/*
 * Declares the Room queries for the User table, which RoomManager reaches through
 * appDatabase.userDao(). Reads either list all rows or take the first row the query returns.
 * Lookups by email or phone return the first match. Both insert methods replace a row whose key
 * conflicts. The update, count and delete queries act on the whole table or on rows matching an
 * email.
 */
package com.lanrador.check4me.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanrador.check4me.core.database.models.User

@Dao
interface UserDao {


    @Query("SELECT * FROM User")
    fun getAll(): List<User>

    @Query("SELECT * FROM User LIMIT 1")
    fun getSingleUser(): User

    @Query("SELECT * FROM User where email = :email LIMIT 1")
    fun findByEmail(email: String): User

    @Query("SELECT * FROM User where phone = :phone  LIMIT 1")
    fun findByPhone(phone: String): User

    @Query("UPDATE User SET  points = :points  WHERE email = :email")
    fun updateUserPoints(email: String, points: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg user: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    @Delete
    fun delete(user: User)

    @Query("SELECT COUNT(*) FROM User")
    fun countUsers(): Int

    @Query("DELETE FROM User")
    fun deleteAll()


}
