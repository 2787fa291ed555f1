/*
 * Feeds a RecyclerView with a row of user statuses, optionally led by a notice-board tile and an
 * add-status tile. Each entry in items pairs a view type with its status, and header rows carry a
 * null status. headerPosition counts the headers at the front, so status rows start at that index.
 * The list mutators rebuild the headers through addHeaderItems before appending statuses, then
 * refresh the whole list. Each view holder opens its own screen on click.
 */
package com.ixtetro.ui.userstatus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ixtetro.AppUtils
import com.ixtetro.FeatureFlags
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.binding.ItemNoticeBoardBinding
import com.ixtetro.binding.UserStatusBinding
import com.ixtetro.data.remote.models.userstatus.UserStatus
import com.ixtetro.noticeboard.ui.NoticeBoardDetailActivity
import com.ixtetro.utils.StudentPrefs

/**
 * showNoticeBoard defaults to true when either the notice_board feature flag is on or the
 * feed_enabled preference is set. Together with hideAddStatus it decides which header rows exist.
 */
class UserStatusAdapter(
        val context: Context,
        var items: ArrayList<Pair<Int, UserStatus?>>,
        private val callback: ActionHandler<BaseAction>? = null,
        private var hideAddStatus: Boolean = false,
        private var showNoticeBoard: Boolean = FeatureFlags.FeatureFlagsHelper.isFeatureEnabled(context, "notice_board")
                || AppUtils.defaultPrefs(context).getBoolean("feed_enabled", false),
        var headerPosition: Int = 0,
        val analyticsPublisher: AnalyticsPublisher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These ids must match the first element stored in each items pair, since getItemViewType
     * returns that value unchanged.
     */
    companion object {
        private const val ITEM_TYPE_SIMPLE_STATUS = 2
        private const val ITEM_TYPE_ADD_STATUS = 0
        private const val ITEM_TYPE_NOTICE_BOARD = 1
    }

    /**
     * Headers are inserted into the caller's list right away. The visibility event is published
     * once per adapter instance, not once per bind.
     */
    init {
        addHeaderItems()
        if (showNoticeBoard) {
            val map = hashMapOf("source" to "Feed",
                    "student_id" to StudentPrefs.instance.studentId,
                    "class" to StudentPrefs.instance.studentClass,
                    "board" to StudentPrefs.instance.selectedBoard)

            analyticsPublisher.publishEvent(AnalyticsEvent("dn_nb_icon_visible", map, ignoreSnowplow = true))
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].first

    override fun getItemCount(): Int = items.size


    /**
     * Inserts each shown header at headerPosition and advances it. With both headers shown and
     * headerPosition at 0, the notice board lands at 0 and add status at 1, leaving headerPosition
     * at 2. Callers that rebuild the list set headerPosition back to 0 first.
     */
    fun addHeaderItems() {
        if (showNoticeBoard) {
            items.add(headerPosition, Pair(ITEM_TYPE_NOTICE_BOARD, null))
            headerPosition++
        }
        if (!hideAddStatus) {
            items.add(headerPosition, Pair(ITEM_TYPE_ADD_STATUS, null))
            headerPosition++
        }
    }

    /**
     * Returns early when the setting is unchanged. Otherwise it drops every row with a null
     * status, which are the headers, and rebuilds them under the new setting.
     */
    fun setAddStatusHidden(hidden: Boolean) {
        if (hideAddStatus == hidden) return
        hideAddStatus = hidden
        headerPosition = 0
        items.removeAll { it.second == null }
        addHeaderItems()
        notifyDataSetChanged()
    }

    /**
     * Replaces all content: headers first, then the statuses in list order.
     */
    fun setStatuses(userStatusList: ArrayList<UserStatus>) {
        items.clear()
        headerPosition = 0
        addHeaderItems()
        for (userStatus in userStatusList) {
            items.add(Pair(ITEM_TYPE_SIMPLE_STATUS, userStatus))
        }
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing rows without touching the headers.
     */
    fun addStatuses(statusList: ArrayList<UserStatus>) {
        for (status in statusList) {
            items.add(Pair(ITEM_TYPE_SIMPLE_STATUS, status))
        }
        notifyDataSetChanged()
    }

    /**
     * Dispatches on holder class. The status holder reads its own row through
     * bindingAdapterPosition, so position goes unused here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NoticeBoardViewHolder -> holder.startRotation()
            is AddStatusViewHolder -> holder.bind()
            is StatusViewHolder -> holder.bind()
        }
    }

    /**
     * Any view type other than notice board or add status gets the status layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_NOTICE_BOARD) {
            val binding = ItemNoticeBoardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NoticeBoardViewHolder(binding)
        } else if (viewType == ITEM_TYPE_ADD_STATUS) {
            val binding = LayoutInflater.from(parent.context).inflate(R.layout.layout_add_status, parent, false)
            return AddStatusViewHolder(binding)
        }
        val binding = DataBindingUtil.inflate<UserStatusBinding>(LayoutInflater.from(parent.context), R.layout.item_user_status, parent, false)
        return StatusViewHolder(binding)
    }

    inner class StatusViewHolder(val binding: UserStatusBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // A holder without an adapter position, or a row without a status, is left unbound.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val item = items[bindingAdapterPosition].second ?: return
            binding.item = item
            binding.animationView.apply {
                setAnimation("side.json")
                imageAssetsFolder = "status_circle"
                repeatCount = LottieDrawable.INFINITE
            }
            binding.animationView.playAnimation()
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Subtracting the header count turns the adapter position into an index among
                // statuses. With two headers, adapter position 3 opens the second status.
                openStatusDetail(it.context, bindingAdapterPosition - headerPosition)
            }

            // Load avatar
            AppUtils.loadImage(
                    binding.userImage,
                    item.previewImage,
                    R.color.grey_feed,
                    R.color.grey_feed
            )

            // Own status gets the "my status" label, others show the user's name
            if (item.studentId == StudentPrefs.instance.studentId) {
                binding.tvUserName.text = context.getString(R.string.my_status)
            } else {
                binding.tvUserName.text = item.userName
            }
        }


        private fun openStatusDetail(context: Context, position: Int) {
            // Non-null statuses keep their order. Since the headers sit at the front, the index
            // from the click listener points into this list.
            val statusList = ArrayList(items.filter { it.second != null }.map { it.second ?: return })
            context.startActivity(StatusDetailActivity.newIntent(context, "status_header", statusList, position))
        }
    }

    inner class AddStatusViewHolder(private val headerView: View) : RecyclerView.ViewHolder(headerView) {

        fun bind() {
            headerView.findViewById<LottieAnimationView>(R.id.lottieImage).apply {
                setAnimation("add_new.json")
                repeatCount = LottieDrawable.INFINITE
            }

            headerView.findViewById<LottieAnimationView>(R.id.lottieImage).playAnimation()
            headerView.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                openCreateStatus(it.context)
            }
        }

        private fun openCreateStatus(context: Context) {
            context.startActivity(CreateStatusActivity.newIntent(context, "status"))
        }
    }

    inner class NoticeBoardViewHolder(val binding: ItemNoticeBoardBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder because it needs no row data.
         */
        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                val map = hashMapOf("source" to "Feed",
                        "student_id" to StudentPrefs.instance.studentId,
                        "class" to StudentPrefs.instance.studentClass,
                        "board" to StudentPrefs.instance.selectedBoard)
                analyticsPublisher.publishEvent(AnalyticsEvent("dn_nb_icon_clicked", map, ignoreSnowplow = true))
                context.startActivity(NoticeBoardDetailActivity.newIntent(context))
            }
        }

        fun startRotation() {
            // Clearing first keeps a rebind from stacking a second rotation on the same icon.
            binding.ivIconSecondary.clearAnimation()
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate)
            binding.ivIconSecondary.startAnimation(animation)
        }
    }


}
