/*
 * Wraps StudyGroupApiService so callers pass plain ids and names instead of building request
 * bodies and unwrapping responses. Each method puts its arguments into a string-keyed map and
 * turns it into a RequestBody with AppUtils.toRequestBody. It then makes the matching service call
 * and maps the ApiResponse down to its data field through a private mapper object. The body is
 * built as soon as a method is called, but the request runs only when the returned Single is
 * subscribed.
 */
package com.ixtetro.studygroup

import com.ixtetro.AppUtils
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.SignedUrl
import com.ixtetro.studygroup.model.AcceptStudyGroupInvitation
import com.ixtetro.studygroup.model.CreateStudyGroup
import com.ixtetro.studygroup.model.CreateStudyGroupInfo
import com.ixtetro.studygroup.model.InvitedToStudyGroup
import com.ixtetro.studygroup.model.LeaveStudyGroup
import com.ixtetro.studygroup.model.StudyGroupInfo
import com.ixtetro.studygroup.model.StudyGroupList

import io.reactivex.Single
import io.reactivex.functions.Function

class StudyGroupRepository(private val studyGroupApiService: StudyGroupApiService) {

    /**
     * Sends the group and the inviter under the keys group_id and inviter. Subscribers receive
     * only the AcceptStudyGroupInvitation from the response's data.
     */
    fun acceptStudyGroupInvitation(groupId: String, inviter: String) =
        studyGroupApiService.acceptInvitation(
            AppUtils.toRequestBody(
                hashMapOf<String, Any>(
                    "group_id" to groupId,
                    "inviter" to inviter
                )
            )
        )
            .map(AcceptInvitationMapper)

    /**
     * Gives the same LeaveStudyGroup result type as leaveStudyGroup, but posts to the block
     * endpoint with both group_id and student_id.
     */
    fun blockStudent(groupId: String, studentId: String) =
        studyGroupApiService.blockStudent(
            AppUtils.toRequestBody(
                hashMapOf<String, Any>(
                    "group_id" to groupId,
                    "student_id" to studentId
                )
            )
        ).map(BlockStudentMapper)

    /**
     * For example, createStudyGroup("Chess", null) sends a map holding only group_name, while a
     * non-null image adds a second entry.
     */
    fun createStudyGroup(groupName: String, groupImage: String?) =
        studyGroupApiService.createStudyGroup(
            AppUtils.toRequestBody(
                hashMapOf<String, Any>(
                    "group_name" to groupName
                ).apply {
                    // the image is only sent when one was chosen
                    if (groupImage != null) put("group_image", groupImage)
                }
            )
        ).map(CreateStudyGroupMapper)

    /**
     * Takes no arguments and so sends no body; it is the GET on the same path that
     * createStudyGroup posts to.
     */
    fun getCreateStudyGroupInfo() = studyGroupApiService.getCreateStudyGroupInfo()
        .map(CreateStudyGroupInfoMapper)

    fun getStudyGroupList() = studyGroupApiService.getGroupList().map(StudyGroupListMapper)

    /**
     * Keyed by invitee alone, with no group id, and unwrapped to a StudyGroupList through its own
     * mapper.
     */
    fun getInvitationStatus(invitee: String) =
        studyGroupApiService.getInvitationStatus(
            AppUtils.toRequestBody(
                hashMapOf<String, Any>(
                    "invitee" to invitee
                )
            )
        ).map(InvitationStatusMapper)

    /**
     * Passes the four values straight through and, unlike every other method here, keeps the
     * ApiResponse wrapper, so the caller reads data itself.
     */
    fun getSignedUploadUrl(
        contentType: String,
        fileName: String,
        fileExt: String,
        mimeType: String
    ): Single<ApiResponse<SignedUrl>> {
        return studyGroupApiService.getSignedUploadUrl(
            contentType, fileName, fileExt, mimeType
        )
    }

    /**
     * Identifies the group by posting its group_id in the body.
     */
    fun getStudyGroupInfo(groupId: String) =
        studyGroupApiService.getGroupInfo(
            AppUtils.toRequestBody(
                hashMapOf<String, Any>(
                    "group_id" to groupId
                )
            )
        ).map(StudyGroupInfoMapper)

    fun inviteToStudyGroup(groupId: String, invitee: String) =
        studyGroupApiService.inviteToStudyGroup(
            AppUtils.toRequestBody(
                hashMapOf<String, Any>(
                    "group_id" to groupId,
                    "invitee" to invitee
                )
            )
        ).map(InvitedToStudyGroupMapper)

    /**
     * Posts only group_id and unwraps the LeaveStudyGroup result.
     */
    fun leaveStudyGroup(groupId: String) =
        studyGroupApiService.leaveStudyGroup(
            AppUtils.toRequestBody(
                hashMapOf<String, Any>(
                    "group_id" to groupId
                )
            )
        ).map(LeaveStudyGroupMapper)

    /**
     * These mappers hold no state, so one singleton serves every call; each returns the data field
     * and drops the rest of the ApiResponse.
     */
    private object AcceptInvitationMapper :
        Function<ApiResponse<AcceptStudyGroupInvitation>, AcceptStudyGroupInvitation> {
        override fun apply(t: ApiResponse<AcceptStudyGroupInvitation>): AcceptStudyGroupInvitation {
            return t.data
        }
    }

    /**
     * Does the same unwrapping as LeaveStudyGroupMapper, kept as a separate object for the block
     * call.
     */
    private object BlockStudentMapper : Function<ApiResponse<LeaveStudyGroup>, LeaveStudyGroup> {
        override fun apply(t: ApiResponse<LeaveStudyGroup>): LeaveStudyGroup {
            return t.data
        }
    }

    private object CreateStudyGroupMapper : Function<ApiResponse<CreateStudyGroup>, CreateStudyGroup> {
        override fun apply(t: ApiResponse<CreateStudyGroup>): CreateStudyGroup {
            return t.data
        }
    }

    private object CreateStudyGroupInfoMapper :
        Function<ApiResponse<CreateStudyGroupInfo>, CreateStudyGroupInfo> {
        override fun apply(t: ApiResponse<CreateStudyGroupInfo>): CreateStudyGroupInfo {
            return t.data
        }
    }

    private object StudyGroupListMapper : Function<ApiResponse<StudyGroupList>, StudyGroupList> {
        override fun apply(t: ApiResponse<StudyGroupList>): StudyGroupList {
            return t.data
        }
    }

    /**
     * Has the same types as StudyGroupListMapper and is used for the invitation-status call.
     */
    private object InvitationStatusMapper :
        Function<ApiResponse<StudyGroupList>, StudyGroupList> {
        override fun apply(t: ApiResponse<StudyGroupList>): StudyGroupList {
            return t.data
        }
    }

    private object StudyGroupInfoMapper : Function<ApiResponse<StudyGroupInfo>, StudyGroupInfo> {
        override fun apply(t: ApiResponse<StudyGroupInfo>): StudyGroupInfo {
            return t.data
        }
    }

    private object InvitedToStudyGroupMapper :
        Function<ApiResponse<InvitedToStudyGroup>, InvitedToStudyGroup> {
        override fun apply(t: ApiResponse<InvitedToStudyGroup>): InvitedToStudyGroup {
            return t.data
        }
    }

    /**
     * Used by leaveStudyGroup.
     */
    private object LeaveStudyGroupMapper : Function<ApiResponse<LeaveStudyGroup>, LeaveStudyGroup> {
        override fun apply(t: ApiResponse<LeaveStudyGroup>): LeaveStudyGroup {
            return t.data
        }
    }
}
