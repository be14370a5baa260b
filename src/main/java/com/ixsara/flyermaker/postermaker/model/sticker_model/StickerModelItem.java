package com.ixsara.flyermaker.postermaker.model.sticker_model;

import com.google.gson.annotations.SerializedName;

/**
 * One tab of a resource screen (stickers, emoji, text art or text themes): the key its items are
 * fetched by and the tab title.
 */
public class StickerModelItem {

    /**
     * Read from the JSON keys sticker_key and sticker_name; absent keys leave null.
     */
    @SerializedName("sticker_key")
    private String sticker_key;
    @SerializedName("sticker_name")
    private String sticker_name;

    public String getSticker_key() {
        return sticker_key;
    }

    public String getSticker_name() {
        return sticker_name;
    }
}
