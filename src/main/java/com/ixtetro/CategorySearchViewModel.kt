/*
 * Runs one category search at a time through the course repository and publishes its state in
 * searchResult. The result first turns progress on, then turns it off, and then gives either a
 * success with the widget data or the error as mapped by the base class's toResource.
 */
package com.ixtetro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The course category search: the category's courses whose live classes match the text, as widgets. */
class CategorySearchViewModel(compositeDisposable: CompositeDisposable) : BaseViewModel(compositeDisposable) {

    private val resultData = MutableLiveData<Resource<WidgetsResponseData>>()
    val searchResult: LiveData<Resource<WidgetsResponseData>> get() = resultData

    private var searchJob: Job? = null

    /** A later search replaces one still running. */
    fun search(text: String, categoryId: String) {
        // Blank text starts nothing and leaves the last result as it is.
        if (text.isBlank()) return
        // Cancelling the older job stops its late reply from overwriting a newer search's result.
        searchJob?.cancel()
        resultData.value = Resource.progress(true)
        searchJob = viewModelScope.launch {
            // The text is sent trimmed, so "  math " searches for "math".
            RepositoryProvider.getInstance().getCourseRepository().searchLiveClassCourses(text.trim(), categoryId)
                .catch { error ->
                    resultData.value = Resource.progress(false)
                    resultData.value = toResource(error)
                }
                .collect {
                    resultData.value = Resource.progress(false)
                    resultData.value = Resource.success(it.data)
                }
        }
    }
}
