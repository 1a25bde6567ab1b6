/*
 * Builds the app's DataStore from the same Dagger module methods the app uses. Its network client
 * is pointed at an in-process API server through the base-URL property. The tests then check the
 * account flow over HTTP, awaiting each Rx reply on the main looper. They read status codes and
 * JSON error bodies from the Retrofit Response.
 */
package com.lanrador.check4me.core.database

import apistub.ApiServer
import com.lanrador.check4me.await
import com.lanrador.check4me.core.api.models.login.LoginRequest
import com.lanrador.check4me.core.api.models.otp.request.OtpRequest
import com.lanrador.check4me.core.api.models.register.RegisterRequest
import com.lanrador.check4me.core.dagger.network.NetworkModule
import com.lanrador.check4me.core.dagger.network.RetrofitModule
import com.lanrador.check4me.core.dagger.network.RxCallAdapterFactoryModule
import com.lanrador.check4me.core.dagger.store.OfflineStoreModule
import com.lanrador.check4me.core.dagger.store.OnlineStoreModule
import com.lanrador.check4me.core.dagger.store.RoomManagerModule
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStoreApiTest {

    private lateinit var api: ApiServer
    private lateinit var dataStore: DataStore

    @Before
    fun buildDataStoreAsTheAppDoes() {
        api = ApiServer.start(0)
        // Must be set before RetrofitModule builds its instance, so that requests go to this
        // server's chosen port.
        System.setProperty("check4me.baseUrl", "http://127.0.0.1:${api.port()}/")
        val context = RuntimeEnvironment.getApplication()
        // RoomManager is a shared singleton, so it is bound to the application context before the
        // offline store wraps it.
        RoomManager.instance!!.with(context)
        val network = NetworkModule()
        val client = network.okHttpClient(network.loggingInterceptor(),
            network.cache(network.cacheFile(context)), network.networkManager(context))
        val retrofit = RetrofitModule().provideRetrofit(client, RxCallAdapterFactoryModule().provideRxJavaCallAdapterFactory())
        dataStore = DataStore(OfflineStoreModule().provideOfflineStore(RoomManagerModule().provideRoomManager()),
            OnlineStoreModule().provideOnlineStore(retrofit))
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun registeredUserLogsInOnlyAfterActivationWithTheEmailedToken() {
        val email = "ada@example.com"
        assertEquals(200, dataStore.registerUser(RegisterRequest("Ada", email, "secret1")).await().code())
        // Login before activation is refused with 403, so registration alone does not grant a
        // session.
        assertEquals(403, dataStore.loginUser(LoginRequest("secret1", email, "device-1")).await().code())

        val activated = dataStore.activateUser(OtpRequest(api.activationTokenFor(email), "device-1")).await()
        assertEquals(email, activated.body()!!.data.user.email)

        val login = dataStore.loginUser(LoginRequest("secret1", email, "device-2")).await()
        assertEquals(200, login.code())
        assertTrue(login.body()!!.data.token.isNotEmpty())
        // A later login with another device token replaces the one stored at activation.
        assertEquals("device-2", api.user(email).get("deviceToken").asString)

        val wrongPassword = dataStore.loginUser(LoginRequest("wrong", email, "device-2")).await()
        assertEquals(400, wrongPassword.code())
        // Failures come back as non-2xx responses rather than Rx errors, so the message is parsed
        // from the error body.
        assertEquals("The password is incorrect", JSONObject(wrongPassword.errorBody()!!.string()).getString("message"))
    }

    @Test
    fun unknownTokenIsRefusedWith401() {
        // A session token the server never issued gives 401 with some message; only that the
        // message isn't empty is checked.
        val reply = dataStore.getCurrentUser("not-a-session").await()
        assertEquals(401, reply.code())
        assertTrue(JSONObject(reply.errorBody()!!.string()).getString("message").isNotEmpty())
    }
}
