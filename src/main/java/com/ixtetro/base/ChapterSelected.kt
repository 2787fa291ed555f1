/*
 * Action pairing ChapterDetails from the global search domain with a position.
 */
package com.ixtetro.base

import com.ixtetro.domain.newglobalsearch.entities.ChapterDetails

class ChapterSelected(val chapterDetails: ChapterDetails, val position: Int) : BaseAction()
