/*
 * Maps the bounty feature's repository calls onto BountyService requests and turns each response
 * into domain entities as RxJava Singles. Most request bodies are built as hash maps that always
 * carry the stored deviceId under "student_id" and are passed through AppUtils.toRequestBody. Each
 * call maps the response's data field, and the two listing calls share toListingEntity. In that
 * mapping, nullable API fields become empty strings, zeros or false, so consumers never see nulls.
 * No request is sent until the returned Single is subscribed.
 */
package com.ixtetro.data.bounty.repository

import com.ixtetro.AppUtils
import com.ixtetro.data.bounty.model.ApiBountyListing
import com.ixtetro.data.bounty.BountyService
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.domain.bounty.model.BountyDataEntity
import com.ixtetro.domain.bounty.model.BountyInfoEntity
import com.ixtetro.domain.bounty.model.BountyListingEntity
import com.ixtetro.domain.bounty.model.BountyPostDataEntity
import com.ixtetro.domain.bounty.model.BountyPostDataResponseEntity
import com.ixtetro.domain.bounty.model.CheckDetail
import com.ixtetro.domain.bounty.model.FilterEntity
import com.ixtetro.domain.bounty.model.SortEntity
import com.ixtetro.domain.bounty.model.VoteUpdateEntity
import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import java.util.HashMap

/**
 * Holds no mutable state of its own, so every call depends only on its arguments, the service and
 * the deviceId read from userPreference when the call is made.
 */
