/*
 * Subclassing TypeToken keeps the generic List<MyCategory> type at runtime, so Gson can
 * deserialize JSON arrays into it.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import com.ixsara.flyermaker.postermaker.model.home_data.MyCategory;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class MyCategoryListType extends TypeToken<List<MyCategory>> {
    public MyCategoryListType() {}
} // Type token for a List<MyCategory>
