package com.lanrador.check4me

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apistub.ApiServer
import com.lanrador.check4me.core.api.models.submissions.Location
import com.lanrador.check4me.core.api.models.submissions.Submission
import com.lanrador.check4me.core.api.models.submissions.SubmissionsRequest
import com.lanrador.check4me.core.api.models.login.LoginRequest
import com.lanrador.check4me.core.api.models.otp.request.OtpRequest
import com.lanrador.check4me.core.api.models.register.RegisterRequest
import com.lanrador.check4me.core.database.RoomManager
import com.lanrador.check4me.core.models.Check4MeUser
import com.lanrador.check4me.core.util.AppState
import com.lanrador.check4me.screens.auth.AuthActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rx.Observable

/**
 * Waits for the first value of an observable that delivers on the main looper, which is this
 * (the test's) thread: idles the looper until the value or error arrives.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.await(timeoutMillis: Long = 10_000): T {
    var result: Any? = null
    var done = false
    first().subscribe({ result = it; done = true }, { result = it; done = true })
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!done) {
        check(System.currentTimeMillis() < deadline) { "no answer within $timeoutMillis ms" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
    (result as? Throwable)?.let { throw it }
    return result as T
}

/** Idles the main looper until the condition holds; replies arrive from the io threads. */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "condition not met within $timeoutMillis ms" }
        Thread.sleep(10)
    }
}

/** The texts of the shown TextViews (buttons included) under the view, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first shown view under [view] (itself included) that matches. */
fun find(view: View, match: (View) -> Boolean): View? = when {
    view.visibility != View.VISIBLE -> null
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
    else -> null
}

/** The first shown view under [view] whose text is [text]. */
fun find(view: View, text: String): View? = find(view) { it is TextView && it.text.toString() == text }

/** The message of the last snackbar, once the one before it has gone and this one is shown. */
fun snackbar(activity: Activity): String {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return activity.findViewById<TextView>(R.id.snackbar_text).text.toString()
}

/** The message of the last dialog shown, if it has one. */
fun alert(): String? = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/**
 * Runs the app as its launcher starts it, against the API stand-in in-process (on the port that
 * check4me.port gives, else a free one). Robolectric keeps the app's singletons between tests, so
 * the stored user and the current screen are reset first.
 */
abstract class AppTest {
    lateinit var api: ApiServer
    private var failing: HttpServer? = null

    @Before
    fun startApi() {
        api = ApiServer.start(Integer.getInteger("check4me.port", 0))
        System.setProperty("check4me.baseUrl", "http://127.0.0.1:${api.port()}/")
        RoomManager.instance!!.deleteUsers()
        AppState.instance!!.currentScreen = AppState.START
    }

    @After
    fun stopApi() {
        api.stop()
        failing?.stop(0)
    }

    /** Stops the stand-in; from now on every call at its port is answered with this status and message. */
    fun failWith(status: Int, message: String) {
        api.stop()
        failing?.stop(0)
        failing = HttpServer.create(InetSocketAddress("127.0.0.1", URL(System.getProperty("check4me.baseUrl")).port), 0).apply {
            createContext("/") { exchange ->
                val body = "{\"message\":\"$message\"}".toByteArray()
                exchange.sendResponseHeaders(status, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    /** Starts the launcher activity and follows it to the activity it opens. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return follow(start(launcher))
    }

    /** Starts the activity that [from] asked for last. */
    fun follow(from: Activity): Activity = start(shadowOf(from).nextStartedActivity)

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** Registers and activates an account at the stand-in, then logs in and stores the user as login does. */
    fun signIn(name: String = "ada obi", email: String = "ada@example.com", password: String = "secret1"): String {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get().authViewModel
        auth.registerUser(RegisterRequest(name, email, password)).await()
        auth.activateUser(OtpRequest(api.activationTokenFor(email), "device-1")).await()
        val login = auth.loginUser(LoginRequest(password, email, "device-1")).await().body()!!.data
        auth.saveUser(Check4MeUser(login.user, login.token))
        return login.token
    }

    /** Answers each task through the app's DataStore and has the stand-in approve it, which adds the task's points. */
    fun earnPoints(token: String, vararg taskIds: String) {
        val store = Robolectric.buildActivity(AuthActivity::class.java).setup().get().authViewModel.dataStore
        for (taskId in taskIds) {
            store.submitSubmissions(token, SubmissionsRequest(Location(listOf(6.6, 3.35), "Point"),
                listOf(Submission(1, "Shop name", "Mama Put")), taskId)).await()
            api.setSubmissionStatus(api.submissions().last()["_id"].asString, "APPROVED")
        }
    }
}
