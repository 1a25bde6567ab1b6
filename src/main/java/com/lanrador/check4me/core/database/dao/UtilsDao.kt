/*
 * Declares the Room queries for the Utils table. RoomManager uses only insert and countUtils,
 * where a count of zero marks first launch. Inserts replace any row with a conflicting key, and
 * deleteAll empties the table, which makes the count zero again.
 */
package com.lanrador.check4me.core.database.dao

import android.winsalvo.com.winsalvoandroid.core.database.models.Utils
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UtilsDao {


    @Query("SELECT * FROM Utils")
    fun getAll(): List<Utils>

    @Query("SELECT * FROM Utils LIMIT 1")
    fun getSingleUtils(): Utils

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg utils: Utils)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(utils: Utils)

    @Delete
    fun delete(utils: Utils)

    @Query("SELECT COUNT(*) FROM Utils")
    fun countUtils(): Int

    @Query("DELETE FROM Utils")
    fun deleteAll()


}
