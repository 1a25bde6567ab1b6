/*
 * Shows a task's questions as views built at runtime and, when submit is tapped, gathers the
 * answers with a location fix and sends them to the server. showShelter builds one vertical block
 * per question. Each block is tagged with its question type, and its inner views are tagged
 * "question", "answer" and "questionid"; parseAnswers later finds everything again by those tags
 * rather than by stored references. The submit tap checks location permission and settings, and a
 * single fused location update sets latitude and longitude and starts parsing. Text and choice
 * answers count at once, photo and video answers count only after their upload returns 200, and
 * submitAnswers runs when the parsed count equals the number of question blocks.
 */
package com.lanrador.check4me.screens.main.shelters

import android.annotation.SuppressLint
import android.content.IntentSender
import android.graphics.Color
import android.location.Location
import android.os.Looper
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children

import com.esafirm.imagepicker.features.ImagePicker
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.material.button.MaterialButton
import com.lanrador.check4me.R
import com.lanrador.check4me.core.api.models.submissions.Submission
import com.lanrador.check4me.core.api.models.submissions.SubmissionsRequest
import com.lanrador.check4me.core.api.models.submissions.submit.SubmitSubmissionsResponse
import com.lanrador.check4me.core.api.models.submissions.upload.UploadSubmissionsResponse
import com.lanrador.check4me.core.api.models.task.Question
import com.lanrador.check4me.core.models.Task
import com.lanrador.check4me.core.util.ImagePickerMode
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityTasksQuestionsBinding
import com.lanrador.check4me.screens.main.MainActivity

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

import rx.Subscriber

/**
 * Holds the screen state for one task. task must be assigned before showShelter, and answers,
 * latitude, longitude and both counters are rewritten by each submit attempt.
 */
