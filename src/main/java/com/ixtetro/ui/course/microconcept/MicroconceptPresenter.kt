package com.ixtetro.ui.course.microconcept

import com.ixtetro.domain.microconcept.GetMicroConcepts
import com.ixtetro.ui.course.microconcept.state.MicroconceptState
import io.reactivex.disposables.CompositeDisposable

/**
 * The micro concepts screen's presenter, as MicroconceptPresenter_Factory builds it; no screen of the tree calls it.
 */
class MicroconceptPresenter(
    private val getMicroConcepts: GetMicroConcepts,
    private val state: MicroconceptState,
    private val compositeDisposable: CompositeDisposable
)
