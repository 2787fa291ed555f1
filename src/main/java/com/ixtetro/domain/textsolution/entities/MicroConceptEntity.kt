package com.ixtetro.domain.textsolution.entities

/** The next micro concept after a solution: the same one that follows a video. */
typealias MicroConceptEntity = com.ixtetro.domain.videoPage.entities.MicroConceptEntity
