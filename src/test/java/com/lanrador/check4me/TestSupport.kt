/*
 * Shared helpers for Robolectric tests that drive the real app against an in-process API server.
 * Replies come from io threads but are delivered on the main looper, which is the test thread. So
 * await and waitUntil idle that looper in a loop until a result or condition appears, and each UI
 * helper ends by idling it too. AppTest starts the server before each test, points the app at it
 * through a system property and resets state held by the app's singletons. Its helpers then create
 * accounts, sessions and points through the app's own view model and data store rather than
 * through screens.
 */
package com.lanrador.check4me

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.impl.WorkManagerImpl
import apistub.ApiServer
import com.lanrador.check4me.core.api.models.login.LoginRequest
import com.lanrador.check4me.core.api.models.otp.request.OtpRequest
import com.lanrador.check4me.core.api.models.register.RegisterRequest
import com.lanrador.check4me.core.api.models.submissions.Location
import com.lanrador.check4me.core.api.models.submissions.Submission
import com.lanrador.check4me.core.api.models.submissions.SubmissionsRequest
import com.lanrador.check4me.core.database.RoomManager
import com.lanrador.check4me.core.database.models.User
import com.lanrador.check4me.core.models.Check4MeUser
import com.lanrador.check4me.core.util.AppState
import com.lanrador.check4me.core.viewmodels.AuthViewModel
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
    // first() limits delivery to one value. The error callback writes its Throwable to the same
    // slot, so after the loop the two outcomes are told apart by type.
    first().subscribe({ result = it; done = true }, { result = it; done = true })
    val deadline = System.currentTimeMillis() + timeoutMillis
    // The sleep lets io threads post their reply before the looper is idled again. After
    // timeoutMillis (ten seconds by default) check throws IllegalStateException.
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
        // The looper is idled before the first check, so a condition already met by queued
        // main-thread work returns without sleeping. A timeout message includes any alert on
        // screen, which usually says why the flow stalled.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "condition not met within $timeoutMillis ms (alert showing: ${alertMessage()})" }
        Thread.sleep(10)
    }
}

/** The texts of the shown TextViews (buttons included) under the view, in layout order. */
fun texts(view: View): List<String> = when {
    // A view that isn't visible hides its whole subtree, because recursion stops here.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    // Children are visited by index, depth first, so the list follows layout order.
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first shown view under [view] (itself included) that matches. */
fun find(view: View, match: (View) -> Boolean): View? = when {
    view.visibility != View.VISIBLE -> null
    // The view itself is tested before its children, so a matching parent wins over a matching
    // child.
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
    else -> null
}

/** The first shown view under [view] whose text is [text]. */
fun find(view: View, text: String): View? = find(view) { it is TextView && it.text.toString() == text }

/** Clicks the first shown view under [root] whose text is [text] (a button, a toolbar's bell). */
fun click(root: View, text: String) {
    checkNotNull(find(root, text)) { "no shown view with text $text" }.performClick()
    // The condition is already true, so this only idles the main looper once, letting work posted
    // by the click run before the caller looks at the screen.
    waitUntil { true }
}

/** The message of the alert dialog showing now, or null. */
fun alertMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
    ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** The message of the last snackbar, once the one before it has gone and this one is shown; or null. */
fun snackbar(activity: Activity): String? {
    // Advancing the clock a second lets an earlier snackbar finish leaving and the next one
    // appear. With no snackbar view in the window the result is null.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return activity.window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()
}

/** Taps the list's row at this position. */
fun clickRow(list: RecyclerView, position: Int) {
    list.scrollToPosition(position)
    // After scrolling, the row may not be laid out yet, so this waits for its view holder before
    // clicking it.
    waitUntil { list.findViewHolderForAdapterPosition(position) != null }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    waitUntil { true }
}

/** Ends a pull on the layout as the gesture does: shows the spinner and runs the refresh listener. */
fun pullToRefresh(layout: SwipeRefreshLayout) {
    layout.isRefreshing = true
    // The refresh listener is private to SwipeRefreshLayout, so it is read by reflection. A layout
    // with no listener set fails at the cast.
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** What Glide was last asked to load into the view (its url), or null. */
fun glideModel(view: View): String? = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)?.let { request ->
    request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request).toString()
}

