/*
 * Declares the single Dagger graph for the app. The listed modules supply its bindings, and each
 * inject method fills the @Inject fields of an application, service or activity that already
 * exists. Because the component is @Singleton, any @Singleton-scoped binding in those modules is
 * created once per component instance and shared by every target it injects.
 */
package com.lanrador.check4me.core.dagger

import com.lanrador.check4me.core.Check4MeApplication
import com.lanrador.check4me.core.dagger.network.ContextModule
import com.lanrador.check4me.core.dagger.permissions.PermissionsManagerModule
import com.lanrador.check4me.core.dagger.services.FirebaseMessagingServiceModule
import com.lanrador.check4me.core.dagger.viewmodels.AuthViewModelModule
import com.lanrador.check4me.core.dagger.viewmodels.ProfileViewModelModule
import com.lanrador.check4me.core.notifications.MyFirebaseMessagingService
import com.lanrador.check4me.screens.CoreActivity
import com.lanrador.check4me.screens.auth.AuthActivity
import com.lanrador.check4me.screens.main.MainActivity
import com.lanrador.check4me.screens.splash.SplashActivity

import dagger.Component

import javax.inject.Singleton

/**
 * A module whose constructor takes arguments, such as FirebaseMessagingServiceModule, must be
 * handed to the generated builder before build() is called.
 */
@Component(modules = [ContextModule::class, AuthViewModelModule::class, ProfileViewModelModule::class,
    PermissionsManagerModule::class, FirebaseMessagingServiceModule::class])
@Singleton
interface AppComponent {
    fun inject(app: Check4MeApplication)
    fun inject(service: MyFirebaseMessagingService)
    /**
     * Dagger picks the overload by static type, so injecting a MainActivity through a CoreActivity
     * reference fills only the fields declared on CoreActivity.
     */
    fun inject(activity: CoreActivity)
    fun inject(authActivity: AuthActivity)
    fun inject(mainActivity: MainActivity)
    fun inject(splashActivity: SplashActivity)
}
