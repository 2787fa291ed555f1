package com.ixtetro.ui.course.microconcept

import com.ixtetro.domain.microconcept.GetMicroConcepts
import com.ixtetro.ui.course.microconcept.state.MicroconceptState
import io.reactivex.disposables.CompositeDisposable

/**
 * The micro concepts screen's presenter, as MicroconceptPresenter_Factory builds it; no screen of the tree calls it.
 */
@Suppress("UNUSED_PARAMETER")
class MicroconceptPresenter(
    getMicroConcepts: GetMicroConcepts,
    state: MicroconceptState,
    compositeDisposable: CompositeDisposable
)
