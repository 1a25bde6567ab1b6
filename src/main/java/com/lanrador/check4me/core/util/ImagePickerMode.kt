/*
 * Shared singleton whose currentScreen tells the image picker which flow it serves: a question
 * photo, a question video or the profile picture.
 */
package com.lanrador.check4me.core.util

class ImagePickerMode {
    var currentScreen: Int = QUESTIONS_PHOTO

    companion object {
        val QUESTIONS_PHOTO: Int = 0
        val QUESTIONS_VIDEO: Int = 2
        val PROFILE: Int = 1


        private var imagePickerMode: ImagePickerMode? = null

        /**
         * Created lazily on first access, with the same double-checked locking as AppState.
         */
        val instance: ImagePickerMode?
            get() {
                if (imagePickerMode == null) {
                    synchronized(ImagePickerMode::class.java) {
                        if (imagePickerMode == null) {
                            imagePickerMode = ImagePickerMode()
                        }
                    }
                }
                return imagePickerMode
            }
    }
}
