/*
 * Rebuilds the poster editor canvas from layout JSON on the UI thread in three passes. Stage 0
 * posts stage 1 to topHs, stage 1 posts stage 2 to bgFrameLayoutHolder, and stage 2 runs only
 * after the work already queued on both views. The build reads and writes MainActivity's shared
 * state. It replaces posterLayout, resets the undo history to a single copy, sizes the canvas from
 * the holder and toolbar heights, and refills the static posterContainer with child views and an
 * overlay. It then attaches the container and wires up callbacks and listeners.
 */
package app.util;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class LayoutUpdater implements Runnable
{
    /**
     * Stages 0 and 1 only repost, and any other value runs the build. Starting at 0 gives both
     * deferrals; starting at 2 builds at once.
     */
    public final int stage;
    public final MainActivity activity;
    public final String layoutJson;

    public LayoutUpdater(final MainActivity activity, final String layoutJson, final int stage) {
        this.stage = stage;
        this.activity = activity;
        this.layoutJson = layoutJson;
    }

    @Override
    public void run() {
        switch (this.stage) {
            case 0: {
                // Wait for the trim view and then the canvas view to be laid out before building the poster.
                this.activity.binding.topHs.post(new LayoutUpdater(this.activity, this.layoutJson, 1));
                break;
            }
            case 1: {
                this.activity.binding.bgFrameLayoutHolder.post(new LayoutUpdater(this.activity, this.layoutJson, 2));
                break;
            }
            default: {
                this.activity.posterLayout = this.activity.gson.fromJson(MyLayout.class, this.layoutJson);
                this.activity.history.clear();
                // The history entry is a deep copy made by a JSON round trip, so later edits to
                // posterLayout leave it unchanged. With one entry, historyIndex becomes 0.
                this.activity.history.add(this.activity.gson.fromJson(MyLayout.class, this.activity.gson.toJson(this.activity.posterLayout)));
                this.activity.historyIndex = this.activity.history.size() - 1;
                // Portrait layouts at 9:16 or narrower are fitted to the available height.
                if (this.activity.posterLayout.getLayoutHeight() >= this.activity.posterLayout.getLayoutWidth() && this.activity.posterLayout.getLayoutWidth() / this.activity.posterLayout.getLayoutHeight() <= 0.5625) {
                    // Height is the holder height minus 62/40 of the toolbar height and the
                    // margin, and width follows from the ratio. For example, holder 1600, toolbar
                    // 80 and margin 100 give 1600 - 124 - 100 = 1376. A 900x1600 layout (ratio
                    // 0.5625) then gets width 1376 * 900 / 1600 = 774.
                    this.activity.canvasWidth = (this.activity.canvasHeight = this.activity.binding.bgFrameLayoutHolder.getHeight() - this.activity.binding.topHs.getHeight() / 40.0f * 62.0f - this.activity.heightMargin) * this.activity.posterLayout.getLayoutWidth() / this.activity.posterLayout.getLayoutHeight();
                }
                else {
                    // Width-first fit for wider layouts: width is screen width minus toolbar
                    // padding, and height follows from the aspect ratio.
                    this.activity.canvasHeight = (this.activity.canvasWidth = this.activity.screenWidth - this.activity.widthMargin) * this.activity.posterLayout.getLayoutHeight() / this.activity.posterLayout.getLayoutWidth();
                    // If the width-first height exceeds the same available height as the portrait
                    // branch, the fit switches to height-first. For example, width 1040 on a
                    // 1000x1000 layout gives height 1040, which is under 1376, so nothing changes.
                    if (this.activity.canvasHeight > this.activity.binding.bgFrameLayoutHolder.getHeight() - this.activity.binding.topHs.getHeight() / 40.0f * 62.0f - this.activity.heightMargin) {
                        this.activity.canvasHeight = this.activity.binding.bgFrameLayoutHolder.getHeight() - this.activity.binding.topHs.getHeight() / 40.0f * 62.0f - this.activity.heightMargin;
                        this.activity.canvasWidth = this.activity.canvasHeight * this.activity.posterLayout.getLayoutWidth() / this.activity.posterLayout.getLayoutHeight();
                    }
                }
                // The container is static and reused on every rebuild. It must have no parent when
                // it is added to the holder further down, or addView throws.
                CommonUtilsKt.detachFromParent(MainActivity.posterContainer);
                MainActivity.posterContainer.removeAllViews();
                MainActivity.posterContainer.setClipChildren(false);
                MainActivity.posterContainer.setClipToPadding(false);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.activity.scaleXToPixels(this.activity.posterLayout.getLayoutWidth()), this.activity.scaleYToPixels(this.activity.posterLayout.getLayoutHeight()));
                this.activity.applyPosterBackground();
                final List<Child> children = this.activity.posterLayout.getChildren();
                final FrameLayout posterContainer = MainActivity.posterContainer;
                // Cleared first so that views from an earlier build are not kept in the list the
                // hint loop walks.
                this.activity.childViews.clear();
                for (int i = 0; i < children.size(); ++i) {
                    this.activity.addChildView(posterContainer, children.get(i));
                }
                // The overlay is added after all children, so it sits on top of them; it starts
                // transparent and hidden.
                this.activity.blankOverlay = new BlankOverlay(this.activity);
                this.activity.blankOverlay.setBackgroundColor(Color.TRANSPARENT);
                this.activity.blankOverlay.setVisibility(View.GONE);
                MainActivity.posterContainer.addView(this.activity.blankOverlay);
                this.activity.binding.bgFrameLayoutHolder.addView(MainActivity.posterContainer, params);
                this.activity.transitionHelper.register(this.activity, new MainActivityCallbacks(this.activity, 5));
                this.activity.setupListeners();
                this.activity.previousContainer = MainActivity.posterContainer;
                // Hints play only once, because the flag is cleared after the first build that
                // animates them.
                if (this.activity.showHints) {
                    final ArrayList<View> childViews = this.activity.childViews;
                    for (final View view : childViews) {
                        this.activity.viewAnimation(view);
                    }
                    this.activity.showHints = false;
                    break;
                }
                break;
            }
        }
    }
}
