package com.ixtetro.feedback.model

/** A feedback choice of the video page; its view model holds one, no line reads it yet. */
class FeedbackOption
