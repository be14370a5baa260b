package app.util;

import com.ixsara.flyermaker.postermaker.databinding.RvColorLayoutBinding;

/**
 * Row holder of a colour, gradient or pattern swatch.
 */
public final class ColorViewHolder extends BaseViewHolder {
    public final RvColorLayoutBinding binding;

    public ColorViewHolder(RvColorLayoutBinding binding) {
        // The binding is kept so the adapter can reach the swatch view ivID.
        super(binding.getRoot());
        this.binding = binding;
    }
}
