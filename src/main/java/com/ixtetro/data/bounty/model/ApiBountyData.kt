/*
 * Holds one bounty entry as Gson decodes it from JSON. Each property is bound to its wire key
 * through @SerializedName rather than its Kotlin name, so renaming a property does not change the
 * key it reads. Being a data class, it compares and copies by value over all these properties, so
 * two entries are equal only when every decoded field matches.
 */
package com.ixtetro.data.bounty.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiBountyData(
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("student_name")
    val studentName: String?,
    @SerializedName("student_id")
    val studentId: String?,
    @SerializedName("bounty_id")
    val bountyId: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("bounty_ques_img")
    val bountyQuestionImage: String?,
    @SerializedName("student_img")
    val studentImage: String?,
    @SerializedName("bounty_amount")
    val bountyAmount: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("question_id")
    val questionId: String?,
    @SerializedName("answer_id")
    val answerId: String?,
    @SerializedName("is_answered")
    val isAnswered: String?,
    @SerializedName("student_class")
    val studentClass: String?,
    @SerializedName("chapter")
    val chapter: String?,
    @SerializedName("exam")
    val exam: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("is_bookmark")
    val isBookmarked: String?,
    @SerializedName("vote_state")
    val voteState: String?,
    @SerializedName("downvote")
    val downVoteCount: String?,
    @SerializedName("upvote")
    val upVoteCount: String?,
    @SerializedName("comment_count")
    val commentCount: String?,
    @SerializedName("answer_count")
    val solutionCount: Int?,
    @SerializedName("img_url")
    val imgUrl: String?,
    @SerializedName("timeLeft")
    val timeLeft: Long?,

    @SerializedName("viewSolution")
    val viewSolution: String?,
    @SerializedName("submitButtonText")
    val submitButtonText: String?,
    @SerializedName("bounty_earned")
    val bountyEarned: String?,
    @SerializedName("showAccept")
    val showAccept: String?,
    @SerializedName("type1")
    val infoText: String?,
    @SerializedName("acceptance_flag")
    val isAccepted: String?,
    @SerializedName("share_message")
    val shareMessage: String?,
    @SerializedName("entity_type")
    val entityType: String?,
    @SerializedName("answer_url")
    val answerUrl: String?,
    @SerializedName("answer_image_url")
    val answerImageUrl: String?,

    @SerializedName("reupload")
    val reUpload: Boolean?,
    @SerializedName("reupload_title")
    val reUploadTitle: String?,
    @SerializedName("reupload_subtitle")
    val reUploadSubTitle: String?,

    @SerializedName("type")
    val type: String
)
