/*
 * Shows the syllabus of one mock test and then hands the user on to the section screen.
 * createIntent packs the test details, a flag, a subscription id and a title into extras, and
 * onCreate reads them back and binds the header fields. onCreate also asks
 * MockTestSyllabusViewModel for the syllabus. Its LiveData result becomes, inside ll_syllabus, one
 * row per subject, each followed by that subject's topic rows. Views are found through an
 * id-to-view cache, and pressing attempt closes this screen and opens the section screen with the
 * same details.
 */
package com.ixtetro.ui.mockTest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.data.remote.models.MockTestSyllabusData
import com.ixtetro.data.remote.models.TestDetails
import com.ixtetro.presentation.mocktest.viewmodel.MockTestSyllabusViewModel
import com.google.android.material.button.MaterialButton
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class MockTestSyllabusActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private lateinit var viewModel: MockTestSyllabusViewModel

    private lateinit var testDetails: TestDetails
    private var trueTimeFlag: String = "test_over"
    private var subscriptionId: Int = 0
    private var syllabusTitle: String = ""

    /**
     * Filled lazily by findCachedView and stays null until the first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setContentView(R.layout.activity_mock_tests_syllabus)
        viewModel = ViewModelProvider(this@MockTestSyllabusActivity, viewModelFactory).get(
            MockTestSyllabusViewModel::class.java
        )
        // readIntentExtras has to run before observeSyllabus and bindTestDetails, which read the
        // lateinit testDetails and would throw if it were unset. The click listeners read it only
        // when tapped, so they can be set first.
        setClickListeners()
        readIntentExtras()
        observeSyllabus()
        bindTestDetails()
    }

    private fun observeSyllabus() {
        // A null test id becomes an empty id, so the request is still made rather than
        // skipped.
        val testId = testDetails.testId?.toString() ?: ""
        // Observed with this activity as lifecycle owner, so callbacks arrive only while the
        // activity is active and stop once it is destroyed.
        viewModel.getSyllabus(testId).observe(this,
            Observer<MockTestSyllabusData> {
                buildSyllabusViews(it.map, it.marksList, it.subjectList)
            })
    }

    private fun setClickListeners() {
        (findCachedView(R.id.btn_attempt) as MaterialButton).setOnClickListener {
            launchSectionActivity()
        }

        (findCachedView(R.id.iv_back) as AppCompatImageView).setOnClickListener {
            onBackPressed()
        }
    }

    private fun bindTestDetails() {
        (findCachedView(R.id.tv_test_name) as TextView).text = testDetails.title

        (findCachedView(R.id.tv_title) as TextView).text = syllabusTitle

        // A duration of exactly 0 hides the tv_duration label, while the value view stays as laid
        // out.
        if (testDetails.durationInMin == null || testDetails.durationInMin != 0) {
            (findCachedView(R.id.tv_duration_value) as TextView).text =
                StringBuilder().append(testDetails.durationInMin.toString())
                    .append(getString(R.string.minutes_text)).toString()
        } else {
            (findCachedView(R.id.tv_duration) as TextView).visibility = View.INVISIBLE
        }

        // With 0 questions the value view itself is hidden, whereas a zero duration hides only its
        // label.
        if (testDetails.totalQuestions == null || testDetails.totalQuestions != 0) {
            (findCachedView(R.id.tv_questions_value) as TextView).text =
                testDetails.totalQuestions?.toString()
        } else {
            (findCachedView(R.id.tv_questions_value) as TextView).visibility = View.INVISIBLE
        }

    }

    private fun buildSyllabusViews(
        map: HashMap<Int, List<String>>,
        marksList: ArrayList<String>,
        subjectList: ArrayList<String>
    ) {
        // Sum of the non-zero marks of the subjects shown. For example, marks 40, 0 and 60 give
        // 100, and the middle subject row gets no marks text.
        var totalMarks = 0
        for (subjectIndex in 0 until subjectList.size) {
            val subjectDataView = layoutInflater.inflate(
                R.layout.item_mock_test_syllabus_topic, null
            ) as ConstraintLayout
            val subjectTV = subjectDataView.findViewById<TextView>(R.id.tv_subject)
            val marksTV = subjectDataView.findViewById<TextView>(R.id.tv_marks)
            subjectTV.text = subjectList[subjectIndex]

            // The bounds check lets subjectList be longer than marksList. Extra subjects get no
            // marks text and add nothing to the total.
            if (subjectIndex < marksList.size && marksList[subjectIndex].toInt() != 0) {
                // append marks
                marksTV.setText(
                    marksList[subjectIndex] + getString(R.string.marks_text_syllabus)
                )
                totalMarks += marksList[subjectIndex].toInt()
            }

            // Only the first subject row has its top margin cleared and a left margin of 16 pixels
            // set.
            if (subjectIndex == 0) {
                val layoutParams = subjectTV.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = 0
                layoutParams.leftMargin = 16
                subjectDataView.layoutParams = layoutParams
            }

            (findCachedView(R.id.ll_syllabus) as LinearLayout).addView(subjectDataView)

            // Topics are keyed by subject index, so a subject with no entry, a null entry or an
            // empty list gets no topic rows. A list of three strings gives two topic rows, for
            // entries 1 and 2.
            if (!map.containsKey(subjectIndex)) continue
            val topicList = map[subjectIndex]
            if (topicList.isNullOrEmpty()) continue
            // topics are added from the second entry of the list on
            for (topicIndex in 1 until topicList.size) {
                val topicDataView = layoutInflater.inflate(
                    R.layout.item_mock_test_syllabus_subject, null
                ) as ConstraintLayout
                val topicTV = topicDataView.findViewById<TextView>(R.id.tv_topic)
                topicTV.text = topicList[topicIndex]
                (findCachedView(R.id.ll_syllabus) as LinearLayout).addView(topicDataView)
            }
        }

        // If no subject had non-zero marks, the total marks label is hidden instead of showing 0.
        if (totalMarks != 0) {
            (findCachedView(R.id.tv_marks_value) as TextView).text = totalMarks.toString()
        } else {
            (findCachedView(R.id.tv_marks) as TextView).visibility = View.INVISIBLE
        }
    }

    private fun readIntentExtras() {
        intent?.let {
            // These keys must match the ones written by createIntent.
            testDetails = it.getParcelableExtra("testDetails")
            trueTimeFlag = it.getStringExtra("test_true_time_flag")
            subscriptionId = it.getIntExtra("test_subscription_id", 0)
            syllabusTitle = it.getStringExtra("syllabus_title")
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Uses the same fade transition as on entry.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private fun launchSectionActivity() {
        // finish comes before startActivity, so this screen leaves the back stack and pressing
        // back on the section screen does not return here.
        val intent = MockTestSectionActivity.createIntent(this@MockTestSyllabusActivity, testDetails, trueTimeFlag, subscriptionId)
        finish()
        startActivity(intent)
    }

    // looks views up by id once and keeps them for later calls
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap<Int, View?>()
        var v = viewCache!![id]
        // A view that was not found is stored as null, which reads the same as a missing key, so
        // its lookup is retried on every call.
        if (v == null) {
            v = this.findViewById(id)
            viewCache!![id] = v
        }
        return v
    }

    companion object {
        /**
         * Builds the only extras layout that readIntentExtras reads. The title goes to tv_title,
         * while the flag and the subscription id are only forwarded to MockTestSectionActivity.
         */
        fun createIntent(
            listActivity: Context, testDetails: TestDetails,
            flag: String, subscriptionId: Int,
            title: String
        ): Intent {
            val intent = Intent(listActivity, MockTestSyllabusActivity::class.java)
            intent.putExtra("testDetails", testDetails)
            intent.putExtra("test_true_time_flag", flag)
            intent.putExtra("test_subscription_id", subscriptionId)
            intent.putExtra("syllabus_title", title)
            return intent
        }
    }
}
