/*
 * Maps comment operations onto CommentApi and returns its CallLiveData, or io.reactivex.Observable
 * for the stream variant, without caching or changing results. Reads take entity type, entity id
 * and page strings. Writes take a RequestBody the caller has already built, except addComment,
 * which builds its own multipart fields from plain values.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.api.CommentApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.Comment

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CommentRepository(private val commentService: CommentApi) {

    fun getComments(token: String, entityType: String, entityId: String,
                    page: String, type: String?): CallLiveData<ApiResponse<ArrayList<Comment?>>> {

        // type is nullable and reaches CommentApi.getComments unchanged, so CommentApi decides how
        // a null type is handled.
        return commentService.getComments(entityType, entityId, page, type)
    }

    /**
     * Same request shape as getComments but returned as io.reactivex.Observable, without the type parameter.
     */
    fun getCommentsStream(token: String, entityType: String, entityId: String,
                          page: String): io.reactivex.Observable<ApiResponse<ArrayList<Comment?>>> {

        return commentService.getCommentsRx(entityType, entityId, page)
    }

    fun submitComment(requestBody: RequestBody): CallLiveData<ApiResponse<Any>> =
            commentService.likeComment(requestBody)

    fun updateComment(token: String, requestBody: RequestBody): CallLiveData<ApiResponse<Any>> {
        return commentService.removeComment(requestBody)
    }

    fun deleteComment(token: String, requestBody: RequestBody): CallLiveData<ApiResponse<Any>> {
        return commentService.removeComment(requestBody)
    }

    /**
     * CommentApi.addComment takes its parts by position, in this order: entity type, entity id,
     * detail id, message, image, video, thumbnail and resource. Reordering them here would send
     * values into the wrong fields.
     */
    fun addComment(token: String, entityType: String, entityId: String, detailId: String, message: String,
                   image: MultipartBody.Part?, video: MultipartBody.Part?, thumbnailUrl: String?,
                   resourceUrl: String?): CallLiveData<ApiResponse<Comment>> {

        // Each required string becomes a text/plain RequestBody. thumbnailUrl and resourceUrl go
        // through a safe call, so a null value reaches CommentApi as null instead of as a part.
        // The image and video parts are passed on as they are.
        return commentService.addComment(
                entityType.toRequestBody("text/plain".toMediaTypeOrNull()),
                entityId.toRequestBody("text/plain".toMediaTypeOrNull()),
                detailId.toRequestBody("text/plain".toMediaTypeOrNull()),
                message.toRequestBody("text/plain".toMediaTypeOrNull()),
                image,
                video,
                thumbnailUrl?.toRequestBody("text/plain".toMediaTypeOrNull()),
                resourceUrl?.toRequestBody("text/plain".toMediaTypeOrNull())
        )
    }
}
