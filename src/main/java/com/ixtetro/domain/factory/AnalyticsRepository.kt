package com.ixtetro.domain.factory

/** The analytics side of the video lists' view models (similar videos, resource listing). */
interface AnalyticsRepository
