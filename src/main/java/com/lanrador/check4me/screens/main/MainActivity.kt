/*
 * Runs the main signed-in screen. onCreate injects the view models, binds the user into the drawer
 * header and home layout, starts the task and points fetches, builds the shelters, and starts two
 * location schedules: a Handler loop and a periodic WorkManager job. The navigation methods show a
 * shelter, hide others and record the screen in AppState; onBackPressed reads that value to decide
 * which shelter to hide and where to return. The fetch callbacks write into tasks and the user
 * object, then push them to the adapter and the bindings. onActivityResult routes picked media by
 * ImagePickerMode and relays location-settings results to the questions shelter.
 */
package com.lanrador.check4me.screens.main

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Configuration
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePicker
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.lanrador.check4me.R
import com.lanrador.check4me.core.Check4MeApplication
import com.lanrador.check4me.core.adapters.TasksAdapter
import com.lanrador.check4me.core.api.models.profile.FetchProfileResponse
import com.lanrador.check4me.core.api.models.task.Result
import com.lanrador.check4me.core.api.models.task.TaskResponse
import com.lanrador.check4me.core.dagger.AppComponent
import com.lanrador.check4me.core.database.models.User
import com.lanrador.check4me.core.models.Submission
import com.lanrador.check4me.core.models.Task
import com.lanrador.check4me.core.permissions.PermissionsManager
import com.lanrador.check4me.core.util.AppState
import com.lanrador.check4me.core.util.ImagePickerMode
import com.lanrador.check4me.core.viewmodels.CompensationViewModel
import com.lanrador.check4me.core.viewmodels.SubmissionsViewModel
import com.lanrador.check4me.core.viewmodels.TaskViewModel
import com.lanrador.check4me.core.worker.LocationRequestWorker
import com.lanrador.check4me.core.worker.UpdateLocationWorker
import com.lanrador.check4me.core.worker.UpdateLocationWorkerFactory
import com.lanrador.check4me.databinding.ActivityMainBinding
import com.lanrador.check4me.databinding.NavHeaderBinding
import com.lanrador.check4me.screens.CoreActivity
import com.lanrador.check4me.screens.main.shelters.ChangePasswordShelter
import com.lanrador.check4me.screens.main.shelters.NotificationsShelter
import com.lanrador.check4me.screens.main.shelters.ProfileShelter
import com.lanrador.check4me.screens.main.shelters.SubmissionsDetailsShelter
import com.lanrador.check4me.screens.main.shelters.SubmissionsShelter
import com.lanrador.check4me.screens.main.shelters.TasksDetailsShelter
import com.lanrador.check4me.screens.main.shelters.TasksQuestionsShelter
import com.lanrador.check4me.screens.main.shelters.TasksShelter
import com.lanrador.check4me.screens.main.shelters.compensation.CompensationShelter
import com.lanrador.check4me.screens.main.shelters.compensation.PaymentCashShelter
import com.lanrador.check4me.screens.main.shelters.compensation.PaymentRechargeShelter
import com.mikhaellopez.circularimageview.CircularImageView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.Response
import rx.Subscriber

/**
 * Hosts every screen as a "shelter" over one layout and tracks the visible one in AppState, so
 * back navigation and screen switches depend on each shelter being shown and hidden here in step
 * with AppState.currentScreen.
 */
class MainActivity : CoreActivity() {

