/*
 * Describes a two-color gradient, built either by Gson or through the constructor: start and end
 * color strings, an orientation code, a type code and a radius. The boxed fields can hold null,
 * and the getters turn a missing value into a default: orientation 1, type 0, radius 0.0.
 */
package com.ixsara.flyermaker.postermaker.model.color_model;

import com.google.gson.annotations.SerializedName;

public class MyGradient {

    public MyGradient(String gStart, String gEnd, int orientation, int type, Float gradientRadius) {

        this.gStart = gStart;
        this.gEnd = gEnd;
        this.orientation = orientation;
        this.type = type;
        this.gradientRadius = gradientRadius;
    }

    @SerializedName("gStart")
    String gStart;
    @SerializedName("gEnd")
    String gEnd;
    /**
     * Boxed Integer, so a JSON record without orientation leaves null here. getOrientation then
     * returns 1 rather than failing on unboxing.
     */
    @SerializedName("orientation")
    Integer orientation;
    @SerializedName("type")
    Integer type;

    @SerializedName("gradientRadius")
    Float gradientRadius;

    public String getGEnd() {
        return this.gEnd;
    }

    public String getGStart() {
        return this.gStart;
    }

    public Float getGradientRadius() {
        Float radius = this.gradientRadius;
        // A null radius, whether from JSON lacking gradientRadius or from a null constructor
        // argument, reads as 0.0f. The field itself stays null.
        return radius == null ? Float.valueOf(0.0f) : radius;
    }

    public int getOrientation() {
        Integer value = this.orientation;
        return value == null ? 1 : value;
    }

    public int getType() {
        Integer value = this.type;
        return value == null ? 0 : value;
    }

    public void setGEnd(String gEnd) {
        this.gEnd = gEnd;
    }

    public void setGStart(String gStart) {
        this.gStart = gStart;
    }

    public void setGradientRadius(Float gradientRadius) {
        this.gradientRadius = gradientRadius;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setType(int type) {
        this.type = type;
    }
}
