package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The first messages of a group just created, which the create screen hands on to the group's
 * chat screen as an intent extra.
 */
@Keep
class InitialMessageData : Serializable
