/*
 * Shows the demo animations from DemoAnimationViewModel in a vertical list, with the position to
 * play taken from the start intent. The private adapter keeps its own copy of the list and
 * replaces it whole on each Success. Every row uses one layout, and its holders come from
 * DemoAnimationViewHolderFactory along with that playing position. Failure and ApiError go to
 * showError, and progress is ignored.
 */
package com.ixtetro.ui.main.demoanimation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.UserListBinding
import com.ixtetro.data.Resource
import com.ixtetro.domain.camerascreen.entity.DemoAnimationEntity
import com.ixtetro.showError
import com.ixtetro.ui.main.demoanimation.viewholders.DemoAnimationViewHolderFactory
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The camera's how-to animations, opened from the camera tooltip's button: one row per animation,
 * the one at the tooltip's hint index playing.
 */
class DemoAnimationActivity : AppCompatActivity(), HasAndroidInjector {

    companion object {
        const val EXTRA_PLAYING_POSITION = "playing_position"

        /**
         * playingPosition counts from 0. The camera screen passes the tooltip's 1-based index
         * minus one, so hint title 3 plays row 2.
         */
        fun createIntent(context: Context, playingPosition: Int): Intent =
            Intent(context, DemoAnimationActivity::class.java).putExtra(EXTRA_PLAYING_POSITION, playingPosition)
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The layout is bound as UserListBinding, and only its recyclerView is used.
        val binding = DataBindingUtil.setContentView<UserListBinding>(this, R.layout.activity_demo_animation)
        // Without the extra, row 0 is the one playing.
        val adapter = DemoAnimationAdapter(intent.getIntExtra(EXTRA_PLAYING_POSITION, 0))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        val viewModel = ViewModelProvider(this, viewModelFactory).get(DemoAnimationViewModel::class.java)
        viewModel.getDemoAnimations().observe(this) {
            when (it) {
                is Resource.Success -> adapter.submit(it.data)
                is Resource.Failure -> showError(this, it.e)
                is Resource.ApiError -> showError(this, it.e)
                else -> {}
            }
        }
    }

    private class DemoAnimationAdapter(private val playingPosition: Int) :
        RecyclerView.Adapter<ActionViewHolder<*>>() {

        private val animations = mutableListOf<DemoAnimationEntity>()

        fun submit(items: List<DemoAnimationEntity>) {
            // Clearing before adding replaces the list rather than appending to it.
            // notifyDataSetChanged then redraws every row, since no diff is computed.
            animations.clear()
            animations.addAll(items)
            notifyDataSetChanged()
        }

        override fun getItemCount() = animations.size

        /**
         * All rows share one view type, and the layout id itself is the type the factory receives.
         */
        override fun getItemViewType(position: Int) = R.layout.item_demo_animation_v1

        /**
         * A new factory is made for each holder, and every holder is given the same playing
         * position.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<*> =
            DemoAnimationViewHolderFactory().createViewHolder(parent, viewType, playingPosition)

        /**
         * The cast is unchecked because the factory returns holders with an unknown type argument.
         * It holds only while every holder the factory makes binds a DemoAnimationEntity.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: ActionViewHolder<*>, position: Int) {
            (holder as ActionViewHolder<DemoAnimationEntity?>).bind(animations[position])
        }
    }
}
