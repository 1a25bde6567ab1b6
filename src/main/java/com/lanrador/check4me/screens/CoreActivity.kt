/*
 * Base activity holding the screen plumbing that other screens inherit: dependency injection,
 * edge-to-edge status and navigation bar setup, snackbars and dialogs, a full-screen loading
 * overlay, text-editing and spinner dialogs, soft keyboard toggling and logout. onCreate must run
 * first, since it fills the injected profileViewModel and applies the window flags. showLoader
 * builds the overlay views and stores them in the lateinit fields; updateLoaderText and hideLoader
 * then work on those same fields. Errors flow through handleShowingErrors, which picks a snackbar
 * or a dialog and always removes the loader. Several helpers look up R.id.rootLayout, so the
 * subclass layout must provide it.
 */
package com.lanrador.check4me.screens

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.lanrador.check4me.R
import com.lanrador.check4me.core.Check4MeApplication
import com.lanrador.check4me.core.dagger.AppComponent
import com.lanrador.check4me.core.exceptions.NoNetworkException
import com.lanrador.check4me.core.viewmodels.ProfileViewModel
import com.lanrador.check4me.screens.auth.AuthActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.io.IOException

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

open class CoreActivity : AppCompatActivity() {
    /**
     * The loader fields are assigned only by showLoader; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  progress: LottieAnimationView
    lateinit var textView: TextView
    open lateinit var component : AppComponent
    lateinit var linearLayout : LinearLayout
    /**
     * Filled by component.inject in onCreate; logoutUser depends on it.
     */
    @Inject lateinit var profileViewModel: ProfileViewModel


