package app.util;

/**
 * Holds a row's binding for the click handlers made while binding it.
 */
public final class RowBindingHolder {
    /**
     * Null until assigned; click handlers read whatever binding was last stored here.
     */
    public PosterViewBinding binding;
}
