package com.lanrador.check4me.core.database

import android.content.Context
import android.winsalvo.com.winsalvoandroid.core.database.models.Utils
import com.lanrador.check4me.core.database.models.User

class RoomManager  {

    private var context: Context? = null


    companion object {
        lateinit var appDatabase: AppDatabase

        private var roomManager: RoomManager? = null

        val instance: RoomManager?
            get() {
                if (roomManager == null) {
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
        appDatabase = AppDatabase.getAppDatabase(context);
        return this
    }

     fun saveUser(name:String, email:String, phone:String, token:String, blocked:Boolean, country:String,
                  dateOfBirth:String, gender:String, isProfileComplete:Boolean, photoUrl:String, educationalLevel:String,
                  locatedLGA:String, locatedState:String, profession:String,role:String, points: Int) {

        var ubapUser = User()
        ubapUser.name = name
        ubapUser.email = email
        ubapUser.phone = phone
        ubapUser.token = token
        ubapUser.blocked = blocked
        ubapUser.country = country
        ubapUser.gender = gender
        ubapUser.dateOfBirth = dateOfBirth
        ubapUser.isProfileComplete = isProfileComplete
        ubapUser.photoUrl = photoUrl
        ubapUser.educationalLevel = educationalLevel
        ubapUser.locatedLGA = locatedLGA
        ubapUser.locatedState = locatedState
        ubapUser.profession = profession
        ubapUser.role = role
        ubapUser.points = points
        appDatabase.userDao().insert(ubapUser)
    }


    fun saveFresher() {

        var utils = Utils()
        utils.fresher = "saved"
        appDatabase.utilsDao().insert(utils)
    }

    fun getUser(): User? {
        var user = appDatabase.userDao().getSingleUser()
        return user
    }

    fun getToken(): String? {

        // Null when no user is stored.
        var dbPayStackResponse: User? = appDatabase.userDao().getSingleUser()

        return dbPayStackResponse?.token
    }

    fun saveUser(user: User) {
        appDatabase.userDao().insert(user)
    }

    fun userExists(): Boolean {
        return appDatabase.userDao().countUsers() > 0
    }

    fun isFresher(): Boolean {
        return appDatabase.utilsDao().countutilss() == 0
    }

    fun deleteUsers() {
        return appDatabase.userDao().deleteAll()
    }

    fun updateUser(email: String, phone: String, age: String, verifications: String, contributions: String, state: String, photoUrl: String) {

    }

    fun updateUserPoints( points: Int, email: String) {


        appDatabase.userDao().updateUserPoints(email, points)
    }

    fun updateUserVerificationsAndContributions(email: String, verifications: String, contributions: String){

    }
}
