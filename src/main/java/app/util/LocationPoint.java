/*
 * Mutable holder for one location sample, whose fields are read and written through getters and
 * setters and listed by toString.
 */
package app.util;

public final class LocationPoint {
    /**
     * Every field is boxed and starts as null, so a caller can tell an unset value from zero or
     * false; each getter may therefore return null.
     */
    private Float accuracy;
    private Boolean bg;
    private Double lat;
    private Double log;
    private Long timeStamp;
    private Integer type;

    @Override
    public String toString() {
        // Prints every field, with a null field shown as the text null, in an order that differs
        // from the declaration order.
        return "LocationPoint{lat=" + this.lat + ", log=" + this.log + ", accuracy=" + this.accuracy + ", type=" + this.type + ", bg=" + this.bg + ", timeStamp=" + this.timeStamp + "}";
    }

    public final Float getAccuracy() {
        return this.accuracy;
    }

    public final Boolean getBg() {
        return this.bg;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final Double getLog() {
        return this.log;
    }

    public final Long getTimeStamp() {
        return this.timeStamp;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
    }

    public final void setBg(Boolean bg) {
        this.bg = bg;
    }

    public final void setLat(Double lat) {
        this.lat = lat;
    }

    public final void setLog(Double log) {
        this.log = log;
    }

    public final void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public final void setType(Integer type) {
        this.type = type;
    }
}
