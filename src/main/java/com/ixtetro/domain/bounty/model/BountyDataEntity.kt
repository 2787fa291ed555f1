/*
 * Holds one bounty question with its student, answer, voting, bookmark and re-upload details, as a
 * RecyclerEntityItem whose viewType is set at construction. Most values are fixed once built, but
 * bookmark, vote, comment-count and acceptance fields are var, so they can change on the same
 * instance.
 */
package com.ixtetro.domain.bounty.model

import androidx.annotation.Keep

import com.ixtetro.domain.common.entities.model.RecyclerEntityItem

@Keep
data class BountyDataEntity(
    val tag: String,
    val studentName: String,
    val studentId: String,
    val bountyId: String,
    val description: String,
    val bountyQuestionImage: String,
    val studentImage: String,
    val bountyAmount: String,
    val createdAt: String,
    val questionId: String,
    val answerId: String,
    val isAnswered: Boolean,
    val studentClass: String,
    val chapter: String,
    val exam: String,
    val title: String,
    val buttonText: String,
    var isBookmarked: Boolean,
    var voteState: Int,
    var downVoteCount: Int,
    var upVoteCount: Int,
    var commentCount: String,
    val viewSolutionText: String,
    val showAccept: Boolean,
    val infoText: String,
    val responseAtTimeInMillis: Long,
    val timeLeft: Long,
    var isAccepted: Boolean,
    val shareMessage: String,
    val entityType: String,
    val answerUrl: String,
    val answerImageUrl: String,
    val reUpload: Boolean,
    val reUploadTitle: String,
    val reUploadSubTitle: String,
    override val viewType: Int
) : RecyclerEntityItem
