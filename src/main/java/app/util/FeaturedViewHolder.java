/*
 * Holds the inflated featured-background row binding so the adapter can reach the row's views
 * without looking them up.
 */
package app.util;

import com.ixsara.flyermaker.postermaker.databinding.RvFutureLayoutBinding;

/**
 * Row holder of a featured background.
 */
public final class FeaturedViewHolder extends BaseViewHolder {
    public final RvFutureLayoutBinding binding;

    public FeaturedViewHolder(RvFutureLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
