package app.util;

/**
 * Row holder of a poster in a home row (rv_poster_h).
 */
public final class PosterViewHolder extends BaseViewHolder {
    public final ActivityFullScreenBinding binding;

    public PosterViewHolder(ActivityFullScreenBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.root);
        this.binding = binding;
    }
}
