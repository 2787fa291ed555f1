package com.ixtetro.feedback.model

/** The detail of a video page feedback; its view model holds one, no line reads it yet. */
class FeedbackDetail
