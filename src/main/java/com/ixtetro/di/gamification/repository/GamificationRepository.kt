package com.ixtetro.di.gamification.repository

/**
 * The gamification calls shared by the badges and game points view models, which take it; neither calls
 * a member of it, and no other file names it.
 */
class GamificationRepository
