/*
 * Hosts the library tab: a ViewPager with a tab layout, one LibraryFragment page for each title in
 * the pages list, and a notification bell. The binding exists only from onCreateView to
 * onDestroyView, so onViewCreated reads it through a null check. After the pager is set up, the
 * arguments can pick a tab by title and can ask for a single jump to a playlist listing. The flag
 * for that jump is cleared in the arguments, so a recreated view does not open the listing again.
 * openClassChange opens class change for a result with REQUEST_CLASS_CHANGE.
 */
package com.ixtetro.libraryhome.library

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.binding.LibraryHomeBinding
import com.ixtetro.home.cache.HomeViewCache
import com.ixtetro.library.viewmodel.LibraryFragment
import com.ixtetro.screennavigator.ClassChangeScreen
import com.ixtetro.screennavigator.LibraryListingScreen
import com.ixtetro.screennavigator.NotificationCenterScreen
import com.ixtetro.screennavigator.ScreenNavigator
import dagger.android.support.AndroidSupportInjection

/**
 * The library tab of the bottom bar: a tab bar over the library pages (the library home list of
 * [LibraryFragment]). Opened with "library_fragment_level" set, it goes straight on to the listing
 * of the playlist it names; "library_screen_selected_Tab" picks the tab to show. The bell opens the
 * notification center.
 */
class LibraryFragmentHome : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var screenNavigator: ScreenNavigator

    lateinit var analyticsPublisher: AnalyticsPublisher

    lateinit var homeViewCache: HomeViewCache

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: LibraryHomeBinding? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val libraryHomeBinding = LibraryHomeBinding.inflate(inflater, container, false)
        binding = libraryHomeBinding
        return libraryHomeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local non-null copy, so the rest of the method does not check the field again.
        val libraryHomeBinding = binding ?: return
        // The pager's page count and tab titles both come from this list, which holds one title.
        val pages = listOf(TAB_LIBRARY)
        libraryHomeBinding.libraryViewPager.adapter = LibraryPagerAdapter(childFragmentManager, pages)
        libraryHomeBinding.libraryTabLayout.setupWithViewPager(libraryHomeBinding.libraryViewPager)
        libraryHomeBinding.notificationBell.setOnClickListener {
            screenNavigator.startActivity(requireContext(), NotificationCenterScreen, null)
        }
        val selectedTab = arguments?.getString("library_screen_selected_Tab")
        // Matched on the exact title. For example, "Library" gives 0, while null or any other
        // string gives -1 and leaves the pager on its first page.
        val selectedIndex = pages.indexOf(selectedTab)
        if (selectedIndex >= 0) {
            libraryHomeBinding.libraryViewPager.currentItem = selectedIndex
        }
        openRequestedPlaylist()
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no view references while it has no view.
        binding = null
        super.onDestroyView()
    }

    /** Class change from the main screen's menu, while this tab shows. */
    fun openClassChange() {
        // The result comes back to this fragment under request code 101.
        screenNavigator.startFragmentForResult(this, ClassChangeScreen, null, REQUEST_CLASS_CHANGE)
    }

    /** A "navigate_library" intent with a playlist opens that playlist's listing once. */
    private fun openRequestedPlaylist() {
        val args = arguments ?: return
        // Runs only when the flag is true. The flag is then set to false in the fragment's own
        // arguments bundle, so later onViewCreated calls skip the jump.
        if (!args.getBoolean("library_fragment_level", false)) return
        args.putBoolean("library_fragment_level", false)
        // The playlist id and title are null when absent, and page falls back to 1.
        screenNavigator.startActivity(
            requireContext(),
            LibraryListingScreen,
            bundleOf(
                "playlist_id" to args.getString("library_fragment_level_playlist_Id"),
                "playlist_title" to args.getString("library_fragment_level_playlist_Title"),
                "page" to args.getInt("library_fragment_level_page", 1)
            )
        )
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen, and the other pages
     * stay at STARTED.
     */
    private class LibraryPagerAdapter(fragmentManager: FragmentManager, private val pages: List<String>) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = pages.size

        /**
         * Every position gets a new LibraryFragment. FragmentPagerAdapter calls this only when it
         * has no fragment for that position yet.
         */
        override fun getItem(position: Int): Fragment = LibraryFragment.newInstance()

        /**
         * The tab title is the page's entry in the pages list.
         */
        override fun getPageTitle(position: Int): CharSequence = pages[position]
    }

    companion object {
        private const val TAB_LIBRARY = "Library"
        private const val REQUEST_CLASS_CHANGE = 101
    }
}
