package app.util;

import com.ixsara.flyermaker.postermaker.model.canvas_model.MyCanvas;

/**
 * Host of a chip list. Kind 8: the Create tab's canvas sizes, whose taps open the editor from
 * fragment (a CreateFragment). The editor's option chips keep their ChipGroup in chipGroup.
 */
public final class ChipHost {
    public final Object fragment;
    public final int kind;
    public Object chipGroup;

    public ChipHost(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final void onChipClicked(int position, MyCanvas canvas) {
        // Routed to ClickRouter with action -1 over the size list's adapter. The cast fails unless
        // fragment is a CreateFragment.
        new ClickRouter(position, -1, (BaseRecyclerAdapter) ((CreateFragment) fragment).binding.rvSizes.getAdapter(), canvas).onClick(null);
    }
}
