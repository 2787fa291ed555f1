/*
 * Loads a paged homework list, a question and its solution, and posts homework answers through the
 * course repository. Each action first publishes progress(true), then unwraps the reply's data
 * field and publishes the outcome to its own LiveData, which screens read through the matching
 * observe method. Every subscription goes into the shared CompositeDisposable, so it shares that
 * container's lifetime.
 */
package com.ixtetro.liveclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.network.DataHandler
import com.ixtetro.data.remote.models.HomeWorkListResponse
import com.ixtetro.data.remote.models.HomeWorkPostData
import com.ixtetro.data.remote.models.HomeWorkQuestionData
import com.ixtetro.data.remote.models.HomeWorkResponseData
import com.ixtetro.data.remote.models.HomeWorkSolutionData
import com.ixtetro.plusAssign
import io.reactivex.disposables.CompositeDisposable

/**
 * The CompositeDisposable passed in becomes BaseViewModel's, which the load methods add their
 * subscriptions to.
 */
class HomeWorkViewModel(compositeDisposable: CompositeDisposable) : BaseViewModel(compositeDisposable) {

    /**
     * Each holder is private and is read only through the LiveData returned by its observe method.
     */
    private val questionLiveData = MutableLiveData<Resource<HomeWorkQuestionData>>()
    private val solutionLiveData = MutableLiveData<Resource<HomeWorkSolutionData>>()
    private val responseLiveData = MutableLiveData<Resource<HomeWorkResponseData>>()
    private val listLiveData = MutableLiveData<Resource<HomeWorkListResponse>>()

    fun loadHomeWorkList(page: Int) {
        listLiveData.value = Resource.progress(true)
        compositeDisposable += DataHandler.INSTANCE.courseRepository.getHomeWorkList(page)
                .applySchedulers()
                .map { it.data }
                .subscribe({
                    // The two setValue calls run back to back, so active observers get the success
                    // and then progress(false), while an observer that attaches later receives
                    // only progress(false).
                    listLiveData.value = Resource.success(it)
                    listLiveData.value = Resource.progress(false)
                }, {
                    // On failure, observers see only that loading ended; the throwable is not
                    // passed on.
                    listLiveData.value = Resource.progress(false)
                })
    }

    fun observeHomeWorkList(): LiveData<Resource<HomeWorkListResponse>> {
        return listLiveData
    }

    fun observeQuestion(): LiveData<Resource<HomeWorkQuestionData>> {
        return questionLiveData
    }

    fun loadQuestion(questionId: String) {
        questionLiveData.value = Resource.progress(true)
        compositeDisposable += DataHandler.INSTANCE.courseRepository.getHomeWorkQuestion(questionId)
                .applySchedulers()
                .map { it.data }
                .subscribe({
                    // Unlike the other loaders, success is the last value posted here, so the
                    // holder keeps the question data.
                    questionLiveData.value = Resource.success(it)
                }, {
                    questionLiveData.value = Resource.progress(false)
                })
    }

    fun observeSolution(): LiveData<Resource<HomeWorkSolutionData>> {
        return solutionLiveData
    }

    fun loadSolution(questionId: String) {
        solutionLiveData.value = Resource.progress(true)
        compositeDisposable += DataHandler.INSTANCE.courseRepository.getHomeWorkSolution(questionId)
                .applySchedulers()
                .map { it.data }
                .subscribe({
                    solutionLiveData.value = Resource.success(it)
                    solutionLiveData.value = Resource.progress(false)
                }, {
                    solutionLiveData.value = Resource.progress(false)
                })
    }

    fun observeResponse(): LiveData<Resource<HomeWorkResponseData>> {
        return responseLiveData
    }

    /**
     * On both outcomes the server reply flow ends with progress(false) in responseLiveData.
     */
    fun postHomeWork(data: HomeWorkPostData) {
        responseLiveData.value = Resource.progress(true)
        compositeDisposable += DataHandler.INSTANCE.courseRepository.postHomeWork(data)
                .applySchedulers()
                .map { it.data }
                .subscribe({
                    responseLiveData.value = Resource.success(it)
                    responseLiveData.value = Resource.progress(false)
                }, {
                    responseLiveData.value = Resource.progress(false)
                })
    }
}
