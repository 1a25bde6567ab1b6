/*
 * Checks RoomManager's user and utility tables under Robolectric: saving users, reading the stored
 * user and token, updating points by email, the fresher flag and deletion. The second test shows
 * that both DAOs replace a row saved again under the same uid instead of adding a second one.
 */
package com.lanrador.check4me.core.database

import android.winsalvo.com.winsalvoandroid.core.database.models.Utils
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomManagerTest {

    private fun save(roomManager: RoomManager, name: String, email: String, points: Int) {
        // The other profile fields are filled with fixed values. The token is built from the name,
        // for example token-Ada, so a test can tell whose token comes back.
        roomManager.saveUser(name, email, "0801", "token-$name", false, "Nigeria", "", "FEMALE",
            true, "", "BSc", "Ikeja", "Lagos", "Student", "agent", points)
    }

    @Test
    fun storesUsersAndUpdatesOnlyThePointsOfTheGivenEmail() {
        val roomManager = RoomManager.instance!!.with(RuntimeEnvironment.getApplication())
        assertFalse(roomManager.userExists())
        assertTrue(roomManager.isFresher())

        save(roomManager, "Ada", "ada@example.com", 10)
        save(roomManager, "Bola", "bola@example.com", 20)
        assertTrue(roomManager.userExists())
        val stored = roomManager.getUser()!!
        // With two users stored, getUser returns the first one saved.
        assertEquals("Ada", stored.name)
        assertEquals("BSc", stored.educationalLevel)
        assertEquals(true, stored.isProfileComplete)
        assertEquals("token-Ada", roomManager.getToken())

        roomManager.updateUserPoints(125, "bola@example.com")
        val dao = RoomManager.appDatabase.userDao()
        // Only the row whose email matches changes; the other keeps its 10 points.
        assertEquals(10, dao.findByEmail("ada@example.com").points)
        assertEquals(125, dao.findByEmail("bola@example.com").points)

        roomManager.saveFresher()
        assertFalse(roomManager.isFresher())

        roomManager.deleteUsers()
        assertFalse(roomManager.userExists())
        assertNull(roomManager.getUser())
    }

    @Test
    fun aRowSavedAgainUnderItsUidReplacesTheStoredOneAndNoUserMeansNoToken() {
        val roomManager = RoomManager.instance!!.with(RuntimeEnvironment.getApplication())
        // Rows left by an earlier test in the same run are cleared first, so a null token here
        // means no user is stored.
        roomManager.deleteUsers()
        assertNull(roomManager.getToken())

        save(roomManager, "Ada", "ada@example.com", 10)
        // getUser returns the row with its uid, so saving it again replaces that row, and the
        // table still holds one user, now with 40 points.
        roomManager.saveUser(roomManager.getUser()!!.apply { points = 40 })
        assertEquals(listOf(40), RoomManager.appDatabase.userDao().getAll().map { it.points })

        val utils = RoomManager.appDatabase.utilsDao()
        utils.insert(Utils().apply { uid = 7; fresher = "saved" })
        // insertAll with a uid already present overwrites the row, so only the second fresher
        // value remains.
        utils.insertAll(Utils().apply { uid = 7; fresher = "again" })
        assertEquals(listOf("again"), utils.getAll().filter { it.uid == 7 }.map { it.fresher })
        utils.deleteAll()
        roomManager.deleteUsers()
    }
}
