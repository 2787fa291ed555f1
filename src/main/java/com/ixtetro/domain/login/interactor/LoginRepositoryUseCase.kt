/*
 * Keeps a LoginRepository in a private constructor property but declares no body or methods.
 */
package com.ixtetro.domain.login.interactor

import com.ixtetro.domain.login.repository.LoginRepository

class LoginRepositoryUseCase constructor(
    private val loginRepository: LoginRepository
)
