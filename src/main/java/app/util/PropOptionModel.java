package app.util;

/**
 * One PRO benefit on the subscription screen: its picture and its title.
 */
public final class PropOptionModel {
    public final int image;
    public final String title;

    /**
     * image is a drawable resource id; it is passed to setImageResource.
     */
    public PropOptionModel(int image, String title) {
        this.image = image;
        this.title = title;
    }
}
