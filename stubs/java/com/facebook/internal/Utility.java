// Stand-in for the Facebook SDK's internal Utility: JSON array helpers.
package com.facebook.internal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class Utility {
    public static ArrayList<String> jsonArrayToStringList(JSONArray array) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
