/*
 * Keeps the canvas-size row's binding alongside the holder, whose item view is the binding's root.
 */
package app.util;

import com.ixsara.flyermaker.postermaker.databinding.RvSocialLayoutBinding;

/**
 * Row holder of a canvas size.
 */
public final class SocialViewHolder extends BaseViewHolder {
    public final RvSocialLayoutBinding binding;

    public SocialViewHolder(RvSocialLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
