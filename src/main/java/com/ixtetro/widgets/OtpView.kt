package com.ixtetro.widgets

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The field for the login code: digits only, valid once all [OTP_LENGTH] digits are in. */
class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
    }

    val isValid: Boolean
        get() = text?.length == OTP_LENGTH

    fun getOTP(): String = text?.toString().orEmpty()

    fun setOTP(otp: String) = setText(otp)

    companion object {
        /** The login codes the server sends have four digits. */
        const val OTP_LENGTH = 4
    }
}
