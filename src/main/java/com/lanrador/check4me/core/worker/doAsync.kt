package com.lanrador.check4me.core.worker

import android.os.AsyncTask

/**
 * A class that executes a given block of code asynchronously on a background thread.
 *
 * @property handler The block of code to be executed asynchronously.
 */
class doAsync(val handler: () -> Unit) : AsyncTask<Void, Void, Void>() {

    /**
     * Constructing the object starts the task. An AsyncTask instance can run only once.
     */
    init {
        execute() // Executes the AsyncTask when the object is instantiated
    }

    /**
     * Overrides the doInBackground method to run the code in the given handler block.
     *
     * @param params The parameters of the AsyncTask (unused in this case).
     *
     * @return Always returns null since the AsyncTask does not have a return value.
     */
    override fun doInBackground(vararg params: Void): Void? {
        // Exceptions thrown by the handler are not caught here.
        handler()
        return null
    }
}
