package com.ixtetro

import com.google.gson.Gson
import com.ixtetro.data.remote.models.ActiveFeedback
import com.ixtetro.data.remote.models.AppEvents
import com.ixtetro.model.AppActiveFeedback
import com.ixtetro.model.AppEvent

// The main screen stores what the server sends: app events and active feedback prompts as rows.

fun List<AppEvents>?.toAppEventEntityList(): List<AppEvent> = orEmpty().map {
    AppEvent(
        id = it.id,
        event = it.event,
        status = it.status,
        title = it.title,
        message = it.message,
        image = it.image,
        button_text = it.buttonText,
        data = it.data,
        sub_title = it.subTitle,
        trigger = it.trigger
    )
}

/** Each prompt is stored active, its answer options as a JSON array. */
fun List<ActiveFeedback>?.toAppActiveFeedbackList(): List<AppActiveFeedback> = orEmpty().map {
    AppActiveFeedback(
        type = it.type,
        title = it.title,
        question = it.question,
        options = Gson().toJson(it.options),
        submit = it.submit,
        count = it.count,
        id = it.id,
        status = "active"
    )
}
