package app.util;

/**
 * Puts the JSON of the Create tab's swatches in the holder: kind 0 the solid colours, 1 the
 * gradients, the same lists the colour screen shows.
 */
public final class ListLoader {
    public final CreateFragment fragment;
    public final PosterHolder holder;
    public final int kind;

    public ListLoader(CreateFragment fragment, PosterHolder holder, int kind) {
        this.fragment = fragment;
        this.holder = holder;
        this.kind = kind;
    }

    public final void invoke() {
        BaseActivity activity = (BaseActivity) fragment.requireActivity();
        // Any kind other than 0 gives the gradients. The list is serialized now, so later changes
        // to it do not reach the holder.
        holder.json = fragment.gson.toJson(kind == 0 ? activity.getColorList() : activity.getGradientList());
    }
}
