package com.ixtetro.data.remote.models.reward

/**
 * API model that the app passes on without reading its fields.
 */
class RewardDetails
