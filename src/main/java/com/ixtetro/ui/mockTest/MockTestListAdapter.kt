/*
 * Shows the mock tests in a RecyclerView, binding each row to a TestDetails item and then setting
 * an attempted or unattempted label and icon plus an upcoming, ongoing or over status. The adapter
 * keeps the current list, which updateData replaces whole, and gives each row its item and a
 * position-based color. The holder finds the status by comparing the current time with the item's
 * publish and unpublish times. It takes the current time from TrueTime once that is initialized
 * and from the device clock otherwise, and reads all three times in UTC through one date format.
 */
package com.ixtetro.ui.mockTest

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.TestDetailsBinding
import com.ixtetro.data.remote.models.TestDetails
import com.ixtetro.utils.ColorUtils
import com.instacart.library.truetime.TrueTime
import kotlinx.android.synthetic.main.item_mock_tests_list.view.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The activity supplies the string and color resources that bind writes into each row.
 */
class MockTestListAdapter(private val activity: MockTestListActivity) : RecyclerView.Adapter<MockTestListAdapter.MockTestListViewHolder>() {
    private var countDownTimer: CountDownTimer? = null

    /**
     * The setter is private, so only updateData replaces the list, and it also redraws the rows.
     */
    var items: List<TestDetails> = ArrayList()
        private set

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MockTestListViewHolder, position: Int) {
        val _color = ColorUtils.getColorForPosition(position)
        holder.bind(items[position], _color)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MockTestListViewHolder {
        val binding: TestDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_mock_tests_list, parent, false)
        return MockTestListViewHolder(binding, activity, countDownTimer)
    }

    /**
     * The list is stored as the reference given, not copied, and notifyDataSetChanged rebinds
     * every visible row without working out which items changed.
     */
    fun updateData(items: List<TestDetails>) {
        this.items = items
        notifyDataSetChanged()
    }

    class MockTestListViewHolder(private var binding: TestDetailsBinding, private var activity: MockTestListActivity, private var timer: CountDownTimer?) :
            RecyclerView.ViewHolder(binding.root) {

        private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        fun bind(testList: TestDetails, i: Int) {
            // Any timer handed to this holder is cancelled before the row is reused for another
            // item.
            timer?.let {
                if (it != null) {
                    it.cancel()
                }
            }
            binding.setItem(testList)
            // This writes the binding's values now rather than on a later frame, before the label,
            // icon and status text are set directly on the views below.
            binding.executePendingBindings()

            // TrueTime gives network-synced time only after it has been initialized, so the device
            // clock is the fallback until then.
            val now = when {
                TrueTime.isInitialized() -> TrueTime.now()
                else -> Calendar.getInstance().time
            }

            when {
                // Only an explicit zero counts as unattempted, so a null attemptCount shows the
                // attempted label and icon.
                testList.attemptCount != null && testList.attemptCount == 0 -> {
                    binding.root.tv_attempt_status.text = activity.getString(R.string.unattempted_text)
                    binding.root.iv_course_image.setImageResource(R.drawable.ic_test_unattempted)
                }
                else -> {
                    binding.root.tv_attempt_status.text = activity.getString(R.string.attempted_text)
                    binding.root.iv_course_image.setImageResource(R.drawable.ic_test_attempted)
                }
            }

            val startTime = testList.publishTime
            val eTime = testList.unpublishTime
            val endTime = eTime
            // resolveStatus returns only these three strings, so every row gets a status text and
            // color.
            when (resolveStatus(startTime, endTime, now)) {
                "test_upcoming" -> {
                    binding.root.tv_test_status.text = activity.getString(R.string.upcoming_text)
                    binding.root.tv_test_status.setTextColor(activity.resources.getColor(R.color.blue_017aff))
                }
                "test_active" -> {
                    binding.root.tv_test_status.text = activity.getString(R.string.string_mock_test_ongoing)
                    binding.root.tv_test_status.setTextColor(activity.resources.getColor(R.color.green_56bd5b))
                }
                "test_over" -> {
                    binding.root.tv_test_status.text = activity.getString(R.string.string_mock_test_over)
                    binding.root.tv_test_status.setTextColor(activity.resources.getColor(R.color.red_e34c4c))
                }
            }
        }

        /**
         * The 'Z' in the pattern is matched as literal text, so the format is set to UTC and all
         * three times are read in UTC and compare consistently with each other. A null or malformed
         * publish or unpublish time makes parse throw.
         */
        private fun resolveStatus(startTime: String?, endTime: String?, now: Date): String {
            // Pass now through the same format so it compares like the parsed publish times
            val curDate = dateFormat.parse(dateFormat.format(now.time))
            val startDate = dateFormat.parse(startTime)
            val endDate = dateFormat.parse(endTime)
            // The end time is checked first. With publish at 10:00Z and unpublish at 12:00Z, a
            // time of 12:30 gives over, 09:00 gives upcoming, and 11:00 gives active. Times
            // exactly at either bound are neither after nor before it, so they count as active.
            return when {
                curDate.after(endDate) -> "test_over"
                curDate.before(startDate) -> "test_upcoming"
                else -> "test_active"
            }
        }
    }
}
