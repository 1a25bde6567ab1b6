/*
 * Runs the profile screen: it binds the activity's user to the layout, opens pickers and edit
 * dialogs for single fields, and sends the edited user to the server. updatePhoto shows the loader
 * and uploads a picked image, and on success it passes straight into saveProfile, so the new photo
 * URL and the other fields go out in one edit request. saveProfile stores the user locally, posts
 * the edit request, and then hides the loader and turns the save button back on. The save button,
 * the loader and activity.user are the state shared by the click handler, the upload callback and
 * the save callback.
 */
package com.lanrador.check4me.screens.main.shelters

import android.app.DatePickerDialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView

import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.belsaren.app.core.api.models.editprofile.EditProfileResponse
import com.lanrador.check4me.BR
import com.lanrador.check4me.R
import com.lanrador.check4me.core.api.models.editprofile.EditProfileRequest
import com.lanrador.check4me.core.api.models.submissions.upload.UploadSubmissionsResponse
import com.lanrador.check4me.core.util.ImagePickerMode
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityProfileBinding
import com.lanrador.check4me.screens.main.MainActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

import rx.Subscriber

/**
 * Wraps the profile binding; activity supplies the user, view models, loader and alert helpers
 * that every method here relies on.
 */
class ProfileShelter(var activity: MainActivity, activityProfileBinding: ActivityProfileBinding):Shelter(activityProfileBinding) {
    init {
        // Binds activity.user itself, the same object saveProfile later reads and sends.
        layout().user = activity.user
        layout().saveButton.setOnClickListener{
            // Only an empty name blocks saving; a null name passes this check and saveProfile then
            // sends it as an empty string.
            if(activity.user.name != ""){
                // The button stays disabled until saveProfile's reply or error turns it back on,
                // so a second tap cannot start another save while one is running.
                layout().saveButton.isEnabled = false
                activity.showLoader("Saving your profile")

                saveProfile()
            }
        }
    }
    /**
     * Casts the base Shelter's binding to the profile type; the constructor passes an
     * ActivityProfileBinding, so the cast holds for this class.
     */
    override fun layout():ActivityProfileBinding{
        return  getLayout_data_binding() as ActivityProfileBinding
    }


    /**
     * Capitalizes the first letter of each space-separated word and rejoins with single spaces,
     * e.g. "john doe" becomes "John Doe"; a double space yields an empty word, so "a  b" returns
     * "A  B" with both spaces kept.
     */
    fun capFirstWords(str: String):String{
        val words = str.split(" ")
        var output = ""
        words.forEach {
            val word = it.capitalize()
            output = "${output}${word} "
        }
        return output.trim()

    }

    fun clickProfilePhoto(){
        // Records PROFILE as the current picker mode before opening the picker; if
        // ImagePickerMode.instance is null the mode is skipped and the picker still opens.
        ImagePickerMode.instance?.currentScreen = ImagePickerMode.PROFILE

        // Opens a picker for a single image, without videos, browsed by folder.
        ImagePicker.create(activity)
            .folderMode(true)
            .toolbarFolderTitle("Folder")
            .toolbarImageTitle("Tap to select")
            .toolbarArrowColor(Color.WHITE)
            .theme(R.style.ImagePickerTheme)
            .includeVideo(false)
            .single()
            .start()
    }

