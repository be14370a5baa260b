package app.util;

/**
 * Row holder of a shape in the shape list.
 */
public final class ShapeViewHolder extends BaseViewHolder {
    public final ShapeItemBinding binding;

    public ShapeViewHolder(ShapeItemBinding binding) {
        // The holder's item view is the binding's root.
        super(binding.root);
        this.binding = binding;
    }
}
