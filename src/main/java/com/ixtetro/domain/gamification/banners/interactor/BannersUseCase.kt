package com.ixtetro.domain.gamification.banners.interactor

import com.ixtetro.domain.gamification.banners.repository.BannersRepository

/**
 * The game points screen's banners, over [BannersRepository]; its view model takes it, and no member of it
 * is called in the tree.
 */
class BannersUseCase(bannersRepository: BannersRepository)
