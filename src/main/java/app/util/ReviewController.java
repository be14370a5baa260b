/*
 * Supplies the review page's view by inflating fragment_review, with no other logic.
 */
package app.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsara.flyermaker.postermaker.R;

/**
 * The home screen's last page, "Rate".
 */
public class ReviewController extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the view unattached; the container only lends its layout parameters.
        return inflater.inflate(R.layout.fragment_review, container, false);
    }
}