/** Changes the stored user (as a later login or profile save would leave it). */
fun changeStoredUser(change: User.() -> Unit) = RoomManager.instance!!.run {
    // The row is deleted and the changed copy saved, so exactly one user stays stored. This throws
    // when no user is stored.
    val user = getUser()!!.apply(change)
    deleteUsers()
    saveUser(user)
}

/**
 * Runs the app as its launcher starts it, against the API stand-in in-process (on the port that
 * check4me.port gives, else a free one). Robolectric keeps the app's singletons between tests, so
 * the stored user and the current screen are reset first.
 */
abstract class AppTest {
    lateinit var api: ApiServer
    /**
     * Set by failWith once the API server is stopped; it holds the port until stopApi stops it
     * too.
     */
    private var failing: HttpServer? = null

    @Before
    fun startApi() {
        // Port 0 lets the system choose a free port. The check4me.port system property fixes it
        // instead, for example 8080.
        api = ApiServer.start(Integer.getInteger("check4me.port", 0))
        // The app takes its base URL from this property, so it must be set before any activity or
        // network client is built.
        System.setProperty("check4me.baseUrl", "http://127.0.0.1:${api.port()}/")
        // Without this, a user stored by an earlier test would make the launcher open home instead
        // of sign-in.
        RoomManager.instance!!.deleteUsers()
        AppState.instance!!.currentScreen = AppState.START
        // A new process would set WorkManager up again with its first MainActivity.
        WorkManagerImpl.setDelegate(null)
        // Clearing both the delegate and the cached default instance makes the next
        // WorkManager.getInstance initialise again with the app's configuration.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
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
        // The replacement server binds the port read back from the base-URL property, so the app
        // needs no new setting. It answers every path with the status and a body like
        // {"message":"..."}.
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
        // getLaunchIntentForPackage resolves the manifest's launcher activity; !! fails if there
        // is none.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher activity hands off to another screen, so the activity it started is built
        // and returned.
        return follow(start(launcher))
    }

    /** Starts the activity that [from] asked for last. */
    fun follow(from: Activity): Activity = start(shadowOf(from).nextStartedActivity)

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** Registers and activates an account at the stand-in through the app's own calls. */
    fun activeAccount(name: String = "ada obi", email: String = "ada@example.com", password: String = "secret1"): AuthViewModel {
        // An AuthActivity is built only to reach its view model, so registration uses the app's
        // own network stack.
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get().authViewModel
        auth.registerUser(RegisterRequest(name, email, password)).await()
        // The activation token is read back from the server for this email, as the user would read
        // it from the email.
        auth.activateUser(OtpRequest(api.activationTokenFor(email), "device-1")).await()
        return auth
    }

    /** An active account at the stand-in, logged in and stored as the login screen stores it. */
    fun signIn(name: String = "ada obi", email: String = "ada@example.com", password: String = "secret1"): String {
        val auth = activeAccount(name, email, password)
        // The login body carries the user and the session token. Saving them as a Check4MeUser
        // leaves the store as the login screen does, so launch then opens home.
        val login = auth.loginUser(LoginRequest(password, email, "device-1")).await().body()!!.data
        auth.saveUser(Check4MeUser(login.user, login.token))
        return login.token
    }

    /** Answers each task through the app's DataStore and has the stand-in approve it, which adds the task's points. */
    fun earnPoints(token: String, vararg taskIds: String) {
        // Each pass posts one fixed sample answer, then approves the newest submission the server
        // holds, which is the one just posted.
        val store = Robolectric.buildActivity(AuthActivity::class.java).setup().get().authViewModel.dataStore
        for (taskId in taskIds) {
            store.submitSubmissions(token, SubmissionsRequest(Location(listOf(6.6, 3.35), "Point"),
                listOf(Submission(1, "Shop name", "Mama Put")), taskId)).await()
            api.setSubmissionStatus(api.submissions().last()["_id"].asString, "APPROVED")
        }
    }
}