    /**
     * The component is assigned before inject is called, because inject needs it to fill
     * profileViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = Check4MeApplication.component
        component.inject(this)
        settingStatusBarTransparent()
        setNavBarHeight()
    }


    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context for ViewPump; newBase!! throws if the system passes null.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    /**
     * Reads the system's navigation_bar_height dimen by name, in pixels; returns 0 when the
     * platform has no such resource (getIdentifier returns 0).
     */
    private fun getNavBarHeight() : Int {
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var height = 0
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId)
        }
        return height
    }


    /**
     * Sizes a spacer view with id nav to the system navigation bar height, so content drawn edge
     * to edge is not hidden behind the bar; nothing happens when the current layout has no such
     * view.
     */
    private fun setNavBarHeight(){
        val navBar = findViewById<View>(R.id.nav)
        if(navBar != null)
            navBar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getNavBarHeight())
    }

    /**
     * The default view is looked up when the call is made, so the layout must contain
     * R.id.rootLayout unless a view is passed in.
     */
    fun showDismissableMessage(message : String, view : View = this.findViewById(R.id.rootLayout), length : Int = Snackbar.LENGTH_SHORT){
        Snackbar.make(view, message, length).show()
    }

    /**
     * Turns an error body into a message to show, for example {"message":"Invalid code"} gives
     * "Invalid code", while a body that is not JSON or lacks a message key gives the
     * universal_error string.
     */
    fun getErrorMessageFromStream(errorResponse: ResponseBody) : String{
        // The body can be read only once, so it is read into a string here before parsing; if
        // reading fails, the fallback text is parsed next, and that fails over to the same
        // fallback.
        val errorResponseString :String = try {
            errorResponse.string()
        } catch (error: IOException) {
            val fallback = getString(R.string.universal_error)
            error.printStackTrace()
            fallback
        }

        return try {
            val obj = JSONObject(errorResponseString)
            obj.getString("message")
        } catch (e: JSONException) {
            val fallback = getString(R.string.universal_error)
            e.printStackTrace()
            fallback
        }

    }

    /**
     * A NoNetworkException gets a short snackbar; any other exception gets a dialog; either way
     * the loader is removed afterwards. A null exception message is shown as the text null,
     * because toString is called on it.
     */
    fun handleShowingErrors(e: Exception) {
        when (e) {
            is NoNetworkException -> showDismissableMessage(e.message.toString())
            else -> showAlertMessage(message = e.message.toString())
        }
        hideLoader()
    }

    /**
     * Long snackbar with fixed red background and white text, anchored by default to the window
     * content view, so this one works even without rootLayout.
     */
    fun showErrorMessage(message : String, view : View = this.findViewById(android.R.id.content)){
        val snackbar: Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)

        snackbar.setActionTextColor(Color.parseColor("#BB4444"))
        snackbar.view.setBackgroundColor(Color.parseColor("#C20A0A"))
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.parseColor("#FFFFFF"))
        snackbar.show()
    }

    /**
     * Builds a full-screen white overlay with a looping Lottie animation and a caption, and adds
     * it on top of rootLayout. Each call creates new views and replaces the stored references, so
     * hideLoader removes only the most recently added overlay.
     */
    fun showLoader(message : String = "Loading") {
        val context = this

        progress = LottieAnimationView(context).apply {
            setAnimation("loading.json")
            repeatMode = LottieDrawable.RESTART
            repeatCount = LottieDrawable.INFINITE
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        textView = TextView(context).apply {
            text = message
            gravity = Gravity.CENTER
            id = R.id.loader_text
            setTextColor(resources.getColor(R.color.black))
            typeface = ResourcesCompat.getFont(context, R.font.rubikregular)
        }
        linearLayout = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            setBackgroundColor(resources.getColor(R.color.white))
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Margins are raw pixels; the negative top margin pulls the caption up toward the
            // animation above it.
            setMargins(20, -120, 20, 0)
        }
        linearLayout.addView(progress)
        linearLayout.addView(textView)
        // swallow touches so the content below the loader can't be used
        linearLayout.setOnTouchListener { _, _ -> true }

        // rootLayout must be a RelativeLayout, or this cast-typed lookup fails.
        val rootLayout = findViewById<RelativeLayout>(R.id.rootLayout)
        rootLayout.addView(linearLayout)
        progress.playAnimation()
    }

    /**
     * Only valid after showLoader has assigned textView.
     */
    fun updateLoaderText(message : String = "Loading") {
        textView.text = message
    }

    fun hideLoader() {
        val rootLayout = findViewById<RelativeLayout>(R.id.rootLayout)
        // Guards against hideLoader running before any showLoader. After one hide the field stays
        // initialized, so further calls try to remove a view that is no longer attached, which
        // removeView ignores.
        if (this::linearLayout.isInitialized) {
            progress.pauseAnimation()
            rootLayout.removeView(linearLayout)
        }
    }

    /**
     * Replaces the raw host lookup error text with a readable no-connection message; any other
     * text is shown as it is.
     */
    fun showAlertMessage(title : String = getString(R.string.app_name), message : String) {
        val msg  = when{
            message.contains("Unable to resolve host") -> "Can't reach the server. There seems to be a problem with your internet connection"
            else -> message
        }
        // show throws BadTokenException when the activity window is already gone, for example
        // after the screen has finished.
        try {
            MaterialAlertDialogBuilder(this)
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton("Ok", null)
                    .show()
        }
        catch (e : WindowManager.BadTokenException){
            //Unable to add window, ignore error
        }

    }

    /**
     * Not cancelable, so the dialog closes only through the Ok button and the given listener
     * always runs.
     */
    fun showAlertMessageAction(title : String = getString(R.string.app_name), message : String, listener : DialogInterface.OnClickListener){
        MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok", listener)
                .setCancelable(false)
                .show()
    }

    /**
     * Shows a spinner of stringArray in a dialog; on Ok the chosen item is written into textView
     * and the dash placeholder is hidden, and on Cancel textView is left unchanged.
     */
    fun showSpinnerAlertMessage(title: String = getString(R.string.app_name), message: String, textView: TextView, dash: View, stringArray: Array<String>){
        val context = this
        val adapter = ArrayAdapter(context, R.layout.spinner_text, stringArray)
        val spinner = Spinner(context).apply {
            this.adapter = adapter
        }
        //create a frame view layout for Dialog
        val container = FrameLayout(context)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.marginStart = resources.getDimensionPixelSize(R.dimen.size_10)
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.size_10)
        spinner.layoutParams = params
        container.addView(spinner)

        MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setView(container)
                .setPositiveButton("Ok"){ _, _ ->
                    closeKeyboard()
                    textView.text =  spinner.selectedItem.toString()
                    // The dash placeholder is shown only when the written text is empty.
                    if (textView.text != ""){
                        dash.visibility = View.GONE
                    }else{
                        dash.visibility = View.VISIBLE
                    }
                }.setNegativeButton("Cancel"){ _, _ ->
                    closeKeyboard()
                }.show()
        spinner.requestFocus()
        showKeyboard()
    }

    /**
     * Edits textView's value in a one-line dialog; caller phone or name sets the keyboard type,
     * and any other value keeps the EditText default.
     */
    fun showEditAlertMessage(title: String = getString(R.string.app_name), message: String, textView: TextView, dash: View, caller: String = "normal") {
        val context = this
        var input = EditText(this).apply {
            setText(message)
            maxLines = 1
        }

        when (caller) {
            "phone" -> {
                input.inputType = InputType.TYPE_CLASS_PHONE
            }
            "name" -> {
                input.inputType = InputType.TYPE_CLASS_TEXT
            }
        }

        //create a frame view layout for Dialog
        val container = FrameLayout(context)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.marginStart = resources.getDimensionPixelSize(R.dimen.size_20)
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.size_20)
        input.layoutParams = params
        container.addView(input)

        MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setView(container)
                .setPositiveButton("Ok") { _, _ ->
                    closeKeyboard()
                    // Trimmed before saving, so "  Ann  " becomes "Ann" and input made only of
                    // spaces becomes empty, which shows the dash again.
                    textView.text = input.text.toString().trim()
                    if (textView.text != ""){
                        dash.visibility = View.GONE
                    }else{
                        dash.visibility = View.VISIBLE
                    }
                }
                .setNegativeButton("Cancel") { _, _ ->
                    closeKeyboard()
                }
                .show()
        // Focus and the forced keyboard are requested right after show so typing can start at
        // once; both buttons close the keyboard again.
        input.requestFocus()
        showKeyboard()

    }

    /**
     * Toggles the soft keyboard, so calling it while the keyboard is already shown hides it.
     */
    open fun showKeyboard() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    open fun closeKeyboard() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
    }

    /**
     * Hides the keyboard by using the window token of the given activity's content view; without
     * that view nothing is done.
     */
    fun hideKeyboard(activity: Activity) {
        val view: View? = activity.findViewById(android.R.id.content)
        if (view != null) {
            val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * On API 21 and above, layout flags let the content draw under a transparent status bar; this
     * edge-to-edge layout is why setNavBarHeight pads for the navigation bar.
     */
    private fun settingStatusBarTransparent(){
        if (Build.VERSION.SDK_INT == 19) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        if (Build.VERSION.SDK_INT >= 21) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
    }



    /**
     * Calls deleteAllUsers, opens AuthActivity, and finishes this screen so Back does not return
     * to it.
     */
    fun logoutUser() {
        profileViewModel.deleteAllUsers()
        val intent = Intent(this, AuthActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Below API 23 nothing changes. Passing false sets systemUiVisibility to 0, which also clears
     * the fullscreen and stable layout flags set in onCreate.
     */
    open fun setLightStatusBar(shouldChange: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            if(shouldChange)
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else
                decorView.systemUiVisibility = 0
        }
    }
}
