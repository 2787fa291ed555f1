package com.ixtetro.data.remote.models.topicboostergame

/**
 * API model that the app passes on without reading its fields.
 */
class TopicBoosterGameResult
