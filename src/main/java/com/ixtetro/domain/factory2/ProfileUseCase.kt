package com.ixtetro.domain.factory2

import com.ixtetro.domain.session.repository.SessionRepository

/** A use case over the student's session; the tree names it only in its factory, and no caller says what it asks. */
class ProfileUseCase(private val sessionRepository: SessionRepository)
