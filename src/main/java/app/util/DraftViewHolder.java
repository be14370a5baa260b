package app.util;

import com.ixsara.flyermaker.postermaker.databinding.RvDraftBinding;

/**
 * Row holder of a draft (or a native ad slot) in the drafts list.
 */
public final class DraftViewHolder extends BaseViewHolder {
    public final RvDraftBinding binding;

    /**
     * One holder type serves both draft rows and native ad slots.
     */
    public DraftViewHolder(RvDraftBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
