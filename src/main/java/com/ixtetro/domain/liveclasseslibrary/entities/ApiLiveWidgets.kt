package com.ixtetro.domain.liveclasseslibrary.entities

import androidx.annotation.Keep

/**
 * The "live_widgets" block of a course's live classes answer; the app passes it on without reading
 * its fields.
 */
@Keep
class ApiLiveWidgets