class BountyRepositoryImpl(
    private val bountyService: BountyService,
    private val userPreference: AppPreferences
) : BountyApi {

    /**
     * Builds the FAQ info by reading the same response list twice, producing two lists with
     * matching indexes (titles and their details).
     */
    override fun getBountyInfo(): Single<BountyInfoEntity> {
        return bountyService.getBountyFaq().map { response ->
            val bountyTitleList = response.data.list.map {
                it.title
            }
            // Joins each entry's lines with newlines, so an entry with titleList ["a", "b"]
            // becomes "a\nb", and an empty titleList gives "".
            val bountyTitleDetails = response.data.list.map {
                it.titleList.joinToString(separator = "\n")
            }

            BountyInfoEntity(
                response.data.pageTitle,
                bountyTitleList,
                bountyTitleDetails,
                response.data.checkDetail.let {
                    // When checkDetail is null, all three fields fall back to "", so CheckDetail
                    // is always built.
                    CheckDetail(
                        it?.checkoutMakingVideo.orEmpty(),
                        it?.solutionVideo.orEmpty(),
                        it?.buttonText.orEmpty()
                    )
                })
        }
    }

    /**
     * Returns the user's stored phone number from the Paytm endpoint, or "" when the server sends
     * none.
     */
    override fun getPaytmPhone(): Single<String> {
        return bountyService.getPaytmPhone().map {
            it.data.phoneNumber.orEmpty()
        }
    }


    /**
     * Sends the question id and the reupload flag as given, alongside the device id, and returns
     * the response's data object without reshaping it.
     */
    override fun getBountyPostData(id: String, isReUpload: Int): Single<BountyPostDataEntity> {
        return bountyService.postBounty(
            AppUtils.toRequestBody(
                hashMapOf<String, Any>(
                    "student_id" to userPreference.deviceId,
                    "question_id" to id,
                    "is_reupload" to isReUpload
                )
            )
        )
            .map { it.data }
    }

    override fun getBountyListing(
        questionId: String,
        lastId: String
    ): Single<BountyListingEntity> {
        // Pages through the solutions for one question by passing lastId straight to the service;
        // the response is then reshaped by the same mapper as the filtered listing.
        return bountyService.getSolutionsByQuestionId(
            questionId,
            userPreference.deviceId,
            lastId
        )
            .map {
                return@map toListingEntity(it.data)
            }
    }

    override fun uploadBountyImage(
        questionId: String,
        entityType: String,
        solutionPart: MultipartBody.Part
    ): Single<String> {

        // Sends the three text fields as "text/plain" parts next to the file part; the Single
        // yields the server's data string.
        return bountyService.uploadVideoSolution(
            questionId.toRequestBody("text/plain".toMediaTypeOrNull()),
            userPreference.deviceId.toRequestBody("text/plain".toMediaTypeOrNull()),
            entityType.toRequestBody("text/plain".toMediaTypeOrNull()),
            solutionPart
        ).map { it.data }
    }

    /**
     * The returned list is the response's data as sent, with no filtering or ordering applied
     * here.
     */
    override fun getFilterValues(subject: String, questionId: String): Single<List<String>> {
        val request = hashMapOf<String, Any>(
            "student_id" to userPreference.deviceId,
            "question_id" to questionId,
            "subject" to subject
        )

        return bountyService.getChapters(AppUtils.toRequestBody(request))
            .map { it.data }
    }

    override fun getFilteredBountyListing(
        lastId: String,
        urlPath: String,
        sortMap: HashMap<String, String>?,
        filterMap: JSONArray?
    ): Single<BountyListingEntity> {
        // Starts from the two fields every listing page needs; sort and filter are added only when
        // supplied.
        val body = hashMapOf<String, Any>(
            "student_id" to userPreference.deviceId,
            "last_id" to lastId
        )

        // Null sortMap or filterMap leaves the key out of the body entirely rather than sending an
        // empty value.
        sortMap?.let { body["sort_order"] = it }
        filterMap?.let { body["filter"] = it }
        // The first two path segments are fixed, and only urlPath varies between callers.
        return bountyService.getBountyListingByPath(
            "v1",
            "bounty",
            urlPath,
            AppUtils.toRequestBody(body)
        )
            .map {
                return@map toListingEntity(it.data)
            }
    }


    override fun submitBountyDetails(
        id: String,
        type: String,
        text: String
    ): Single<String> {
        val body = hashMapOf<String, Any>().also {
            it["student_id"] = userPreference.deviceId
            // Exact, case-sensitive match: only "bounty-question" sends id as "bounty_id", and any
            // other type, including "", sends it as "answer_id".
            if (type == "bounty-question")
                it["bounty_id"] = id
            else
                it["answer_id"] = id
            it["text"] = text
        }

        return bountyService.reportSpam(AppUtils.toRequestBody(body))
            .map {
                return@map it.data
            }
    }

    /**
     * Posts the given number as the user's Paytm phone number.
     */
    override fun linkPaytmPhone(
        number: String
    ): Single<String> {
        val body = hashMapOf<String, Any>().also {
            it["phone"] = number
        }

        return bountyService.linkPaytmPhone(AppUtils.toRequestBody(body))
            .map {
                return@map it.data
            }
    }

    override fun updateBountyStatus(
        bountyId: String,
        status: Int
    ): Single<String> {
        // Sends the given bountyId and the status integer unchanged, together with the device id,
        // to the service's addToBookmark call.
        val body = hashMapOf<String, Any>().also {
            it["student_id"] = userPreference.deviceId
            it["bounty_id"] = bountyId
            it["status"] = status
        }

        return bountyService.addToBookmark(AppUtils.toRequestBody(body))
            .map {
                return@map it.data
            }
    }

    /**
     * Uses solutionId as the "answer_id" field of the request.
     */
    override fun sendBountyFeedback(questionId: String, solutionId: String): Single<String> {
        val body = hashMapOf<String, Any>().also {
            it["question_id"] = questionId
            it["answer_id"] = solutionId
            it["student_id"] = userPreference.deviceId
        }

        return bountyService.acceptVideoSolution(
            AppUtils.toRequestBody(body)
        ).map { it.data }
    }

    override fun voteBounty(answerId: String, voteType: Int): Single<VoteUpdateEntity> {
        return bountyService.updateAnswerUpvoteCount(
            AppUtils.toRequestBody(
                hashMapOf<String, Any>(
                    "student_id" to userPreference.deviceId,
                    "answer_id" to answerId,
                    "typeOfVote" to voteType
                )
            )
        ).map {
            // Missing upvote, downvote or message values become "", so a response without counts
            // still yields a VoteUpdateEntity.
            VoteUpdateEntity(it.data.upvote.orEmpty(), it.data.downvote.orEmpty(), it.data.message.orEmpty())
        }
    }

    /**
     * Sends only the text with no device id and returns the response's data string.
     */
    override fun fetchBountyMessage(
        text: String
    ): Single<String> {
        return bountyService.submitBountyFeedback(
            AppUtils.toRequestBody(
                hashMapOf<String, Any>(
                    "text" to text
                )
            )
        ).map { it.data }
    }

    override fun postBountyDataResponse(
        id: String,
        subject: String,
        chapter: String,
        exam: String,
        bountyAmount: String,
        reUpload: Int,
        questionId: String
    ): Single<BountyPostDataResponseEntity> {
        // Forwards every argument as given, with no validation, under the keys shown, plus the
        // device id.
        return bountyService.getPostQuestionPopup(
            AppUtils.toRequestBody(
                hashMapOf<String, Any>(
                    "bounty_id" to id,
                    "student_id" to userPreference.deviceId,
                    "subject" to subject,
                    "chapter" to chapter,
                    "exam" to exam,
                    "bounty_amount" to bountyAmount,
                    "is_reupload" to reUpload,
                    "question_id" to questionId
                )
            )
        ).map { it.data }
    }

    /**
     * Unknown type strings fall back to 4, the same code as "feedback", so an unexpected server
     * value shows up as that view type.
     */
    private fun mapTypeToCode(type: String): Int {
        return when (type) {
            "all" -> 1
            "question" -> 2
            "solution" -> 3
            "feedback" -> 4
            "qnaquestion" -> 5
            "qnasolution" -> 6
            "nodata" -> 7
            else -> 4
        }
    }

    /**
     * A null or zero count gives "View Details", and a count of 3 gives "View Solution (3)".
     */
    private fun solutionButtonText(count: Int?): String {
        return if (count == null || count == 0)
            "View Details"
        else
            "View Solution ($count)"
    }

    /**
     * Flattens the listing into one entity: nullable strings become "", flags are true only for
     * the exact string "1", and numeric strings that are missing or not parsable, such as "abc",
     * become 0.
     */
    private fun toListingEntity(listing: ApiBountyListing) = BountyListingEntity(
        listing.data.map {
            // responseAtTimeInMillis is stamped with the device clock while each item is mapped,
            // so the items in one page get nearly equal values next to the server's timeLeft.
            BountyDataEntity(
                tag = it.tag ?: "",
                studentName = it.studentName ?: "",
                studentId = it.studentId ?: "",
                bountyId = it.bountyId ?: "",
                description = it.description ?: "",
                bountyQuestionImage = it.bountyQuestionImage ?: "",
                studentImage = it.imgUrl ?: "",
                bountyAmount = it.bountyAmount ?: "",
                createdAt = it.createdAt ?: "",
                questionId = it.questionId ?: "",
                answerId = it.answerId ?: "",
                isAnswered = it.isAnswered == "1",
                studentClass = it.studentClass ?: "",
                chapter = it.chapter ?: "",
                exam = it.exam ?: "",
                title = it.title ?: "",
                buttonText = it.buttonText ?: "",
                isBookmarked = it.isBookmarked == "1",
                voteState = it.voteState?.toIntOrNull() ?: 0,
                downVoteCount = it.downVoteCount?.toIntOrNull() ?: 0,
                upVoteCount = it.upVoteCount?.toIntOrNull() ?: 0,
                commentCount = it.commentCount ?: "",
                viewSolutionText = solutionButtonText(it.solutionCount),
                showAccept = it.showAccept == "1",
                infoText = it.infoText ?: "",
                responseAtTimeInMillis = System.currentTimeMillis(),
                timeLeft = it.timeLeft ?: 0L,
                isAccepted = it.isAccepted == "1",
                shareMessage = it.shareMessage ?: "",
                entityType = it.entityType ?: "",
                answerUrl = it.answerUrl ?: "",
                answerImageUrl = it.answerImageUrl ?: "",
                reUpload = it.reUpload == true,
                reUploadTitle = it.reUploadTitle ?: "",
                reUploadSubTitle = it.reUploadSubTitle ?: "",
                viewType = mapTypeToCode(it.type)
            )
        },
        listing.sort?.map {
            // Missing display, value or sort text becomes "", and a null sort list becomes an
            // empty list.
            SortEntity(it.display ?: "", it.value ?: "", it.sort ?: "")
        } ?: emptyList(),
        listing.filter?.map {
            // A filter with no value list gets an empty list, and a null filter array becomes an
            // empty list.
            FilterEntity(it.display ?: "", it.key ?: "", it.parentKey ?: "", it.value ?: emptyList())
        } ?: emptyList(),
        listing.lastId,
        listing.historyText ?: "",
        listing.button1Text ?: "",
        listing.button2Text ?: "",
        listing.button3Text ?: "",
        listing.button4Text ?: "",
        listing.button5Text ?: "",
        listing.button6Text ?: "",
        listing.button7Text ?: "",
        listing.solutionVideo ?: ""
    )

    companion object
}
