/*
 * Describes one survey question, its links and selectable options, as Gson reads it from the
 * survey_details object.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Without defaults there is no no-argument constructor, so Gson allocates instances directly, and
 * the selection and skip flags stay integers.
 */
data class SurveyDetails(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("survey_link")
    val surveyLink: String,
    @SerializedName("redirect_link")
    val redirectLink: String,
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("question")
    val question: String?,
    @SerializedName("is_multiple_selection_allowed")
    val isMultipleSelectionAllowed: Int,
    @SerializedName("skip_survey_info")
    val skipSurveyInfo: Int?,
    @SerializedName("options")
    val options: List<Option>,
): Serializable
