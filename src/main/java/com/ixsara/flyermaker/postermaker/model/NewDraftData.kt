/*
 * Stores a draft as poster JSON text, an image string and an updatable save time.
 */
package com.ixsara.flyermaker.postermaker.model

data class NewDraftData(
    val posterJson: String,
    val img: String,
    var draftSaveTime: Long
)
