package app.util;

/**
 * Brings a released layer row back to full opacity, then drops itself from the helper's list.
 */
public final class ReturnAnimation implements Runnable {
    public static final long DURATION = 150L;

    public final LayerTouchHelper helper;
    public final ListViewHolder viewHolder;

    public ReturnAnimation(LayerTouchHelper helper, ListViewHolder viewHolder) {
        this.helper = helper;
        this.viewHolder = viewHolder;
    }

    public void start() {
        // Listed before starting, so the helper sees it while it runs. run() removes it again.
        helper.recoverAnimations.add(this);
        viewHolder.itemView.animate().alpha(1.0f).setDuration(DURATION).withEndAction(this).start();
    }

    @Override
    public void run() {
        // Sets the final alpha explicitly in case the animation stopped short of 1.
        viewHolder.itemView.setAlpha(1.0f);
        helper.recoverAnimations.remove(this);
    }
}
