/*
 * Stores the signed-in user and a first-launch marker through Room behind one shared instance.
 * Callers get the instance, call with(context) to open the database into the companion's
 * appDatabase, and only then use the other methods, which all go through that field. The User
 * table is read as holding one user: getUser and getToken both take its first row.
 */
package com.lanrador.check4me.core.database

import android.content.Context
import android.winsalvo.com.winsalvoandroid.core.database.models.Utils
import com.lanrador.check4me.core.database.models.User

class RoomManager  {

    private var context: Context? = null


    companion object {
        /**
         * Reading this before with() has run throws UninitializedPropertyAccessException.
         */
        lateinit var appDatabase: AppDatabase

        private var roomManager: RoomManager? = null

        val instance: RoomManager?
            get() {
                if (roomManager == null) {
                    // Checked again under the class lock so threads racing past the first check
                    // create one instance.
                    synchronized(RoomManager::class.java) {
                        if (roomManager == null) {
                            roomManager = RoomManager()
                        }
                    }
                }

                return roomManager
            }
    }


    //call this method to set the context and open the app database
    fun with(context: Context): RoomManager {
        this.context = context
        // Returning this lets calls chain, as in instance?.with(ctx)?.getUser().
        appDatabase = AppDatabase.getAppDatabase(context);
        return this
    }

     fun saveUser(name:String, email:String, phone:String, token:String, blocked:Boolean, country:String,
                  dateOfBirth:String, gender:String, isProfileComplete:Boolean, photoUrl:String, educationalLevel:String,
                  locatedLGA:String, locatedState:String, profession:String,role:String, points: Int) {

        var user = User()
        user.name = name
        user.email = email
        user.phone = phone
        user.token = token
        user.blocked = blocked
        user.country = country
        user.gender = gender
        user.dateOfBirth = dateOfBirth
        user.isProfileComplete = isProfileComplete
        user.photoUrl = photoUrl
        user.educationalLevel = educationalLevel
        user.locatedLGA = locatedLGA
        user.locatedState = locatedState
        user.profession = profession
        user.role = role
        user.points = points
        // REPLACE overwrites any row with the same primary key instead of failing.
        appDatabase.userDao().insert(user)
    }


    /**
     * After one call isFresher() returns false, since the Utils table is no longer empty.
     */
    fun saveFresher() {

        var utils = Utils()
        utils.fresher = "saved"
        appDatabase.utilsDao().insert(utils)
    }

    fun getUser(): User? {
        return appDatabase.userDao().getSingleUser()
    }

    fun getToken(): String? {

        // Null when no user is stored.
        var user: User? = appDatabase.userDao().getSingleUser()

        return user?.token
    }

    fun saveUser(user: User) {
        appDatabase.userDao().insert(user)
    }

    fun userExists(): Boolean {
        return appDatabase.userDao().countUsers() > 0
    }

    fun isFresher(): Boolean {
        return appDatabase.utilsDao().countUtils() == 0
    }

    fun deleteUsers() {
        return appDatabase.userDao().deleteAll()
    }

    fun updateUser(email: String, phone: String, age: String, verifications: String, contributions: String, state: String, photoUrl: String) {

    }

    /**
     * Arguments are passed to the DAO in the order (email, points); every row with that email gets
     * the new points, and none change if no row matches.
     */
    fun updateUserPoints( points: Int, email: String) {


        appDatabase.userDao().updateUserPoints(email, points)
    }

    fun updateUserVerificationsAndContributions(email: String, verifications: String, contributions: String){

    }
}
