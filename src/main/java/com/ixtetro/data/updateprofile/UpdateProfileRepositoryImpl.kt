/*
 * Reads the stored profile fields from the app preferences into a UserProfileDataEntity, and
 * pushes profile edits both to the preferences and to the update-profile endpoint. The preference
 * write in updateProfile happens as soon as the method is called. The network request runs only
 * when the returned Completable is subscribed.
 */
package com.ixtetro.data.updateprofile

import com.ixtetro.data.toRequestBody
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.domain.editprofile.entity.UserProfileDataEntity
import com.ixtetro.domain.editprofile.repository.UpdateProfileRepository
import io.reactivex.Completable
import io.reactivex.Single

class UpdateProfileRepositoryImpl(
    private val updateProfileService: UpdateProfileService,
    private val userPreference: AppPreferences
) : UpdateProfileRepository {

    /**
     * These keys index the map from getHistoryParams; any key missing from that map becomes an
     * empty string in getUserProfile rather than null.
     */
    private val classKey = "student_class"
    private val schoolKey = "student_school"
    private val emailKey = "student_email"
    private val dobKey = "student_dob"
    private val pincodeKey = "student_pincode"
    private val coachingKey = "student_coaching_name"
    private val userNameKey = "student_user_name"
    private val imageUrlKey = "image_url"

    override fun getUserProfile(): Single<UserProfileDataEntity> {
        // fromCallable delays the preference read until subscription, so every subscription sees
        // the values stored at that moment.
        return Single.fromCallable {
            val historyParams = userPreference.getHistoryParams()
            UserProfileDataEntity(
                userName = historyParams[userNameKey] ?: "",
                schoolName = historyParams[schoolKey] ?: "",
                email = historyParams[emailKey] ?: "",
                dob = historyParams[dobKey] ?: "",
                pinCode = historyParams[pincodeKey] ?: "",
                coaching = historyParams[coachingKey] ?: "",
                imageUrl = historyParams[imageUrlKey] ?: ""
            )
        }
    }

    override fun updateProfile(
        userName: String,
        email: String,
        school: String,
        dob: String,
        pincode: String,
        coaching: String,
        imageString: String
    ): Completable {
        // The request uses the server's field names, which differ from the preference keys; for
        // example, the image goes out as "img_url" and the email as "student_email".
        val request = hashMapOf( "username" to userName,
            "img_url" to imageString,
            "school_name" to school,
            "dob" to dob,
            "pincode" to pincode,
            "coaching" to coaching,
            "student_email" to email)

        // Saving user preferences on SPF
        userPreference
            .saveUserProfile(userName,
                email,school,pincode,coaching,dob,imageString)
        // The local save above has already happened, so the stored profile keeps the new values
        // even if this request fails or is never subscribed.
        return updateProfileService.updateProfile(request.toRequestBody())
    }
}
