/*
 * onViewCreated reads the key, wires up the list and requests the first page; the scroll listener
 * raises page and calls loadPage, and onPosters appends what arrives or marks the end, then
 * switches between the list and the empty view.
 */
package app.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.Poster;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One tab of CategoryActivity: the posters of one category (category_key), loaded page by page
 * from the content server as the list is scrolled to its end. A poster opens through
 * PosterNavigator (kind 1).
 */
public final class CategoryFragment extends BaseFragment {
    public String categoryKey = "";
    public int page = 1;
    public boolean lastPage;
    public PosterAdapter adapter;
    public View root;
    public RecyclerView list;
    public ProgressBar progress;
    public EmptyViewBinding emptyView;

    public CategoryFragment() {
    }

    /**
     * The key goes in the arguments bundle, not a field, so it survives when the fragment is
     * recreated through the no-argument constructor.
     */
    public CategoryFragment(String categoryKey) {
        Bundle args = new Bundle();
        args.putString("category_key", categoryKey);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view;
        if (getArguments() != null) {
            // Without arguments the key stays empty and is still sent in each request.
            categoryKey = getArguments().getString("category_key", "");
        }
        list = view.findViewById(R.id.rvPoster);
        progress = view.findViewById(R.id.pb);
        emptyView = EmptyViewBinding.bind(view.findViewById(R.id.tvEmpty));
        emptyView.tvEmpty.setText("Poster Not Found");
        adapter = new PosterAdapter(requireActivity(), new ArrayList<>(), 2, false);
        adapter.callback = new PosterNavigator(this, 1);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Asks for more only when scrolling down, while more pages may exist, while the
                // progress bar is not visible, and once the list cannot scroll any further down.
                if (dy > 0 && !lastPage && progress.getVisibility() != View.VISIBLE && !recyclerView.canScrollVertically(1)) {
                    // page is raised before loadPage reads it, so starting from 1, the first
                    // scroll to the end asks for page 2.
                    page++;
                    loadPage();
                }
            }
        });
        loadPage();
    }

    public void loadPage() {
        JSONObject json = new JSONObject();
        try {
            json.put("category_key", categoryKey);
            json.put("page", page);
        } catch (JSONException e) {
            CommonUtilsKt.logException(e);
        }
        new PosterLoader().load(requireActivity(), root, progress,
                PosterLoader.getApiService().getCategoryPosters(AppFlags.toRequestBody(json)), this::onPosters);
    }

    public void onPosters(Object data) {
        ArrayList<Poster> found = (ArrayList<Poster>) data;
        if (found.isEmpty()) {
            // An empty page marks the end, so the scroll listener makes no further requests.
            lastPage = true;
        } else {
            adapter.addPendingPosters(found);
            adapter.notifyDataSetChanged();
        }
        // Emptiness is judged on the whole adapter, so an empty later page leaves the earlier
        // posters on screen.
        boolean empty = adapter.getItemCount() == 0;
        emptyView.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
