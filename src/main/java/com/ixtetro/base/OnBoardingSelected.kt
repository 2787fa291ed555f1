/*
 * Action pairing an onboarding data item with its integer position.
 */
package com.ixtetro.base

import com.ixtetro.ui.onboarding.model.OnBoardingDataItem

class OnBoardingSelected(val onBoardItem: OnBoardingDataItem, val position: Int) : BaseAction()
