/*
 * Holds one text theme read from server JSON, with each property bound to its JSON key by Gson's
 * SerializedName: font name and path, a preview image, gradient start, end, type, orientation and
 * radius, stroke color, opacity, style and width, and text color or pattern.
 */
package com.ixsara.flyermaker.postermaker.model

import com.google.gson.annotations.SerializedName

/**
 * gEnd, strokeColor, textColor and textPattern are nullable and default to null;
 * gradientOrientation is the only var, so callers can change it after parsing.
 */
data class ThemFromServer(

    @SerializedName("isFree")
    val isFree: Boolean,

    @SerializedName("fontName")
    val fontName: String,

    @SerializedName("fontPath")
    val fontPath: String,

    @SerializedName("font_theme_img")
    val fontThemeImg: String,

    @SerializedName("gEnd")
    val gEnd: String? = null,

    @SerializedName("gStart")
    val gStart: String,

    @SerializedName("gradient_type")
    val gradientType: Int = 1,

    @SerializedName("gradient_orientation")
    var gradientOrientation: Int = 1,

    @SerializedName("gradient_radius")
    val gradientRadius: Float,

    @SerializedName("stroke_color")
    val strokeColor: String? = null,

    @SerializedName("stroke_opacity")
    val strokeOpacity: Int,

    @SerializedName("stroke_style")
    val strokeStyle: String,

    @SerializedName("stroke_width")
    val strokeWidth: Float,

    @SerializedName("text_color")
    val textColor: String? = null,

    @SerializedName("text_pattern")
    val textPattern: String? = null
)