class TasksQuestionsShelter(var  activity: MainActivity,
                           activityTasksQuestionsBinding: ActivityTasksQuestionsBinding) : Shelter(activityTasksQuestionsBinding) {
    /**
     * Filled in completion order, not screen order. Text and choice answers are added during the
     * parse loop, but upload answers are added only when their response arrives.
     */
    var answers = mutableListOf<Submission>()
    /**
     * Set from the location fix right before parseAnswers runs. submitAnswers sends these two
     * values as the coordinate list, in latitude then longitude order.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Casts the binding held by Shelter back to its concrete type; it is the same object passed to
     * the constructor.
     */
    override fun layout(): ActivityTasksQuestionsBinding {
        return layout_data_binding as ActivityTasksQuestionsBinding
    }

    /**
     * Target for the answer count. parseAnswers sets it to the number of question blocks, and
     * checkAllAnswersParsed compares numberOfParsedQuestions against it after each recorded
     * answer.
     */
    var numberOfQuestions: Int = 0
    var numberOfParsedQuestions: Int = 0
    /**
     * The submit tap starts the location step rather than parsing directly; when permission is
     * missing it only asks for it here. Any exception thrown while starting is shown as an alert
     * instead of escaping the click handler.
     */
    init {
        layout().submitButton.setOnClickListener ({
            activity.hideKeyboard(activity)
            try{
                if(activity.permissionsManager.checkPermissionForLocation()){
                    createLocationRequest()
                }else{
                    activity.permissionsManager.requestPermissionForLocation()
                }
            }catch (e: Exception){
                activity.showAlertMessage(message = e.message?:"Some ting wong")
            }
        })
    }
    /**
     * Splits on single spaces, capitalizes the first letter of each piece and rejoins the pieces
     * with one space, trimming the ends. For example, "how many rooms" becomes "How Many Rooms",
     * and a double space yields an empty piece, so the gap is kept. The result is also the title
     * sent in each Submission, because the answer builders read it back from the question view.
     */
    private fun capFirstWords(str: String): String {
        var returnString = ""
        val strArray = str.split(" ").toMutableList()
        strArray.forEach {
            returnString += it.capitalize() + " "
        }

        return returnString.trim()
    }
    /**
     * Shared by the settings check and the update request so both ask for the same thing: high
     * accuracy, updates every 10000 ms and no faster than every 5000 ms.
     */
    val locationRequest: LocationRequest =
        LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

     /**
      * Location settings are checked before updates are requested. On success updates start at
      * once. A resolvable failure shows the system dialog, and its result comes back to the
      * activity under REQUEST_CHECK_SETTINGS. The loader shown here stays up until a later step
      * hides it, or until a failure that cannot be resolved here does.
      */
     fun createLocationRequest() {
        activity.showLoader("Getting location....")
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val task: com.google.android.gms.tasks.Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        // Settings are already satisfied, so updates are requested straight away while the loader
        // stays up.
        task.addOnSuccessListener {
            getLocationCallback()
        }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult().
                    exception.startResolutionForResult(activity,
                        activity.REQUEST_CHECK_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // The dialog could not be shown, so nothing else on this path would hide the
                    // loader.
                    activity.hideLoader()
                }
            } else activity.hideLoader()
        }
    }

    /**
     * Replaced with a new object on each getLocationCallback call. It must be assigned before
     * anything reads it, or lateinit throws.
     */
    lateinit var locationCallback: LocationCallback

    /**
     * Updates arrive on the main looper, so onLocationResult runs on the UI thread and
     * parseAnswers can read the question views directly. The first delivered result stops the
     * updates and starts a full parse-and-submit pass.
     */
    fun getLocationCallback(){
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                locationResult ?: return
                // Takes the newest fix in the batch; a result with an empty locations list would
                // throw here.
                val lastLocation = locationResult.locations[locationResult.locations.size - 1]
                latitude = lastLocation.latitude
                longitude = lastLocation.longitude
                // Removing updates before parsing means later fixes from this request cannot start
                // a second parse-and-submit pass.
                activity.fusedLocationClient.removeLocationUpdates(this)
                parseAnswers()
            }
        }

         activity.fusedLocationClient.requestLocationUpdates(locationRequest,
             locationCallback,
             Looper.getMainLooper())
    }
    /**
     * The task being answered. showShelter reads its questions to build the views and
     * submitAnswers sends its _id, so it must be set before showShelter is called.
     */
    lateinit var task: Task

    /**
     * Uses the fused client's cached last fix instead of waiting for a fresh update, and makes no
     * permission check itself, so callers must already hold location permission. A null fix ends
     * the attempt with the loader hidden and an alert shown; a non-null fix goes straight to
     * parseAnswers.
     */
    @SuppressLint("MissingPermission")
    fun getLastLocation(){
        activity.showLoader("Getting location....")
        activity.fusedLocationClient.lastLocation
            .addOnSuccessListener { location : Location? ->
                if(location != null){
                    latitude = location.latitude
                    longitude = location.longitude
                    parseAnswers()
                }else{
                    activity.hideLoader()
                    activity.showAlertMessage(message =
                    "Check4Me couldn't get your location. This is likely " +
                            "because you haven't turned on your location in a while and just turned it on. " +
                            "Leave location turned on for a while and then try again")
                }

            }
    }
    /**
     * Removing the existing views first keeps a reopened shelter from stacking a second copy of
     * every question. Blocks are added in the order of task.questions.
     */
    private fun parseQuestions(){
        layout().questionsParent.removeAllViews()
        task.questions.forEach {
            buildQuestion(it)
        }
    }

    private fun buildQuestion(question: Question){
        // A questionType outside these five strings builds nothing, so that question gets no
        // block, is not counted and sends no answer.
        when(question.questionType) {
            "freetext" -> buildFreeTextQuestion(question)
            "multichoice" -> buildMultiChoiceQuestion(question)
            "checkbox" -> buildCheckboxQuestion(question)
            "photoupload" -> buildPhotoUploadQuestion(question)
            "videoupload" -> buildVideoUploadQuestion(question)
        }
    }

    /**
     * The "answer" view in this block is a vertical LinearLayout of CheckBoxes, one per option, so
     * several options can be ticked. buildMultiChoiceAnswer reads the block back through the same
     * tags.
     */
    private fun buildMultiChoiceQuestion(question: Question){

        val linearLayout = LinearLayout(activity)
        val linearLayoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = linearLayoutParam
        // Setting the margin after the params are assigned still takes effect, because the view
        // holds this same params object and has not been laid out yet.
        linearLayoutParam.bottomMargin = activity.resources.getDimension(R.dimen.size_30).toInt()

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val questionTextView = TextView(activity)
        questionTextView.text = capFirstWords(question.title)
        // layoutParams is shared by the title and by the options layout below, so both get this
        // size_10 bottom margin.
        layoutParams.bottomMargin = activity.resources.getDimension(R.dimen.size_10).toInt()
        questionTextView.layoutParams = layoutParams
        questionTextView.typeface = ResourcesCompat.getFont(activity, R.font.rubikmedium)
        questionTextView.tag = "question"
        questionTextView.setTextColor(activity.resources.getColor(R.color.primaryText))

        linearLayout.addView(questionTextView)


        val optionsLayout = LinearLayout(activity)
        optionsLayout.tag = "answer"
        optionsLayout.orientation = LinearLayout.VERTICAL
        optionsLayout.layoutParams = layoutParams
        question.options.forEach { option ->
            val checkBoxLayoutParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            checkBoxLayoutParam.marginStart = activity.resources.getDimension(R.dimen.size_10).toInt()
            val checkBox =  CheckBox(activity)
            checkBox.layoutParams = checkBoxLayoutParam
            // The option's toString text is both the label shown and the value sent when this box
            // is ticked.
            checkBox.text = option.toString()
            optionsLayout.addView(checkBox)

        }
        linearLayout.addView(optionsLayout)
        val questionIdlayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Holds the question id as hidden text. The answer builders parse it back with toInt, so
        // the id's toString must be a plain integer.
        val questionIdTextView = TextView(activity)
        questionIdTextView.tag = "questionid"
        questionIdTextView.visibility = View.GONE
        questionIdTextView.text = question.id.toString()
        questionIdTextView.layoutParams = questionIdlayoutParams
        linearLayout.addView(questionIdTextView)
        // This tag must be the questionType string itself, since parseAnswers casts it to String
        // and buildAnswers matches it against the same five names.
        linearLayout.tag = question.questionType
        layout().questionsParent.addView(linearLayout)
    }

    /**
     * Builds a block with the title and a single EditText tagged "answer". Its text is sent
     * untrimmed, including an empty string when left blank.
     */
    private fun buildFreeTextQuestion(question: Question){
        val linearLayout = LinearLayout(activity)
        val linearLayoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = linearLayoutParam
        linearLayoutParam.bottomMargin = activity.resources.getDimension(R.dimen.size_30).toInt()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val questionTextView = TextView(activity)
        questionTextView.text = capFirstWords(question.title)
        layoutParams.bottomMargin = activity.resources.getDimension(R.dimen.size_10).toInt()
        questionTextView.layoutParams = layoutParams
        questionTextView.typeface = ResourcesCompat.getFont(activity, R.font.rubikmedium)
        questionTextView.tag = "question"
        questionTextView.setTextColor(activity.resources.getColor(R.color.primaryText))

        linearLayout.addView(questionTextView)

        val editTextParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            activity.resources.getDimension(R.dimen.size_50).toInt()
        )
        val answerField = EditText(activity)
        answerField.background = activity.resources.getDrawable(R.drawable.edittext_bg)
        answerField.layoutParams = editTextParam
        answerField.tag = "answer"
        linearLayout.addView(answerField)

        val questionIdlayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val questionIdTextView = TextView(activity)
        questionIdTextView.tag = "questionid"
        questionIdTextView.visibility = View.GONE
        questionIdTextView.text = question.id.toString()
        questionIdTextView.layoutParams = questionIdlayoutParams
        linearLayout.addView(questionIdTextView)
        linearLayout.tag = question.questionType
        layout().questionsParent.addView(linearLayout)
    }

    /**
     * The "answer" view in this block is a RadioGroup of RadioButtons, so at most one option can
     * be chosen. buildCheckboxAnswer reads back the checked button's text.
     */
    private fun buildCheckboxQuestion(question: Question){
        val linearLayout = LinearLayout(activity)
        val linearLayoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = linearLayoutParam
        linearLayoutParam.bottomMargin = activity.resources.getDimension(R.dimen.size_30).toInt()

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val questionTextView = TextView(activity)
        questionTextView.text = capFirstWords(question.title)
        layoutParams.bottomMargin = activity.resources.getDimension(R.dimen.size_10).toInt()
        questionTextView.layoutParams = layoutParams
        questionTextView.typeface = ResourcesCompat.getFont(activity, R.font.rubikmedium)
        questionTextView.tag = "question"
        questionTextView.setTextColor(activity.resources.getColor(R.color.primaryText))

        linearLayout.addView(questionTextView)

        val radioGroup = RadioGroup(activity)
        radioGroup.tag = "answer"
        question.options.forEach { option ->
            val radioButtonLayoutParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            radioButtonLayoutParam.marginStart = activity.resources.getDimension(R.dimen.size_10).toInt()
            val radioButton =  RadioButton(activity)
            radioButton.text = option.toString()
            radioButton.layoutParams = radioButtonLayoutParam
            // Adding a button to a RadioGroup gives it a generated id if it has none, and that id
            // is what checkedRadioButtonId later returns.
            radioGroup.addView(radioButton)

        }
        val questionIdlayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val questionIdTextView = TextView(activity)
        questionIdTextView.tag = "questionid"
        questionIdTextView.visibility = View.GONE
        questionIdTextView.text = question.id.toString()
        questionIdTextView.layoutParams = questionIdlayoutParams
        // Here the hidden id view is added before the RadioGroup, unlike in the other blocks. The
        // order inside a block does not matter, because every lookup is by tag.
        linearLayout.addView(questionIdTextView)
        linearLayout.tag = question.questionType
        linearLayout.addView(radioGroup)
        layout().questionsParent.addView(linearLayout)
    }

    /**
     * Builds a block with a button that opens a single-image picker. It also holds a hidden
     * "answer" TextView, whose text buildPhotoUploadAnswer treats as a local file path, and a
     * visible untagged TextView that parsing never reads.
     */
    private fun buildPhotoUploadQuestion(question: Question){
        val linearLayout = LinearLayout(activity)
        val linearLayoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = linearLayoutParam
        linearLayoutParam.bottomMargin = activity.resources.getDimension(R.dimen.size_30).toInt()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val questionTextView = TextView(activity)
        questionTextView.text = capFirstWords(question.title)
        layoutParams.bottomMargin = activity.resources.getDimension(R.dimen.size_10).toInt()
        questionTextView.layoutParams = layoutParams
        val typeFace = ResourcesCompat.getFont(activity, R.font.rubikmedium)
        questionTextView.typeface = typeFace
        questionTextView.tag = "question"
        questionTextView.setTextColor(activity.resources.getColor(R.color.primaryText))

        linearLayout.addView(questionTextView)

        val materialButton = MaterialButton(
            ContextThemeWrapper(activity, R.style.ButtonOutline),
            null,
            R.style.ButtonOutline
        )
        materialButton.text = activity.getString(R.string.click_to_upload_photo)
        materialButton.typeface = typeFace
        materialButton.strokeColor = activity.resources.getColorStateList(R.color.darkPurple)
        materialButton.backgroundTintList = activity.resources.getColorStateList(R.color.transparent)
        materialButton.setTextColor(activity.resources.getColor(R.color.primaryText))
        linearLayout.tag = question.questionType
        val questionIdLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val questionIdTextView = TextView(activity)
        questionIdTextView.tag = "questionid"
        questionIdTextView.visibility = View.GONE
        questionIdTextView.text = question.id.toString()
        questionIdTextView.layoutParams = questionIdLayoutParams
        val answerTextView = TextView(activity)
        answerTextView.tag = "answer"
        answerTextView.visibility = View.GONE
        // questionIdLayoutParams is shared by all three small views, which only need wrap-content
        // sizing.
        answerTextView.layoutParams = questionIdLayoutParams
        val mediaTypeTextView = TextView(activity)
        mediaTypeTextView.visibility = View.VISIBLE
        mediaTypeTextView.layoutParams = questionIdLayoutParams
        // Before the picker opens, the click marks which block it belongs to: the mode becomes
        // QUESTIONS_PHOTO and this block's two text views are handed to the activity. Whatever
        // handles the picked file can then write into this block and not into another.
        materialButton.setOnClickListener {
            ImagePickerMode.instance?.currentScreen = ImagePickerMode.QUESTIONS_PHOTO
            activity.currentTextViewForImagedAdded = mediaTypeTextView
            activity.currentTextViewForUpload = answerTextView
            ImagePicker.create(activity) // Activity or Fragment
                .folderMode(true) // folder mode
                .toolbarFolderTitle("Folder") // folder selection title
                .toolbarImageTitle("Tap to select") // image selection title
                .toolbarArrowColor(Color.WHITE) // arrow color
                .theme(R.style.ImagePickerTheme)
                .includeVideo(false)
                .single()
                .start()
        }


        linearLayout.addView(answerTextView)
        linearLayout.addView(questionIdTextView)
        linearLayout.addView(materialButton)
        linearLayout.addView(mediaTypeTextView)
        layout().questionsParent.addView(linearLayout)
    }

    /**
     * Same layout and tags as the photo block, except that the picker is limited to videos, the
     * mode is QUESTIONS_VIDEO and the hidden "answer" path is uploaded by buildVideoUploadAnswer.
     */
    private fun buildVideoUploadQuestion(question: Question){
        val linearLayout = LinearLayout(activity)
        val linearLayoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = linearLayoutParam
        linearLayoutParam.bottomMargin = activity.resources.getDimension(R.dimen.size_30).toInt()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val questionTextView = TextView(activity)
        questionTextView.text = capFirstWords(question.title)
        layoutParams.bottomMargin = activity.resources.getDimension(R.dimen.size_10).toInt()
        questionTextView.layoutParams = layoutParams
        val typeFace = ResourcesCompat.getFont(activity, R.font.rubikmedium)
         questionTextView.typeface = typeFace
         questionTextView.tag = "question"
        questionTextView.setTextColor(activity.resources.getColor(R.color.primaryText))
        linearLayout.addView(questionTextView)

        val materialButton = MaterialButton(
            ContextThemeWrapper(activity, R.style.ButtonOutline),
            null,
            R.style.ButtonOutline
        )
        materialButton.text = activity.getString(R.string.click_to_upload_video)
        materialButton.typeface = typeFace
        materialButton.strokeColor = activity.resources.getColorStateList(R.color.darkPurple)
        materialButton.backgroundTintList = activity.resources.getColorStateList(R.color.transparent)
        materialButton.setTextColor(activity.resources.getColor(R.color.primaryText))
        val questionIdLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val questionIdTextView = TextView(activity)
        questionIdTextView.tag = "questionid"
        questionIdTextView.visibility = View.GONE
        questionIdTextView.text = question.id.toString()
        questionIdTextView.layoutParams = questionIdLayoutParams

        val answerTextView = TextView(activity)
        answerTextView.tag = "answer"
        answerTextView.visibility = View.GONE
        answerTextView.layoutParams = questionIdLayoutParams

        val mediaTypeTextView = TextView(activity)
        mediaTypeTextView.visibility = View.VISIBLE
        mediaTypeTextView.layoutParams = questionIdLayoutParams
        materialButton.setOnClickListener {
            activity.currentTextViewForUpload = answerTextView
            activity.currentTextViewForImagedAdded = mediaTypeTextView
            ImagePickerMode.instance?.currentScreen = ImagePickerMode.QUESTIONS_VIDEO
            ImagePicker.create(activity) // Activity or Fragment
                .folderMode(true) // folder mode
                .toolbarFolderTitle("Folder") // folder selection title
                .toolbarImageTitle("Tap to select") // image selection title
                .toolbarArrowColor(Color.WHITE) // arrow color
                .theme(R.style.ImagePickerTheme)
                .onlyVideo(true)
                .single()
                .start()
        }
        linearLayout.addView(questionIdTextView)
        linearLayout.addView(answerTextView)
        linearLayout.addView(materialButton)
        linearLayout.addView(mediaTypeTextView)
        linearLayout.tag = question.questionType
        layout().questionsParent.addView(linearLayout)
    }

    /**
     * Walks the question blocks in screen order and hands each one to the builder for its type
     * tag. Each builder records one answer and increments numberOfParsedQuestions, and whichever
     * builder brings the count level with numberOfQuestions triggers submitAnswers. When every
     * block is text or a choice, this happens inside the loop on the last block; with uploads, it
     * happens later in an upload callback.
     */
    private fun  parseAnswers(){
        activity.updateLoaderText("Parsing Answers...")
        // Both reset on each location fix, so answers from an earlier pass are dropped before the
        // blocks are read again.
        answers = mutableListOf()
        numberOfParsedQuestions = 0
        // Fixed before the loop. For example, freetext, photoupload and checkbox blocks give 3:
        // the text and radio answers bring the count to 2 during the loop, and the photo upload's
        // 200 response brings it to 3 and submits.
        numberOfQuestions = layout().questionsParent.childCount
        for (i in 0 until layout().questionsParent.childCount) {
            val questionView: View = layout().questionsParent.getChildAt(i)
            // The cast relies on every child being a block built above, each tagged with its
            // questionType.
            val questionType = questionView.tag as String
            buildAnswers(questionType, questionView)
        }
    }

    /**
     * A type not listed here records nothing, so for that pass the count would never reach the
     * number of blocks.
     */
    private fun buildAnswers(questionType: String, questionView: View){
        when(questionType){
            "freetext" ->{
                buildFreeTextAnswer(questionView)
            }
            "multichoice" ->{
                buildMultiChoiceAnswer(questionView)
            }
            "checkbox" -> {
                buildCheckboxAnswer(questionView)
            }
            "photoupload" ->{
                buildPhotoUploadAnswer(questionView)
            }
            "videoupload" ->{
                buildVideoUploadAnswer(questionView)
            }
        }
    }

    /**
     * Called after each recorded answer. The equality test fires submission once, on the answer
     * that completes the set. An upload that fails keeps the count short, so nothing is submitted
     * in that pass.
     */
    fun checkAllAnswersParsed(){
        if(numberOfParsedQuestions == numberOfQuestions) {
            submitAnswers()
        }
    }

    /**
     * Sends a list with the text of every ticked CheckBox, in option order, or an empty list when
     * none is ticked.
     */
    private fun buildMultiChoiceAnswer(questionView: View){
        val questionTextView = questionView.findViewWithTag<TextView>("question")
        val questionTitle = questionTextView.text.toString()
        val questionIdTextView= questionView.findViewWithTag<TextView>("questionid")
        val questionId = questionIdTextView.text.toString()
        val optionsLayout = questionView.findViewWithTag<LinearLayout>("answer")
        val answers = mutableListOf<String>()
        optionsLayout.children.forEach checkbox@ { it ->
            val checkBox = it as CheckBox
            if(checkBox.isChecked) {
                answers.add(checkBox.text.toString())
                // return@checkbox only ends this lambda call for the current child, so forEach
                // carries on and later ticked boxes are still collected.
                return@checkbox
            }
        }
        // toInt throws NumberFormatException if the hidden id text is not an integer. The local
        // answers list shadows the field, which is why the next line uses this.answers.
        val submission = Submission(questionId.toInt(), questionTitle, answers)
        this.answers.add(submission)
        ++numberOfParsedQuestions
        checkAllAnswersParsed()
    }

    private fun buildFreeTextAnswer(questionView: View){
        val questionTextView = questionView.findViewWithTag<TextView>("question")
        val questionTitle = questionTextView.text.toString()
        val questionIdTextView= questionView.findViewWithTag<TextView>("questionid")
        val questionId = questionIdTextView.text.toString()
        val answerField = questionView.findViewWithTag<EditText>("answer")
        val answer = answerField.text.toString()
        val submission = Submission(questionId.toInt(), questionTitle, answer)
        answers.add(submission)
        ++numberOfParsedQuestions
        checkAllAnswersParsed()
    }

    private fun buildCheckboxAnswer(questionView: View){
        val questionTextView = questionView.findViewWithTag<TextView>("question")
        val questionTitle = questionTextView.text.toString()
        val questionIdTextView= questionView.findViewWithTag<TextView>("questionid")
        val questionId = questionIdTextView.text.toString()
        val radioGroup = questionView.findViewWithTag<RadioGroup>("answer")
        val checkedId = radioGroup.checkedRadioButtonId
        // The search is limited to this block, so it matches only a button inside this block's
        // RadioGroup.
        val radioButton = questionView.findViewById<RadioButton>(checkedId)
        // With no option chosen the id is -1 and no button is found, so an empty answer is sent.
        val answer = radioButton?.text?.toString() ?: ""
        val submission = Submission(questionId.toInt(), questionTitle, answer)
        this.answers.add(submission)
        ++numberOfParsedQuestions
        checkAllAnswersParsed()
    }

    private fun buildPhotoUploadAnswer(questionView: View){
        val questionTextView = questionView.findViewWithTag<TextView>("question")
        val questionTitle = questionTextView.text.toString()
        val questionIdTextView= questionView.findViewWithTag<TextView>("questionid")
        val questionId = questionIdTextView.text.toString()
        val answerTextView = questionView.findViewWithTag<TextView>("answer")
        val path = answerTextView.text.toString()
        val file = File(path)
        // OkHttp reads the file when the request body is written, not when it is created here.
        val fileRequestBody = RequestBody.create(("image/*").toMediaTypeOrNull(), file)

        val imagePart = MultipartBody.Part.createFormData(
            "file",
            file.name,
            fileRequestBody
        )
        activity.updateLoaderText("Uploading Photo...")

        // Each upload block starts its own upload, so several can be in flight at once, and their
        // answers are appended in whatever order the responses come back.
        activity.submissionsViewModel.uploadFileSubmissions(imagePart)
            .subscribe(object : Subscriber<Response<UploadSubmissionsResponse>>(){
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                    activity.handleShowingErrors(e as Exception)
                }

                override fun onNext(uploadSubmissionsResponse: Response<UploadSubmissionsResponse>) {
                    Log.e("Rat", uploadSubmissionsResponse.code().toString())

                    when(uploadSubmissionsResponse.code()){
                        200 ->{
                            // A missing body or data value falls back to an empty string, which
                            // still counts as answered.
                            val submission = Submission(questionId.toInt(), questionTitle, uploadSubmissionsResponse.body()?.data?:"")
                            this@TasksQuestionsShelter.answers.add(submission)
                            ++numberOfParsedQuestions
                            checkAllAnswersParsed()
                        }

                        400 ->{
                            uploadSubmissionsResponse.errorBody()?.let {
                                val response = activity.getErrorMessageFromStream(it)

                                response?.let { value ->
                                    activity.showAlertMessage(message = value)
                                }
                            }
                            activity.hideLoader()
                        }
                        404 ->{
                            uploadSubmissionsResponse.errorBody()?.let {
                                val response = activity.getErrorMessageFromStream(it)

                                response?.let { value ->
                                    activity.showAlertMessage(message = value)
                                }
                            }
                            activity.hideLoader()
                        }
                        401 ->{
                            activity.logoutUser()
                        }
                        500 ->{
                            uploadSubmissionsResponse.errorBody()?.let {
                                val response = activity.getErrorMessageFromStream(it)

                                response?.let { value ->
                                    activity.showAlertMessage(message = value)
                                }
                            }
                            activity.hideLoader()
                        }
                        else -> activity.hideLoader()
                    }
                }

            })

    }

    /**
     * Looks up a MIME type from the extension that MimeTypeMap extracts from the string. It
     * returns null when there is no extension or the map does not know it.
     */
    fun getMimeType(url: String?): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }

    private fun buildVideoUploadAnswer(questionView: View){
        val questionTextView = questionView.findViewWithTag<TextView>("question")
        val questionTitle = questionTextView.text.toString()
        val questionIdTextView= questionView.findViewWithTag<TextView>("questionid")
        val questionId = questionIdTextView.text.toString()
        val answerTextView = questionView.findViewWithTag<TextView>("answer")
        val path = answerTextView.text.toString()
        val file = File(path)
        val fileRequestBody = RequestBody.create(("video/*").toMediaTypeOrNull(), file)

        val videoPart = MultipartBody.Part.createFormData(
            "file",
            file.name,
            fileRequestBody
        )
        activity.updateLoaderText("Uploading Video...")

        activity.submissionsViewModel.uploadVideoSubmissions(videoPart)
            .subscribe(object : Subscriber<Response<UploadSubmissionsResponse>>(){
                override fun onCompleted() {
                    Log.e("Rat", "Here")
                }

                override fun onError(e: Throwable?) {
                    activity.handleShowingErrors(e as Exception)
                }

                override fun onNext(uploadSubmissionsResponse: Response<UploadSubmissionsResponse>) {
                    Log.e("Rat", uploadSubmissionsResponse.code().toString())

                    when(uploadSubmissionsResponse.code()){
                        200 ->{
                            val submission = Submission(questionId.toInt(), questionTitle, uploadSubmissionsResponse.body()?.data?:"")
                            this@TasksQuestionsShelter.answers.add(submission)
                            ++numberOfParsedQuestions
                            checkAllAnswersParsed()
                        }

                        400 ->{
                            uploadSubmissionsResponse.errorBody()?.let {
                                val response = activity.getErrorMessageFromStream(it)

                                response?.let { value ->
                                    activity.showAlertMessage(message = value)
                                }
                            }
                            activity.hideLoader()
                        }
                        404 ->{
                            uploadSubmissionsResponse.errorBody()?.let {
                                val response = activity.getErrorMessageFromStream(it)

                                response?.let { value ->
                                    activity.showAlertMessage(message = value)
                                }
                            }
                            activity.hideLoader()
                        }
                        401 ->{
                            activity.hideLoader()
                            activity.logoutUser()
                        }
                        500 ->{
                            uploadSubmissionsResponse.errorBody()?.let {
                                val response = activity.getErrorMessageFromStream(it)

                                response?.let { value ->
                                    activity.showAlertMessage(message = value)
                                }
                            }
                            activity.hideLoader()
                        }
                        else -> activity.hideLoader()
                    }
                }

            })
    }

    /**
     * Sends one request holding every recorded answer, the task's _id and a location of type
     * "Point" whose coordinates list is latitude then longitude. A 200 shows a confirmation, 400,
     * 404 and 500 show the server message when one can be read, and 401 logs the user out.
     */
    private fun submitAnswers(){
        activity.updateLoaderText("Submitting answers....")

        val coordinates = mutableListOf<Double>()
        coordinates.add(latitude)
        coordinates.add(longitude)
        val location = com.lanrador.check4me.core.api.models.submissions.Location(coordinates, "Point")
        val submissionsRequest = SubmissionsRequest(location, answers, task._id)

        activity.submissionsViewModel.submitSubmissions(submissionsRequest)
            .subscribe(object : Subscriber<Response<SubmitSubmissionsResponse>>(){
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                    activity.handleShowingErrors(e as Exception)
                }

                override fun onNext(submitSubmissionsResponse: Response<SubmitSubmissionsResponse>) {

                    when(submitSubmissionsResponse.code()){
                        200 ->{
                            activity.showAlertMessage(message = "Your answers have been submitted")
                        }

                        400 ->{
                            submitSubmissionsResponse.errorBody()?.let {
                                val response = activity.getErrorMessageFromStream(it)

                                response?.let { value ->
                                    activity.showAlertMessage(message = value)
                                }
                            }
                        }
                        404 ->{
                            submitSubmissionsResponse.errorBody()?.let {
                                val response = activity.getErrorMessageFromStream(it)

                                response?.let { value ->
                                    activity.showAlertMessage(message = value)
                                }
                            }
                        }
                        401 ->{
                            activity.logoutUser()
                        }
                        500 ->{
                            submitSubmissionsResponse.errorBody()?.let {
                                val response = activity.getErrorMessageFromStream(it)

                                response?.let { value ->
                                    activity.showAlertMessage(message = value)
                                }
                            }

                        }
                    }
                    // Runs after the when for every status code, including codes with no branch of
                    // their own.
                    activity.hideLoader()


                }

            })
    }

    /**
     * Resets both counters, binds the task to the layout and rebuilds the question views. task is
     * read here, so it must be assigned first or lateinit throws.
     */
    override fun showShelter() {
        super.showShelter()
        numberOfQuestions = 0
        numberOfParsedQuestions = 0
        layout().task = task
        parseQuestions()
    }
}
