/*
 * Shows one selectable language in a list row and makes it the app language when tapped. The row
 * shows the display name, the plain name and an optional icon. A click runs three steps in order:
 * it stores the choice in default preferences, notifies the action listener with LocaleChanged,
 * and then calls LanguageHelper.changeLanguage with the row's context.
 */
package com.ixtetro.language.viewholder

import androidx.core.content.edit
import com.ixtetro.AppUtils
import com.ixtetro.hide
import com.ixtetro.loadImage
import com.ixtetro.show
import com.ixtetro.LanguageHelper
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.LocaleChanged
import com.ixtetro.binding.ImageTextBinding
import com.ixtetro.data.remote.models.Language

class LanguageViewHolder(val binding: ImageTextBinding) :
        ActionViewHolder<Language>(binding.root) {

    /**
     * The core-ktx edit block writes all three strings in one batch and applies them
     * asynchronously by default.
     */
    private fun saveLanguagePreferences(language: Language) {
        AppUtils.defaultPrefs().edit {
            putString("student_language_code", language.code)
            putString("student_language_name", language.language)
            putString("student_language_name_display", language.languageDisplay)
        }
    }

    override fun bind(data: Language) {
        binding.tvTitle.text = data.languageDisplay
        binding.tvSubTitle.text = data.language

        // An empty icons string hides the icon view, so a recycled row does not keep showing the
        // previous language's icon.
        if (data.icons.isNotEmpty()) {
            binding.ivIcon.show()
            binding.ivIcon.loadImage(data.icons)
        } else {
            binding.ivIcon.hide()
        }

        binding.container.setOnClickListener {
            saveLanguagePreferences(data)
            actionListener?.handle(LocaleChanged(data.code, data.languageDisplay))
            LanguageHelper.changeLanguage(binding.root.context, data.code)
        }
    }
}
