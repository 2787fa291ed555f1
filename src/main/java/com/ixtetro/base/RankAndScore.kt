/*
 * BaseAction holding a rank and a nullable score, both private to the class.
 */
package com.ixtetro.base

class RankAndScore(private val rank: Int, private val score: Int?) : BaseAction()
