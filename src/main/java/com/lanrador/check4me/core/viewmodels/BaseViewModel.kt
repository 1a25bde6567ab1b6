/*
 * Injectable ViewModel holding a toolbar title, with an empty data-binding observable model nested
 * inside.
 */
package com.lanrador.check4me.core.viewmodels

import androidx.databinding.BaseObservable
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class BaseViewModel @Inject constructor() : ViewModel() {

    var toolbarTitle: String = ""

    inner class BaseModel : BaseObservable() {
    }
}
