package app.util;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.model.home_data.HomeDataRes;
import com.ixsara.flyermaker.postermaker.model.home_data.MyCategory;
import com.ixsara.flyermaker.postermaker.z_activity.CategoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives HomeFragment's home feed (HomeDataRes): the categories go in rvCat as chips, the poster
 * rows in rvMyPoster. A tapped category opens CategoryActivity on that category's tab.
 */
public final class HomeFeedCallback implements DataObserver, CategoryClickListener {
    public final HomeFragment fragment;
    public List<MyCategory> categories = new ArrayList<>();

    public HomeFeedCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded(Object data) {
        HomeDataRes home = (HomeDataRes) data;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || fragment.binding == null) {
            return;
        }
        if (home.getMyCategory() != null) {
            categories = home.getMyCategory();
        }
        fragment.posters = home.getMyPosterList() == null ? new ArrayList<>() : home.getMyPosterList();
        ((RecyclerView) fragment.binding.categoryList).setAdapter(new MultiViewAdapter(activity, categories, this));
        fragment.presenter = new HomePresenter(activity, fragment.posters, new ViewStateHandler(fragment, 9));
        ((RecyclerView) fragment.binding.posterList).setAdapter(fragment.presenter);
    }

    @Override
    public void onItemClick(int position, MyCategory category) {
        Intent intent = new Intent(fragment.requireContext(), CategoryActivity.class)
                .putExtra("category of poster", position)
                .putExtra("poster category list", fragment.gson.toJson(categories));
        fragment.startActivity(intent);
    }
}
