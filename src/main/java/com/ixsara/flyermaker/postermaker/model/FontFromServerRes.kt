/*
 * Maps one page of a server font reply: the font list plus limit, page number and object and page
 * totals.
 */
package com.ixsara.flyermaker.postermaker.model

import com.google.gson.annotations.SerializedName

data class FontFromServerRes(
    @SerializedName("data") val fontFromServer: List<FontFromServer>,
    @SerializedName("limit") val limit: Int,
    @SerializedName("page_no") val pageNo: Int,
    @SerializedName("total_obj") val totalObj: Int,
    @SerializedName("total_page") val totalPage: Int
)
