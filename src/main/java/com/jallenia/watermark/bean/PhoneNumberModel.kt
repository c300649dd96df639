package com.jallenia.watermark.bean

import com.google.gson.annotations.SerializedName

/**
 * Field names must match the JSON keys given in SerializedName.
 */
data class PhoneNumberModel(
    @SerializedName("city") val city: String,
    @SerializedName("company") val company: String,
    @SerializedName("province") val province: String
)
