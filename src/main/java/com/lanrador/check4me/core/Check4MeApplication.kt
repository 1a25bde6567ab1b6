/*
 * Sets up process-wide services when the app starts. onCreate installs a ViewPump with a
 * Calligraphy interceptor for the default font, builds the Dagger AppComponent and stores it in a
 * static field, injects the application into it, then hands the application to RoomManager. Other
 * code reaches the object graph through the companion's component, and reaches this application
 * from an Activity through get.
 */
package com.lanrador.check4me.core

import android.app.Activity
import android.app.Application
import com.lanrador.check4me.R
import com.lanrador.check4me.core.dagger.AppComponent
import com.lanrador.check4me.core.dagger.DaggerAppComponent
import com.lanrador.check4me.core.dagger.network.ContextModule
import com.lanrador.check4me.core.dagger.permissions.PermissionsManagerModule
import com.lanrador.check4me.core.dagger.viewmodels.AuthViewModelModule
import com.lanrador.check4me.core.database.RoomManager
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class Check4MeApplication : Application() {

    companion object {
        /**
         * Lateinit and assigned only in onCreate, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var component: AppComponent

        /**
         * The cast throws ClassCastException if the activity's application is not a
         * Check4MeApplication.
         */
        operator fun get(activity: Activity): Check4MeApplication {
            return activity.application as Check4MeApplication
        }
    }

    private fun initRoom() {
        // If instance returns null, the safe call skips with() and nothing is set up.
        RoomManager.instance?.with(this)
    }

    override fun onCreate() {
        super.onCreate()

        initCalligraphy()

        component = DaggerAppComponent.builder()
            .authViewModelModule(AuthViewModelModule())
            .permissionsManagerModule(PermissionsManagerModule())
            .contextModule(ContextModule(this))
            .build()
        component.inject(this)


        initRoom()
    }

    /**
     * The font path is relative to assets, and setFontAttrId lets a view's fontPath attribute
     * override this default.
     */
    private fun initCalligraphy() {
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/Rubik/Rubik-Regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
    }
}
