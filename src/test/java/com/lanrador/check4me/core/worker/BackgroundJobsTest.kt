/*
 * Checks the app's background work with a signed-in user stored and an in-process API server: the
 * location-services check, the periodic location post, WorkManager's own workers and the
 * push-token service. Each test launches the app so that MainActivity sets WorkManager up. It then
 * idles the main looper until the server or a shadow records the expected effect.
 */
package com.lanrador.check4me.core.worker

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.workers.CombineContinuationsWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.lanrador.check4me.AppTest
import com.lanrador.check4me.screens.main.MainActivity
import com.lanrador.check4me.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Test
    fun withLocationServicesOffTheCheckAsksForTheResolutionUnderItsOwnRequestCode() {
        signIn()
        // With both providers off, location services count as off, so the worker asks MainActivity
        // to start a settings resolution.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)

        val main = launch() as MainActivity
        waitUntil { shadowOf(main).lastIntentSenderRequest != null }
        assertEquals(LocationRequestWorker.REQUEST_LOCATION_SERVICES, shadowOf(main).lastIntentSenderRequest.requestCode)
        // The two request codes differ, so MainActivity can tell the worker's resolution result
        // from its own settings check.
        assertNotEquals(main.REQUEST_CHECK_SETTINGS, LocationRequestWorker.REQUEST_LOCATION_SERVICES)
    }

    @Test
    fun periodicWorkPostsTheDeviceLocationWithTheUsersToken() {
        val token = signIn()
        // The fine-location grant lets the worker read the last known GPS fix set next, and that
        // fix is what it posts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 6.6018; longitude = 3.3515; time = 1 })

        launch()
        waitUntil { api.proximityPosts().isNotEmpty() }
        val post = api.proximityPosts().single()
        assertEquals(token, post["token"].asString)
        // Coordinates are posted latitude first, then longitude, matching the fix above.
        assertEquals(listOf(6.6018, 3.3515), post["coordinates"].asJsonArray.map { it.asDouble })
    }

    @Test
    fun workManagersOwnPlainWorkersFallBackToTheDefaultFactory() {
        signIn()
        launch()
        // This worker class belongs to WorkManager itself, not the app. Its success shows that a
        // worker the app's factory doesn't make is still built by the default factory.
        val work = OneTimeWorkRequest.from(CombineContinuationsWorker::class.java)
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(work)
        waitUntil { workManager.getWorkInfoById(work.id).get().state == WorkInfo.State.SUCCEEDED }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aNewPushTokenHandedToTheServiceReachesTheServer() {
        signIn(email = "ada@example.com")
        // The service is found through the manifest's messaging intent filter rather than by class
        // name, and single() fails unless exactly one service matches.
        val service = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single().serviceInfo
        val intent = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).setClassName(app, service.name)
            .putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-from-the-platform")

        // create followed by startCommand hands the new-token intent to the service as the
        // platform would. The stored user's device token on the server changes once the call
        // lands.
        Robolectric.buildService(Class.forName(service.name) as Class<Service>, intent).create().startCommand(0, 1)
        waitUntil { api.user("ada@example.com")["deviceToken"].asString == "token-from-the-platform" }
    }
}
