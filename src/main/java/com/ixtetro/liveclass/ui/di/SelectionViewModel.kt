/*
 * Holds one boolean flag, false until select sets it true, exposed read-only as LiveData.
 */
package com.ixtetro.liveclass.ui.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SelectionViewModel : ViewModel() {

    private val selected: MutableLiveData<Boolean> = MutableLiveData(false)

    fun select() {
        selected.value = true
    }

    fun getSelected(): LiveData<Boolean> = selected

}
