/*
 * Room entity for the utils table: an autoincrement uid key and one nullable text column, fresher.
 */
package android.winsalvo.com.winsalvoandroid.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row marks that the app has run before; RoomManager.isFresher counts the rows.
 */
@Entity(tableName = "utils")
class Utils {
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0
    var fresher: String? = null
}
