package app.util;

/**
 * Row holder of PosterAdapter: a poster tile, or a native ad slot in its place.
 */
public final class NativeAdViewHolder extends BaseViewHolder {
    public final PosterViewBinding binding;

    public NativeAdViewHolder(PosterViewBinding binding) {
        // The binding's root becomes the itemView. The binding is kept so that binding a row needs
        // no view lookups.
        super(binding.root);
        this.binding = binding;
    }
}
