/*
 * Holds a flat set of settings, mostly strings plus one integer index, for Gson to read from or
 * write to JSON, with every key spelled as its property.
 */
package com.ixsara.flyermaker.postermaker.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so a missing key
 * keeps its default.
 */
data class AddClass(
    @SerializedName("o1") var o1: String = "",
    @SerializedName("o2") var o2: String = "",
    @SerializedName("b1") var b1: String = "",
    @SerializedName("b2") var b2: String = "",
    @SerializedName("i1") var i1: String = "",
    @SerializedName("i2") var i2: String = "",
    @SerializedName("n1") var n1: String = "",
    @SerializedName("n2") var n2: String = "",
    @SerializedName("r1") var r1: String = "",
    @SerializedName("InterPtn") var InterPtn: String = "",
    @SerializedName("NativePtn") var NativePtn: String = "",
    @SerializedName("nativeAdIndex") var nativeAdIndex: Int = 5,
    @SerializedName("adscount") var adscount: String = "",
    @SerializedName("fi") var fi: String = "",
    @SerializedName("seq") var seq: String = ""
)