    lateinit var activityMainBinding: ActivityMainBinding
    lateinit var navHeaderBinding: NavHeaderBinding
    /**
     * Reloaded from profileViewModel in updatePoints, with its name recapitalized each time before
     * it is rebound.
     */
    lateinit var user:User
    lateinit var tasksAdapter: TasksAdapter
    /**
     * Request code for the location-settings resolution; onActivityResult compares against it to
     * forward the result to tasksQuestionsShelter.
     */
    val REQUEST_CHECK_SETTINGS = 49845
    lateinit var taskShelter: TasksShelter
    lateinit var profileShelter: ProfileShelter
    lateinit var tasksDetailsShelter: TasksDetailsShelter
    lateinit var tasksQuestionsShelter: TasksQuestionsShelter
    lateinit var submissionsShelter: SubmissionsShelter
    lateinit var submissionsDetailsShelter:SubmissionsDetailsShelter
    lateinit var notificationsShelter:NotificationsShelter
    lateinit var compensationShelter:CompensationShelter
    lateinit var paymentCashShelter:PaymentCashShelter
    lateinit var paymentRechargeShelter:PaymentRechargeShelter
    lateinit var changePasswordShelter:ChangePasswordShelter
    /**
     * Constructed with this activity at property initialization, which runs before onCreate.
     */
    var permissionsManager = PermissionsManager(this)
    lateinit var locationRequestWorker: LocationRequestWorker
    /**
     * Holds every task parsed since the activity was created; parseTasks only appends to it, and
     * checkAdapterEmpty and the home overview read from it.
     */
    var tasks: MutableList<Task> = mutableListOf()
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Both TextViews are lateinit and read in onActivityResult, so they must be assigned before
     * the picker returns in a question mode, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentTextViewForImagedAdded:TextView
    lateinit var currentTextViewForUpload:TextView
    lateinit var mHandler: Handler
    /**
     * Given in milliseconds, as postDelayed expects.
     */
    private val mInterval: Long = 900000L // 15 minutes
    @Inject
    lateinit var taskViewModel: TaskViewModel

    @Inject
    lateinit var submissionsViewModel: SubmissionsViewModel

    @Inject
    lateinit var compensationViewModel: CompensationViewModel
    override lateinit var component: AppComponent

