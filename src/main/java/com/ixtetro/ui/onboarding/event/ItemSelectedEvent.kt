package com.ixtetro.ui.onboarding.event

import com.ixtetro.ui.onboarding.model.OnBoardingStepItem

/** An item was tapped in the expanded onboarding step at stepPosition. */
class ItemSelectedEvent(val stepPosition: Int, val item: OnBoardingStepItem, val isMultiSelect: Boolean?)