    /**
     * The loader shown here stays up through the following save; only the upload or save callbacks
     * remove it.
     */
    fun updatePhoto(image:Image){
       activity.showLoader("Uploading your profile picture")

        uploadPicture(image.path)
    }
    private fun uploadPicture(profileFile: String){
        //uploads the profile picture, then saves the profile with the returned photo url
        val file = File(profileFile)
        // A local preview is shown at once when the file exists; the upload below is built and
        // sent either way.
        if(file.exists()){

            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            layout().profilePhoto.setImageBitmap(bitmap)

        }

        // Sent as a multipart part named "file", carrying the file's own name and a generic image
        // media type.
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // On 200 the returned url becomes user.photoUrl and the profile is saved right away, so
        // the edit request carries the new photo. 404, 500 and 400 show the server's message and
        // remove the loader, 401 logs the user out, any other code removes the loader, and the
        // profile is not saved.
        activity.submissionsViewModel.uploadFileSubmissions(body).subscribe(object: Subscriber<Response<UploadSubmissionsResponse>>(){
            override fun onNext(uploadSubmissionsResponse: Response<UploadSubmissionsResponse>) {
                Log.e("Rat", uploadSubmissionsResponse.code().toString())
                val errorbody = uploadSubmissionsResponse.errorBody()
                var message: String? = null
                when (uploadSubmissionsResponse.code()) {
                    200 -> {
                        val data = uploadSubmissionsResponse.body()
                        // A null body leaves photoUrl null, which saveProfile then sends as an
                        // empty string.
                        activity.user.photoUrl = data?.data
                        // The loader is kept and only relabelled here; saveProfile's reply is what
                        // hides it.
                        activity.updateLoaderText("Saving your profile")
                        saveProfile()
                    }
                    404 ->{
                        if(errorbody != null){
                            // If no message can be read from the error body, no alert appears, but
                            // the loader is still hidden below.
                            message = activity.getErrorMessageFromStream(errorbody)
                            if(message != null){
                                activity.showAlertMessage(message = message)

                            }
                        }
                        activity.hideLoader()
                    }
                    500 ->{
                        if(errorbody != null){
                            message = activity.getErrorMessageFromStream(errorbody)
                            if(message != null){
                                activity.showAlertMessage(message = message)

                            }
                        }
                        activity.hideLoader()
                    }
                    400 ->{
                        if(errorbody != null){
                            message = activity.getErrorMessageFromStream(errorbody)
                            if(message != null){
                                activity.showAlertMessage(message = message)

                            }
                        }
                        activity.hideLoader()
                    }
                    401 ->{
                        // Unlike the other error codes, this branch logs out without calling
                        // hideLoader first.
                        activity.logoutUser()
                    }
                    else -> activity.hideLoader()
                }




            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                // Transport failures go to handleShowingErrors; this path does not call hideLoader
                // itself.
                activity.handleShowingErrors(e as Exception)
            }

        })

    }
    /**
     * Called both from the save button and after a successful photo upload, so it always sends
     * whatever activity.user holds at that moment.
     */
    private fun saveProfile() {
        val usertostore = activity.user
        // The local copy is replaced before the server replies and is not restored if the reply is
        // an error.
        activity.profileViewModel.deleteAllUsers()
        activity.profileViewModel.saveUser(usertostore)
        // Each null field becomes an empty string, so the request always carries all ten values.
        val request = EditProfileRequest(
            usertostore.country?:"",
            usertostore.dateOfBirth?:"",
            usertostore.educationalLevel?:"",
            usertostore.gender?:"",
            usertostore.locatedLGA?:"",
            usertostore.locatedState?:"",
            usertostore.name?:"",
            usertostore.phone?:"",
            usertostore.profession?:"",
            usertostore.photoUrl?:""
        )
        activity.profileViewModel.editProfile(request).subscribe(object : Subscriber<Response<EditProfileResponse>>() {
            override fun onNext(editProfileResponse: Response<EditProfileResponse>) {
                val errorbody = editProfileResponse.errorBody()
                var message: String? = null
                when (editProfileResponse.code()) {
                    200 -> {
                        activity.showAlertMessage(message = "Your profile has been saved")

                        // Forces both the main layout and the nav header to rebind, so they show
                        // the saved user's fields.
                        activity.activityMainBinding.invalidateAll()
                        activity.navHeaderBinding.invalidateAll()

                    }
                    404 ->{
                        if(errorbody != null){
                            message = activity.getErrorMessageFromStream(errorbody)
                            if(message != null){
                                activity.showAlertMessage(message = message)

                            }
                        }
                    }
                    500 ->{
                        if(errorbody != null){
                            message = activity.getErrorMessageFromStream(errorbody)
                            if(message != null){
                                activity.showAlertMessage(message = message)

                            }
                        }
                    }
                    400 ->{
                        if(errorbody != null){
                            message = activity.getErrorMessageFromStream(errorbody)
                            if(message != null){
                                activity.showAlertMessage(message = message)

                            }
                        }
                    }
                    401 ->{
                        activity.logoutUser()
                    }
                }
                // Runs after every reply code, including codes with no branch, so the loader and
                // button are reset once any reply arrives.
                activity.hideLoader()
                layout().saveButton.isEnabled = true

            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                // The button is turned back on before the error is shown; hideLoader is not called
                // on this path.
                layout().saveButton.isEnabled = true
                activity.handleShowingErrors(e as Exception)
            }

        })
    }



