/*
 * Wraps the optional survey_details object, and surveyDetails is null when the response omits it.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SurveyData(
    @SerializedName("survey_details")
    val surveyDetails: SurveyDetails?
): Serializable
