package com.ixtetro.domain.factory

/** The feedback side of the video lists' view models (similar videos, resource listing, add to playlist). */
interface FeedbackRepository
