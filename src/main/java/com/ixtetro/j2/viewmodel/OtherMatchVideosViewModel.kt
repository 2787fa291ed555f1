/*
 * Filters the match list for display and, on each match click, chooses a target screen, routes the
 * click and logs it. The fragment supplies the page's resource type through setResourceType, and
 * that value decides which of two LiveData streams carries each click. Each click value is wrapped
 * in Event, then analytics gets a record.
 */
package com.ixtetro.j2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.MatchedQuestionsPage
import com.ixtetro.matchquestion.model.MatchQuestionViewItem
import com.ixtetro.matchquestion.model.MatchedQuestionsList
import com.ixtetro.screennavigator.OtherScreenType
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.VideoScreen
import com.ixtetro.utils.Event
import io.reactivex.disposables.CompositeDisposable

class OtherMatchVideosViewModel(
        private val analyticsPublisher: AnalyticsPublisher,
        compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {


    /**
     * Clicks on matches whose resource type differs from the page's; the fragment opens a new
     * screen for these.
     */
    val otherResourceEvents: LiveData<Event<Pair<Screen, Map<String, Any?>>>>
        get() = otherResourceEventsData

    /**
     * Clicks on matches of the page's own resource type; the fragment passes these to the host
     * activity.
     */
    val currentResourceEvents: LiveData<Event<Pair<Screen, Map<String, Any?>>>>
        get() = currentResourceEventsData

    private val currentResourceEventsData = MutableLiveData<Event<Pair<Screen, Map<String, Any?>>>>()
    private val otherResourceEventsData = MutableLiveData<Event<Pair<Screen, Map<String, Any?>>>>()

    private var resourceType = ""

    /**
     * Keeps only MatchedQuestionsList items and drops the one whose id equals currentVideoQId, for
     * example ids [a, b, c] with currentVideoQId b give [a, c]. The kept items are changed in
     * place so they all use the item_match_result row layout.
     */
    fun filterMatchedQuestions(matchPageMatches: List<MatchQuestionViewItem>, currentVideoQId: String) =
            matchPageMatches.filterIsInstance<MatchedQuestionsList>().filter {
                it.id != currentVideoQId
            }.onEach {
                it.viewType = R.layout.item_match_result
            }


    fun onMatchVideoClicked(action: MatchedQuestionsPage, askedQuestionId: String) {
        val opts = hashMapOf<String, Any?>("page" to "OTHER_MATCH_VIDEOS", "question_id" to action.matchedQuestionsList.id)
        // A match of type video opens VideoScreen; a match of any other type opens
        // OtherScreenType.
        val screen = if (action.matchedQuestionsList.resourceType == "video") VideoScreen else OtherScreenType

        // Matches of the page's own resource type are handled by the host, others open a new screen
        if (action.matchedQuestionsList.resourceType == resourceType) {
            currentResourceEventsData.value = Event(screen to opts)
        } else {
            otherResourceEventsData.value = Event(screen to opts)
        }
        // The analytics event is sent after routing, for both branches.
        trackEvent("match_video_from_video_page_watched",
                hashMapOf("asked_question_id" to askedQuestionId,
                        "video_id" to action.matchedQuestionsList.id)
        )
    }

    fun trackEvent(eventName: String, params: HashMap<String, Any>) {
        analyticsPublisher.publishEvent(AnalyticsEvent(eventName,
                params))
    }

    fun setResourceType(s: String) {
        resourceType = s
    }

}
