package com.ixtetro.ui.course.microconcept.state

/** The micro concepts screen's state, one per presenter (MicroconceptState_Factory). */
class MicroconceptState
