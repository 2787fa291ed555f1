package com.ixtetro.domain.gamification.banners.repository

/**
 * Where the gamification screens' banners come from. No call for banners is named in the tree, so it
 * holds none; `BannersUseCase` is built over it.
 */
class BannersRepository
