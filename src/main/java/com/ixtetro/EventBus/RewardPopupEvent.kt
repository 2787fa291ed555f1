/*
 * Wraps one nullable RewardPopupModel, which is fixed at construction.
 */
package com.ixtetro.EventBus

import com.ixtetro.data.remote.models.reward.RewardPopupModel

class RewardPopupEvent(val rewardPopupModel: RewardPopupModel?)
