/*
 * Gson reads the test as a tree of nested classes: sections, their questions, and those questions'
 * options. Absent keys leave nulls.
 */
package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model of `v8/testseries/{test_id}/questionsdatabysections`: the test's sections, each with
 * its questions and their options.
 */
data class MockTestQuestionData(
    @field:SerializedName("sections") val sections: List<Section>? = null
) {
    /**
     * One section: its title and its questions, in the list's order.
     */
    data class Section(
        @field:SerializedName("section_title") val sectionTitle: String? = null,
        @field:SerializedName("questions") val questions: List<Question>? = null
    )

    /**
     * When the key is absent, questionbankId stays 0, not null.
     */
    data class Question(
        @field:SerializedName("questionbank_id") val questionbankId: Int = 0,
        @field:SerializedName("text") val text: String? = null,
        @field:SerializedName("options") val options: List<Option>? = null
    )

    /**
     * One option of a question: its option_code and its title.
     */
    data class Option(
        @field:SerializedName("option_code") val optionCode: String? = null,
        @field:SerializedName("title") val title: String? = null
    )
}
