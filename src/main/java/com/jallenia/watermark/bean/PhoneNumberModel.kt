package com.jallenia.watermark.bean

import unnamed.JsonName

/**
 * Field names must match the JSON keys given in JsonName.
 */
data class PhoneNumberModel(
    @JsonName("city") val city: String,
    @JsonName("company") val company: String,
    @JsonName("province") val province: String
)
