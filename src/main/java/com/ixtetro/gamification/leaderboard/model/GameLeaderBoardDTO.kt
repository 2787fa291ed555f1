/*
 * Pairs two GameLeader lists; @Keep keeps their names through code shrinking.
 */
package com.ixtetro.gamification.leaderboard.model

import androidx.annotation.Keep

@Keep
data class GameLeaderBoardDTO(

        val gameLeaders: List<GameLeader>,

        val gameTopLeader: List<GameLeader>


)