    /**
     * Opens a date picker on today's date and writes the chosen day into the row's "value" view;
     * for example 5 March 2001 shows as "Monday, 05 Mar, 2001", with Locale.US fixing English day
     * and month names.
     */
    fun showdatepicker(view: View){
        val editTextDateOfBirth = view.findViewWithTag<TextView>("value")
        val dash = view.findViewWithTag<TextView>("dash")
        // The same Calendar gives the dialog its starting date and stores the picked one; nothing
        // sets it from the value already shown.
        val myCalendar = Calendar.getInstance()
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            // DatePickerDialog and Calendar both count months from zero, so month passes through
            // unchanged.
            myCalendar.set(Calendar.MONTH, month)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val myFormat = "EEEE, dd MMM, yyyy" // mention the format you need
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            editTextDateOfBirth.text = sdf.format(myCalendar.time)
            // Signals a change to the user binding property after the view text is set.
            activity.profileViewModel.notifyPropertyChanged(BR.user)
                // A formatted date is never empty, so after a pick the dash placeholder ends up
                // hidden.
                if(editTextDateOfBirth.text != ""){
                    dash.visibility = View.GONE
                }else{
                    dash.visibility = View.VISIBLE
                }
        }

        DatePickerDialog(activity,
            dateSetListener,
            // set DatePickerDialog to point to today's date when it loads up
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH))
            .show()
    }
    /**
     * Chooses the option list by which of four known child ids exists in the tapped row, checked
     * in the order gender, states, education, profession; a row with none of them opens no dialog.
     */
    fun editSpinnerValue(view:View){
        val valueTitleView = view.findViewWithTag<TextView>("valuetitle")

        val valueView = view.findViewWithTag<TextView>("value")
        val dash = view.findViewWithTag("dash") as? TextView
        // Rows without a dash get a detached TextView, so the dialog can change its visibility
        // without any effect on screen.
        val dashView = dash?:TextView(activity)
        val value = valueView.text.toString()
        val valuetitle = valueTitleView.text.toString()
        val val_education: Array<String> = arrayOf("PhD", "MSc", "BSc", "SSCE")
        val val_profession: Array<String> = arrayOf("Student","NYSC"  ,"Employed","Unemployed","Freelancer","Employer")
        val val_gender = arrayOf("MALE", "FEMALE", "NON-BINARY")
        val val_states = arrayOf("Abia", "Adamawa", "Anambra", "Akwa Ibom", "Bauchi", "Bayelsa", "Benue", "Borno", "Cross River", "Delta", "Ebonyi",
            "Enugu", "Edo", "Ekiti", "FCT - Abuja", "Gombe", "Imo", "Jigawa", "Kaduna", "Kano", "Katsina", "Kebbi",
            "Kogi", "Kwara", "Lagos", "Nasarawa", "Niger", "Ogun", "Ondo", "Osun", "Oyo", "Plateau", "Rivers",
            "Sokoto", "Taraba", "Yobe", "Zamfara")

        val gender = view.findViewById<TextView>(R.id.gender)
        val state = view.findViewById<TextView>(R.id.states)
        val education = view.findViewById<TextView>(R.id.education)
        val profession = view.findViewById<TextView>(R.id.profession)
        if(gender != null){
            activity.showSpinnerAlertMessage(valuetitle, value, valueView, dashView,val_gender)
        }else if(state != null){
            activity.showSpinnerAlertMessage(valuetitle, value, valueView, dashView,val_states)
        }else if(education != null){
            activity.showSpinnerAlertMessage(valuetitle, value, valueView, dashView,val_education)
        }else if(profession != null){
            activity.showSpinnerAlertMessage(valuetitle, value, valueView, dashView, val_profession)
        }
    }
    /**
     * Same row lookup as editSpinnerValue, but for free-text fields: phone and name rows pass
     * "phone" or "name" as an extra argument, and any other row falls back to
     * showEditAlertMessage's default.
     */
    fun editValue(view: View){
        val valueTitleView = view.findViewWithTag<TextView>("valuetitle")

        val valueView = view.findViewWithTag<TextView>("value")
        val dash = view.findViewWithTag("dash") as? TextView
        val dashView = dash?:TextView(activity)
        val phone = view.findViewById<TextView>(R.id.phone)
        val name = view.findViewById<TextView>(R.id.name)


        val value = valueView.text.toString()
        val valuetitle = valueTitleView.text.toString()
        if(phone != null){
            activity.showEditAlertMessage(valuetitle, value,valueView, dashView,"phone")
        }else if(name != null){
            activity.showEditAlertMessage(valuetitle, value,valueView, dashView,"name")
        }else{
            activity.showEditAlertMessage(valuetitle, value,valueView, dashView)
        }
    }
    private fun fetchTasks(){
        // Delegates to the activity with the "tasks" argument.
        activity.fetchTasks("tasks")

    }
}
