package com.ixtetro.data.textsolution.model

/** The next micro concept the server suggests after a solution: the same one as after a video. */
typealias ApiMicroConcept = com.ixtetro.data.videoPage.model.ApiMicroConcept