    /**
     * Each run posts this same object again, which lets stopRepeatingTask cancel the chain with a
     * single removeCallbacks. An exception from createLocationRequest still escapes run after the
     * repost.
     */
    var mStatusChecker: Runnable = object : Runnable {
        override fun run() {
            try {
                //fetch location programatically
                locationRequestWorker.createLocationRequest()
            } finally {
                // 100% guarantee that this always happens, even if
                // your update method throws an exception
                mHandler.postDelayed(this, mInterval)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // component must be set and injected before fetchTasks, which uses the injected
        // taskViewModel.
        component = Check4MeApplication.component
        component.inject(this)
        initializeEngine()
        // The fetch callbacks reach taskShelter, compensationShelter and profileShelter, which
        // initShelters assigns two lines below.
        fetchTasks()
        fetchUserPoints()
        initShelters()
        // Must be assigned before startRepeatingTask, whose first run uses it at once, and before
        // configureWorkManager, which passes it to the worker factory.
        locationRequestWorker = LocationRequestWorker(this)
        // Handler() with no Looper argument binds to the calling thread's looper, here the main
        // thread, so mStatusChecker runs on the UI thread.
        mHandler = Handler()
        // periodically request the location to check that location services are turned on
        startRepeatingTask()
        configureWorkManager()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending status check so the Handler stops calling into this destroyed
        // activity's locationRequestWorker.
        stopRepeatingTask()
    }

    private fun startRepeatingTask() {
        // Calls run directly instead of posting it, so the first location request happens
        // synchronously inside onCreate.
        mStatusChecker.run()
    }

    private fun stopRepeatingTask() {
        mHandler.removeCallbacks(mStatusChecker)
    }

    private fun configureWorkManager() {
        // No library manifest sets WorkManager up here: it is initialised once per process, with
        // the factory that hands UpdateLocationWorker this activity's LocationRequestWorker.
        try {
            WorkManager.initialize(this, Configuration.Builder()
                .setWorkerFactory(UpdateLocationWorkerFactory(locationRequestWorker)).build())
        } catch (e: IllegalStateException) {
            // Already initialised by an earlier MainActivity.
        }
        // pruneWork only drops records of work that has finished, failed or been cancelled; it
        // does not cancel periodic requests that are still scheduled.
        WorkManager.getInstance(this).pruneWork()

        // 15 minutes is the shortest period WorkManager allows for periodic work; the tag lets
        // this request be looked up or cancelled by name.
        val request = PeriodicWorkRequestBuilder<UpdateLocationWorker>(15, TimeUnit.MINUTES)
                .addTag("UpdateLocationWorker").build()

        WorkManager.getInstance(this).enqueue(request)
    }

    /**
     * Each shelter gets its own included layout from the main binding plus this activity, which
     * shelters such as ChangePasswordShelter call back into for loaders, alerts and logout.
     */
    private fun initShelters() {
        this.taskShelter = TasksShelter(this, activityMainBinding.tasksLayout)
        this.profileShelter = ProfileShelter(this, activityMainBinding.profileLayout)
        this.tasksDetailsShelter = TasksDetailsShelter(this, activityMainBinding.tasksDetailsLayout)
        this.tasksQuestionsShelter = TasksQuestionsShelter(this, activityMainBinding.tasksQuestionsLayout)
        this.submissionsShelter = SubmissionsShelter(this, activityMainBinding.submissionsLayout)
        this.submissionsDetailsShelter = SubmissionsDetailsShelter(this, activityMainBinding.submissionsDetailsLayout)
        this.notificationsShelter = NotificationsShelter(this, activityMainBinding.notificationsLayout)
        this.compensationShelter = CompensationShelter(this, activityMainBinding.compensationLayout)
        this.paymentCashShelter = PaymentCashShelter(this, activityMainBinding.paymentCashLayout)
        this.paymentRechargeShelter = PaymentRechargeShelter(this, activityMainBinding.paymentRechargeLayout)
        this.changePasswordShelter = ChangePasswordShelter(this, activityMainBinding.changePasswordLayout)
    }

    private fun initializeEngine() {
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Binds the drawer's first header view; the edit button listener below is set on this
        // binding.
        navHeaderBinding = NavHeaderBinding.bind(activityMainBinding.navDrawer.getHeaderView(0))
        user = profileViewModel.getUser()
        // The Elvis operator turns a null name into "", which capFirstWords returns unchanged as
        // "".
        user.name = capFirstWords(user.name?:"")
        navHeaderBinding.user = user
        //At this area, the activitymain.xml will basically
        //get the data from the USER object, as it was declared in the activitymain.xml
        activityMainBinding.homeLayout.user = user
        navHeaderBinding.editButton.setOnClickListener {
            showProfileShelter()
        }
        activityMainBinding.navDrawer.menu.getItem(0).isChecked
        // Each selection checks the item and closes the drawer before switching screens; returning
        // true keeps the item shown as selected, and unknown ids return false.
        activityMainBinding.navDrawer.setNavigationItemSelectedListener { item: MenuItem ->
            item.isChecked = true
            activityMainBinding.drawerGuy.closeDrawer(GravityCompat.START)
            when (item.itemId) {
                R.id.home -> {
                    showHome()
                    true
                }
                R.id.tasks -> {
                    showTasksShelter()
                    true
                }
                R.id.submissions -> {
                    showSubmissionsShelter()
                    true
                }
                R.id.compensation -> {
                    showCompensationShelter()
                    true
                }
                else -> false
            }

        }
        // The home overview list uses tasksAdapter, which parseTasks fills with at most two tasks.
        tasksAdapter = TasksAdapter(this)
        activityMainBinding.homeLayout.taskOverview.adapter = tasksAdapter
        activityMainBinding.homeLayout.taskOverview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        activityMainBinding.homeLayout.taskOverview.hasFixedSize()

        activityMainBinding.buildNumberLabel.text = "v1.7.5.2"


    }

    /**
     * Refreshes points from the server each time home is shown, then makes the home layout visible
     * while hiding the task, submission, profile and compensation shelters.
     */
    private fun showHome() {
        fetchUserPoints()
        activityMainBinding.homeLayout.root.visibility = View.VISIBLE
        this.profileShelter.hideShelter()
        this.taskShelter.hideShelter()
        this.tasksDetailsShelter.hideShelter()
        this.tasksQuestionsShelter.hideShelter()
        this.submissionsShelter.hideShelter()
        this.submissionsDetailsShelter.hideShelter()
        this.compensationShelter.hideShelter()
        this.paymentRechargeShelter.hideShelter()
        this.paymentCashShelter.hideShelter()
        AppState.instance?.currentScreen = AppState.Companion.TASKS
    }

    private fun showTasksShelter() {
        activityMainBinding.homeLayout.root.visibility = View.GONE
        this.profileShelter.hideShelter()
        this.taskShelter.showShelter()
        this.tasksDetailsShelter.hideShelter()
        this.submissionsShelter.hideShelter()
        this.submissionsDetailsShelter.hideShelter()
        this.tasksQuestionsShelter.hideShelter()
        this.compensationShelter.hideShelter()
        this.paymentRechargeShelter.hideShelter()
        this.paymentCashShelter.hideShelter()
        AppState.instance?.currentScreen = AppState.Companion.TASKS
    }

    private fun showSubmissionsShelter() {
        this.submissionsShelter.showShelter()
        this.submissionsDetailsShelter.hideShelter()
        this.taskShelter.hideShelter()
        this.tasksDetailsShelter.hideShelter()
        this.tasksQuestionsShelter.hideShelter()
        this.compensationShelter.hideShelter()
        this.paymentRechargeShelter.hideShelter()
        this.paymentCashShelter.hideShelter()
        AppState.instance?.currentScreen = AppState.Companion.SUBMISSIONS
    }

    private fun showCompensationShelter() {
        this.compensationShelter.showShelter()
        this.submissionsShelter.hideShelter()
        this.submissionsDetailsShelter.hideShelter()
        this.taskShelter.hideShelter()
        this.tasksDetailsShelter.hideShelter()
        this.tasksQuestionsShelter.hideShelter()
        this.paymentRechargeShelter.hideShelter()
        this.paymentCashShelter.hideShelter()
        AppState.instance?.currentScreen = AppState.Companion.COMPENSATION
    }

    /**
     * Shows the cash form without hiding compensationShelter; back then hides only this shelter
     * and sets AppState back to COMPENSATION.
     */
    fun showPaymentCashShelter(button: View) {
        this.paymentCashShelter.showShelter()
        AppState.instance?.currentScreen = AppState.Companion.PAYMENT_CASH
    }
    fun showPaymentRechargeShelter(button: View) {
        this.paymentRechargeShelter.showShelter()
        AppState.instance?.currentScreen = AppState.Companion.PAYMENT_RECHARGE
    }

    fun showCompensationShelter(button:View) {
        showCompensationShelter()
    }
    fun showSubmissionDetailsShelter(submission:Submission) {
        this.submissionsDetailsShelter.showShelter(submission)
        AppState.instance?.currentScreen = AppState.Companion.SUBMISSIONS_DETAILS
    }

    fun showNotifications(button:View) {
        // Saves the screen being left before currentScreen changes, so back can restore it; if
        // AppState.instance is null, previousShelter stays null and back falls to HOME.
        this.notificationsShelter.previousShelter = AppState.instance?.currentScreen
        this.notificationsShelter.showShelter()
        AppState.instance?.currentScreen = AppState.Companion.NOTIFICATIONS
    }

    fun showTaskDetailsShelter(task: Task) {
        this.tasksDetailsShelter.task = task
        this.profileShelter.hideShelter()
        this.tasksDetailsShelter.showShelter()
        // previousShelter must be read before currentScreen becomes TASKS_DETAILS, or back would
        // return to the details screen itself.
        this.tasksDetailsShelter.previousShelter = AppState.instance?.currentScreen
        AppState.instance?.currentScreen = AppState.Companion.TASKS_DETAILS
    }

    /**
     * Back from here always sets TASKS_DETAILS and hides only this shelter, leaving the details
     * shelter underneath visible.
     */
    fun showTaskQuestionsShelter(task: Task) {
        this.tasksQuestionsShelter.task = task
        this.tasksQuestionsShelter.showShelter()
        AppState.instance?.currentScreen = AppState.Companion.TASKS_QUESTIONS
    }

    // ===============================================================
    // =======================SHELTER STUFF============================
    // ===============================================================

    // ============== GENERAL DRIVERS ================================
    fun editSpinnerValue(view: View) {
        profileShelter.editSpinnerValue(view)
    }
    fun editValue(view: View) {
        profileShelter.editValue(view)
    }
    fun showdatepicker(view: View) {
        profileShelter.showdatepicker(view)
    }

    fun showChangePasswordShelter(button: View) {
        this.changePasswordShelter.showShelter()
        AppState.instance?.currentScreen = AppState.Companion.CHANGE_PASSWORD
    }

    /**
     * Closes the drawer first, since this is reached from the edit button in the drawer header.
     */
    private fun showProfileShelter() {
        activityMainBinding.drawerGuy.closeDrawer(GravityCompat.START)
        activityMainBinding.homeLayout.root.visibility = View.GONE
        this.profileShelter.showShelter()
        this.taskShelter.hideShelter()
        this.tasksDetailsShelter.hideShelter()
        this.compensationShelter.hideShelter()
        this.submissionsShelter.hideShelter()
        AppState.instance?.currentScreen = AppState.Companion.PROFILE
    }

    /**
     * Converts each API Result into a Task field by field and appends it. For caller "main", when
     * the list holds at least two tasks the home adapter gets a new list of the first two: with
     * five tasks it shows tasks[0] and tasks[1], and with one task the adapter keeps its old list.
     * Any caller other than "main" or "tasks" only appends.
     */
    fun parseTasks(tasks: List<Result>, caller: String = "main") {
        for (task in tasks) {
            var newTask = Task(
                task.__v,
                task._id,
                task.bannerUrl,
                task.category,
                task.address,
                task.createdAt,
                task.createdBy,
                task.description,
                task.endDate,
                task.name,
                task.organistion,
                task.points,
                task.questions,
                task.startDate,
                task.status,
                task.updatedAt
            )
            this.tasks.add(newTask)
        }
        if (caller == "main") {
            if (this.tasks.size >= 2) {
                val firstTwoTasks = mutableListOf<Task>()
                firstTwoTasks.add(this.tasks[0])
                firstTwoTasks.add(this.tasks[1])
                tasksAdapter.tasksList = firstTwoTasks
                tasksAdapter.notifyDataSetChanged()
            }
            // The home loader is hidden on every "main" call, whatever the task count.
            activityMainBinding.homeLayout.loader.visibility = View.GONE
            checkAdapterEmpty()
        } else if (caller == "tasks") {
            checkAdapterEmpty()
            taskShelter.refreshView()
        }
    }

    fun openDrawer(view: View) {
        if (activityMainBinding.drawerGuy.isDrawerOpen(GravityCompat.START)) {
            activityMainBinding.drawerGuy.closeDrawer(GravityCompat.START)
        }else{
            activityMainBinding.drawerGuy.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Judges emptiness by the whole accumulated tasks list and updates the home views and the task
     * shelter views together, so the two screens agree after each call.
     */
    private fun checkAdapterEmpty() {
        if (tasks.size == 0) {
            activityMainBinding.homeLayout.emptyCheck.visibility = View.VISIBLE
            taskShelter.layout().emptyCheck.visibility = View.VISIBLE
            taskShelter.layout().recyclerViewParent.visibility = View.GONE
            activityMainBinding.homeLayout.taskOverview.visibility = View.GONE
        }else {
            activityMainBinding.homeLayout.emptyCheck.visibility = View.GONE
            taskShelter.layout().emptyCheck.visibility = View.GONE
            taskShelter.layout().recyclerViewParent.visibility = View.VISIBLE
            activityMainBinding.homeLayout.taskOverview.visibility = View.VISIBLE
        }
    }

    /**
     * With caller "tasks", the shelter's loader is stopped and the view refreshed on every
     * outcome, both in onError and after any code in onNext.
     */
    fun fetchTasks(caller: String = "main") {
        taskViewModel.fetchTask().subscribe( object : Subscriber<Response<TaskResponse>>() {
            override fun onCompleted() {

            }
            override fun onError(e: Throwable?) {
                handleShowingErrors(e as java.lang.Exception)
                if (caller == "tasks") {
                    taskShelter.hideLoader()
                    taskShelter.refreshView()
                }
            }
            override fun onNext(taskResponse: Response<TaskResponse>) {
                when (taskResponse.code()) {
                    200 -> {
                        // A 200 without a body changes nothing, but the "tasks" cleanup below
                        // still runs.
                        taskResponse.body()?.let {
                            parseTasks(it.data.results, caller)
                        }
                    }
                    404, 500, 400 -> {
                        taskResponse.errorBody()?.let { errorBody ->
                            getErrorMessageFromStream(errorBody)?.let {errorMessage ->
                                showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                    401 -> {
                        // A 401 (Unauthorized) logs the user out instead of showing an alert.
                        logoutUser()
                    }
                }
                // The tasks loader and the swipe spinner stop after any response code, so they do
                // not stay spinning on errors, and the list shows what it now holds.
                if (caller == "tasks") {
                    taskShelter.hideLoader()
                    taskShelter.refreshView()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    fun clickProfilePhoto(view: View){
        profileShelter.clickProfilePhoto()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // Get the first picked image
            val image = ImagePicker.getFirstImageOrNull(data)
            // ImagePickerMode.instance records which mode the picker was opened in; a null
            // instance or an unmatched mode ignores the picked image.
            if (ImagePickerMode.instance != null && ImagePickerMode.instance!!.currentScreen == ImagePickerMode.QUESTIONS_PHOTO) {
                val file= File(image.path)
                /*Checking if the file is larger than 10 mb*/
                val picSize:Long = 10485760
                if (file.length() <= picSize) {
                    currentTextViewForUpload.text = image.path
                    // TextView.length counts the text just set, so this is false only when
                    // image.path is empty.
                    if (currentTextViewForUpload.length() > 0) {
                        val message = "Image has been added"
                        currentTextViewForImagedAdded.text = message
                    }else{
                        currentTextViewForImagedAdded.visibility = View.GONE
                    }
                }else{
                    val message = "The picture you selected is too large. It should be less than 10mb"
                    showAlertMessage(message = message)
                }
            }else if (ImagePickerMode.instance != null && ImagePickerMode.instance!!.currentScreen == ImagePickerMode.QUESTIONS_VIDEO) {
                val file= File(image.path)
                /*Checking if the file is larger than 50 mb*/
                val videoSize:Long = 52428800
                if (file.length() <= videoSize) {
                    currentTextViewForUpload.text = image.path
                    if (currentTextViewForUpload.length() > 0) {
                        val message = "Video has been added"
                        currentTextViewForImagedAdded.text = message
                        currentTextViewForImagedAdded.visibility = View.VISIBLE
                    }else{
                        currentTextViewForImagedAdded.visibility = View.GONE
                    }
                }else{
                    val message = "The video you selected is too large. It should be less than 50mb"
                    showAlertMessage(message = message)
                }

            } else if (ImagePickerMode.instance != null && ImagePickerMode.instance!!.currentScreen == ImagePickerMode.PROFILE) { //calling updatePhoto in profileShelter
                this.profileShelter.updatePhoto(image)
            }
        }
        // Calling the function to handle the response for enabling Location Services
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            // Runs for this request code whatever the resultCode, so the questions shelter sees
            // both accepted and declined settings dialogs.
            this.tasksQuestionsShelter.getLocationCallback()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Only request code 4 is handled here; an empty grantResults, as after an interrupted
        // permission dialog, does nothing.
        when (requestCode) {
            4 ->
                if (grantResults.isNotEmpty()) {
                    // Only the first result is checked, so if several permissions were requested
                    // the rest are ignored.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        tasksQuestionsShelter.createLocationRequest()
                    } else {
                        val coordinatorLayout =
                            activityMainBinding.myCoordinatorLayout
                        val message =
                            "Check4Me couldn't get your location. Did you reject permissions? Location is required to continue"
                        showErrorMessage(message, coordinatorLayout)
                    }
                }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun onBackPressed(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // If AppState.instance is null, every comparison here is false and the call falls through
        // to the default back handling.
        if (AppState.instance?.currentScreen == AppState.Companion.TASKS_DETAILS){
            // Returns to the screen saved in showTaskDetailsShelter, or to HOME if none was saved.
            AppState.instance?.currentScreen = this.tasksDetailsShelter.previousShelter ?: AppState.Companion.HOME
            this.tasksDetailsShelter.hideShelter()
        }else if(AppState.instance?.currentScreen == AppState.Companion.SUBMISSIONS){
            // Leaving submissions, tasks or profile refreshes points and shows the home layout
            // again.
            fetchUserPoints()
            AppState.instance?.currentScreen = AppState.Companion.HOME
            activityMainBinding.homeLayout.root.visibility = View.VISIBLE
            this.profileShelter.hideShelter()
            this.taskShelter.hideShelter()
            this.submissionsShelter.hideShelter()
        }else if(AppState.instance?.currentScreen == AppState.Companion.TASKS){
            fetchUserPoints()
            AppState.instance?.currentScreen = AppState.Companion.HOME
            activityMainBinding.homeLayout.root.visibility = View.VISIBLE
            this.profileShelter.hideShelter()
            this.taskShelter.hideShelter()
            this.submissionsShelter.hideShelter()
        }else if(AppState.instance?.currentScreen == AppState.Companion.PROFILE){
            fetchUserPoints()
            AppState.instance?.currentScreen = AppState.Companion.HOME
            activityMainBinding.homeLayout.root.visibility = View.VISIBLE
            this.profileShelter.hideShelter()
            this.taskShelter.hideShelter()
            this.submissionsShelter.hideShelter()
        }else if(AppState.instance?.currentScreen == AppState.Companion.TASKS_QUESTIONS){
            AppState.instance?.currentScreen = AppState.Companion.TASKS_DETAILS
            this.tasksQuestionsShelter.hideShelter()
        }else if(AppState.instance?.currentScreen == AppState.Companion.SUBMISSIONS_DETAILS) {
            AppState.instance?.currentScreen = AppState.Companion.SUBMISSIONS
            this.submissionsDetailsShelter.hideShelter()
        }else if(AppState.instance?.currentScreen == AppState.Companion.NOTIFICATIONS){
            AppState.instance?.currentScreen = this.notificationsShelter.previousShelter ?: AppState.Companion.HOME
            this.notificationsShelter.hideShelter()
        }else if(AppState.instance?.currentScreen == AppState.Companion.COMPENSATION){
            fetchUserPoints()
            AppState.instance?.currentScreen = AppState.Companion.HOME
            this.compensationShelter.hideShelter()
        }else if(AppState.instance?.currentScreen == AppState.Companion.PAYMENT_CASH){
            AppState.instance?.currentScreen = AppState.Companion.COMPENSATION
            this.paymentCashShelter.hideShelter()
        }else if(AppState.instance?.currentScreen == AppState.Companion.PAYMENT_RECHARGE){
            AppState.instance?.currentScreen = AppState.Companion.COMPENSATION
            this.paymentRechargeShelter.hideShelter()
        }else if(AppState.instance?.currentScreen == AppState.Companion.CHANGE_PASSWORD){
            AppState.instance?.currentScreen = AppState.Companion.PROFILE
            this.changePasswordShelter.hideShelter()
        }else{
            // HOME and any screen not listed above get the default back behaviour.
            super.onBackPressed()
        }
    }

    fun logOut(view: View) {
        logoutUser()
    }

    /**
     * Asks the server for the current profile and, on 200, passes pointsCollected to updatePoints;
     * a missing body, data, user or field counts as 0 points.
     */
    fun fetchUserPoints() {
        profileViewModel.getCurrentUser().subscribe(object : Subscriber<Response<FetchProfileResponse>>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                handleShowingErrors(e as java.lang.Exception)
            }

            override fun onNext(fetchProfileResponse: Response<FetchProfileResponse>) {
                when (fetchProfileResponse.code()) {
                    200 -> {
                        updatePoints(fetchProfileResponse.body()?.data?.user?.pointsCollected ?: 0)
                    }
                    404, 500, 400 -> {
                        fetchProfileResponse.errorBody()?.let { errorBody ->
                            getErrorMessageFromStream(errorBody)?.let {errorMessage ->
                                showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                    401 -> {
                        logoutUser()
                    }
                }
            }
        })
    }

    /**
     * Stores the points in profileViewModel and reads the user back, so the bindings get its
     * updated object. It then rebinds that user to the drawer header, home, compensation and
     * profile layouts. invalidateAll makes the main binding re-evaluate all its expressions on the
     * next frame.
     */
    fun updatePoints(pointsCollected: Int) {
        profileViewModel.updateUserPoints(pointsCollected)
        profileViewModel.notifyChange()
        user = profileViewModel.getUser()

        user.name = capFirstWords(user.name?:"")
        navHeaderBinding.user = user
        activityMainBinding.homeLayout.user = user
        compensationShelter.layout().user = user
        profileShelter.layout().user = user
        activityMainBinding.invalidateAll()

    }

    /**
     * Appends each capitalized word plus a space, then trims: "ada lovelace" becomes "Ada Lovelace
     * " and then "Ada Lovelace". Leading spaces are trimmed too, so " ada" gives "Ada".
     */
    private fun capFirstWords(str: String): String{
        var retval = ""
        val words = str.split(" ")
        for (word in words) {
            retval += word.capitalize() + " "
        }
        return retval.trim()
    }

    /**
     * Parses text shaped like yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and reformats it as weekday, day,
     * month, year and 12-hour time. The 'Z' is matched as a literal letter, and neither format is
     * given another zone, so both use the device default zone. parse throws ParseException for
     * text that does not match the pattern.
     */
    fun formatDateFromString(dateString: String): String {
        val timeZone = Calendar.getInstance().timeZone
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val date = inputFormat.parse(dateString)

        val outputFormat = SimpleDateFormat("EEE, dd MMM, yyyy - h:mm a", Locale.getDefault())
        outputFormat.timeZone = timeZone
        return outputFormat.format(date)
    }
}

/**
 * Binding adapter for the imageUrl attribute on CircularImageView. A null or empty url returns
 * early and leaves whatever image the view already holds; otherwise Glide loads the url
 * asynchronously into the view.
 */
@BindingAdapter("imageUrl")
fun loadImage(view: CircularImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        return
    }
    Glide.with(view.context)
        .load(url)
        .into(view)
}
/**
 * Shows points as naira at 0.1 per point with two decimals: 125 points gives 12.5, formatted as
 * "12.50" and shown as "₦12.50". String.format uses the default locale, so the decimal separator
 * follows the device.
 */
@BindingAdapter("compensation")
fun loadComp(view: TextView, points: Int) {
    val comp: String = String.format("%.2f", points*0.1)

    view.text = "₦$comp"
    return

}
@BindingAdapter("dateValue")
fun loadDate(view: TextView, dateData: String) {
    return

}
