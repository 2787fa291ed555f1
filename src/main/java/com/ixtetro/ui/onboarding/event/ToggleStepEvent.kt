package com.ixtetro.ui.onboarding.event

/** The onboarding step at stepPosition is to be opened (or closed when it is open). */
class ToggleStepEvent(val stepPosition: Int)
