/*
 * Shows the liked posters from MyManager.getLikedPosters in a PosterAdapter and rebuilds the list
 * on view creation, on resume and after any like tap. It swaps the list for the "No Favorites"
 * message when none remain. Poster taps go through a PosterNavigator of kind 1.
 */
package app.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.Poster;
import com.ixsara.flyermaker.postermaker.service.MyManager;

import java.util.ArrayList;

/**
 * "Favorite" page of the Saved tab: the liked posters (MyManager's "like list data"), opened like
 * any other poster.
 */
public final class FavoritesFragment extends BaseFragment {
    public RecyclerView list;
    public EmptyViewBinding emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = view.findViewById(R.id.rvPoster);
        emptyView = EmptyViewBinding.bind(view.findViewById(R.id.tvEmpty));
        emptyView.tvEmpty.setText("No Favorites");
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        // Skips refreshes before the view exists or after the fragment leaves its activity.
        if (list == null || getActivity() == null) {
            return;
        }
        // Copies the map's values, so the order is the map's iteration order.
        ArrayList<Poster> posters = new ArrayList<>(MyManager.getLikedPosters().values());
        boolean empty = posters.isEmpty();
        PosterAdapter adapter = new PosterAdapter(requireActivity(), posters, 1, true);
        adapter.callback = new PosterNavigator(this, 1);
        // An unliked poster leaves the list at once.
        adapter.likeClick = position -> refresh();
        list.setAdapter(adapter);
        // The empty message and the list are never both visible.
        emptyView.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
