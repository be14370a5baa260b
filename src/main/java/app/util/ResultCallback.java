package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.model.shape_model.MyShape;
import com.ixsara.flyermaker.postermaker.z_activity.ShapeActivity;

import java.util.ArrayList;

/**
 * Receives a page of shapes for ShapeActivity's grid (kind 13) and shows it; a page past the end
 * leaves the page number on the last one, and with no shape at all the empty view says so.
 */
public final class ResultCallback implements DataObserver {
    public final ShapeActivity activity;
    public final int kind;

    public ResultCallback(ShapeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDataLoaded(Object data) {
        ArrayList<MyShape> page = (ArrayList<MyShape>) data;
        if (page.isEmpty()) {
            if (activity.page > 1) {
                activity.page--;
            }
        } else {
            activity.shapes.addAll(page);
            activity.shapeAdapter.notifyDataSetChanged();
        }
        boolean empty = activity.shapes.isEmpty();
        EmptyViewBinding emptyView = (EmptyViewBinding) activity.getBinding().emptyView;
        emptyView.tvEmpty.setText("Shape Not Found");
        emptyView.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        ((RecyclerView) activity.getBinding().rvShape).setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
