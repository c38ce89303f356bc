/*
 * Gson's SerializedName maps four upper-case keys onto camel-case properties, so Gson reads and
 * writes those key names.
 */
package com.pelbetro.lawyer.bean

import com.google.gson.annotations.SerializedName

data class OssConfig(
    @SerializedName("BACKET_NAME")
    var bucketName: String,
    @SerializedName("ENDPOINT")
    var endPoint: String,
    @SerializedName("SECRET")
    var secret: String,
    @SerializedName("ACCESS_KEY")
    var accessKey: String,
)
