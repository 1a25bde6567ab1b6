/*
 * Keeps one process-wide AppState whose currentScreen records which screen the app is on, using
 * the integer codes declared in the companion; callers read and write it through instance.
 */
package com.lanrador.check4me.core.util

class AppState {
    /**
     * Starts at START until a caller sets another code.
     */
    var currentScreen: Int = START

    companion object {
        val START: Int = 0
        val LOGIN: Int = 1
        val REGISTER: Int = 2
        val HOME: Int = 3
        val TASKS: Int = 4
        val TASKS_DETAILS: Int = 6
        val TASKS_QUESTIONS: Int = 7
        val SUBMISSIONS: Int = 8
        val SUBMISSIONS_DETAILS: Int = 9
        val NOTIFICATIONS: Int = 10
        val COMPENSATION: Int = 11
        val PAYMENT_CASH: Int = 12
        val PROFILE: Int = 13
        val PAYMENT_RECHARGE: Int = 14
        val WINNERS_GALLERY: Int = 15
        val USER_COMPETITIONS: Int = 16
        val SINGLE_USER_COMPETITIONS: Int = 17
        val CONFIRMATION: Int = 18
        val RESET_PASSWORD: Int = 19
        val FORGOT_PASSWORD: Int = 20
        val TOKEN: Int = 21
        val LOGIN_TOS: Int = 22
        val VIDEO: Int = 23
        val CHANGE_PASSWORD: Int = 24


        private var appState: AppState? = null

        /**
         * Double-checked locking: the outer check skips the lock once the instance exists, and the
         * inner check stops two racing first callers from each creating one.
         */
        val instance: AppState?
            get() {
                if (appState == null) {
                    synchronized(AppState::class.java) {
                        if (appState == null) {
                            appState = AppState()
                        }
                    }
                }
                return appState
            }
    }
}
