package app.util;

/**
 * Row holder of a category item (grid tile or chip).
 */
public final class CategoryViewHolder extends BaseViewHolder {
    public final CategoryItemBinding binding;

    public CategoryViewHolder(CategoryItemBinding binding) {
        // The binding's root becomes the holder's item view.
        super(binding.root);
        this.binding = binding;
    }
}
