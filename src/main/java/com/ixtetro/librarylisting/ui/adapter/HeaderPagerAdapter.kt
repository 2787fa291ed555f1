/*
 * Supplies one pager page per entry of headerInfos, in list order and titled by that entry. For
 * each position, getItem builds either a FragmentHolder or a LibraryListingFragment from the
 * entry's id and packageDetailsId, and passes sourceId to both.
 */
package com.ixtetro.librarylisting.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixtetro.librarylisting.model.HeaderInfo
import com.ixtetro.librarylisting.ui.LibraryListingFragment
import com.ixtetro.observer.FragmentHolder

class HeaderPagerAdapter(
    fragmentManager: FragmentManager,
    private val headerInfos:List<HeaderInfo>,
    private val sourceId: String?
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * The page count is the list size, so the indexed lookups below only ever receive positions 0
     * until headerInfos.size.
     */
    override fun getCount(): Int {
        return headerInfos.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return headerInfos[position].title
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment yet for the position, so each
     * page's arguments are fixed when the page is first created.
     */
    override fun getItem(position: Int): Fragment {
        // Headers marked as last level open their content directly instead of another listing
        return if (headerInfos[position].isLast.equals("1")) {
            FragmentHolder.create(
                headerInfos[position].id, headerInfos[position].title.orEmpty(),
                ask_question_for_you = false,
                isLast = true,
                isQuestionAsked = false,
                source = "",
                ftsQuery = "",
                subjectPageSource = sourceId,
                packageDetailsId = headerInfos[position].packageDetailsId
            )
        } else {
            LibraryListingFragment.newInstance(
                headerInfos[position].id, "",
                position, headerInfos[position].packageDetailsId,sourceId
            )
        }
    }
}
