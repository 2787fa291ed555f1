/*
 * Shows the solution of a homework question given by its id. The activity asks HomeWorkViewModel
 * to load it and renders whatever Resource the ViewModel posts. Success fills the header texts and
 * a solutions list whose rows use DeeplinkAction, while failure, bad request, API error and
 * progress each get their own display. Callers build the intent with createIntent, or with
 * createIntentAndStart or start to launch it as well.
 */
package com.ixtetro.liveclass.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.HomeWorkSolutionData
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.liveclass.HomeWorkViewModel
import com.ixtetro.liveclass.adapter.HomeWorkVideoSolutionAdapter
import com.ixtetro.showThrowableError
import com.ixtetro.showToast
import com.ixtetro.sticker.BaseActivity
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.visible
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The solutions of a submitted homework: its header, the student's result and one row per
 * question, each opening its solution through its deeplink.
 */
class HomeWorkSolutionActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    private lateinit var viewModel: HomeWorkViewModel

    companion object {
        private const val EXTRA_QUESTION_ID = "question_id"

        /**
         * The question id is the only extra; onCreate falls back to an empty id when it is
         * missing.
         */
        fun createIntent(context: Context, questionId: String): Intent =
            Intent(context, HomeWorkSolutionActivity::class.java).putExtra(EXTRA_QUESTION_ID, questionId)

        /** Builds the intent and, when startActivity is true, starts it; the intent is returned either way. */
        fun createIntentAndStart(context: Context, startActivity: Boolean, questionId: String): Intent {
            val intent = createIntent(context, questionId)
            if (startActivity) {
                context.startActivity(intent)
            }
            return intent
        }

        /**
         * Behaves exactly like createIntentAndStart, under a shorter name.
         */
        fun start(context: Context, startActivity: Boolean, questionId: String): Intent =
            createIntentAndStart(context, startActivity, questionId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModelFactory and deeplinkAction are set
        // before any view or observer uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homework_solution)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        // The layout manager is set once here; bindSolution only swaps the adapter.
        findViewById<RecyclerView>(R.id.rvSolutions).layoutManager = LinearLayoutManager(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeWorkViewModel::class.java]
        viewModel.observeSolution().observe(this, Observer {
            // A Failure shows the no-internet text when the device has no network at the moment
            // the failure arrives, and a generic error otherwise.
            when (it) {
                is Resource.Success -> bindSolution(it.data)
                is Resource.Failure -> showToast(
                    this,
                    getString(if (NetworkUtils.isNetworkAvailable(this)) R.string.somethingWentWrong
                    else R.string.string_noInternetConnection)
                )
                is Resource.BadRequest -> BadRequestDialog.newInstance("unauthorized")
                    .show(supportFragmentManager, "BadRequestDialog")
                is Resource.ApiError -> showThrowableError(this, it.error)
                is Resource.Progress -> findViewById<View>(R.id.progressBar).visible(it.loading)
            }
        })
        // A missing extra loads with an empty id rather than failing here.
        viewModel.loadSolution(intent.getStringExtra(EXTRA_QUESTION_ID) ?: "")
    }

    private fun bindSolution(data: HomeWorkSolutionData) {
        // A missing header, result or solutions gives empty texts and an empty list, so a partial
        // response still renders.
        findViewById<TextView>(R.id.tvLectureName).text = data.header?.lectureName ?: ""
        findViewById<TextView>(R.id.tvteacherName).text = data.header?.teacherName ?: ""
        findViewById<TextView>(R.id.tvResult).text = data.result ?: ""
        // Each Success builds a new adapter over the latest solutions.
        findViewById<RecyclerView>(R.id.rvSolutions).adapter =
            HomeWorkVideoSolutionAdapter(this, data.solutions ?: emptyList(), deeplinkAction)
    }
}
