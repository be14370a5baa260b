package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.home_data.MyPoster;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's poster rows (rv_my_poster): each MyPoster is its category name, a "see all" that
 * opens the whole row, and a horizontal HomeListAdapter of its posters.
 */
public final class HomePresenter extends BaseRecyclerAdapter {
    public final Activity context;
    public final List<MyPoster> rows;
    public final PosterListener listener;

    public HomePresenter(Activity context, List<MyPoster> rows, PosterListener listener) {
        this.context = context;
        this.rows = rows;
        this.listener = listener;
    }

    /**
     * Rebinds every row, so the hearts follow likes changed on other screens.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(int viewType, RecyclerView parent) {
        return new RowHolder(ViewInflater.inflate(parent, R.layout.rv_my_poster, null, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RowHolder row = (RowHolder) holder;
        MyPoster myPoster = rows.get(position);
        List posters = myPoster.getCatList() == null ? new ArrayList() : myPoster.getCatList();
        row.title.setText(myPoster.getCatName());
        row.seeAll.setOnClickListener(new DispatchClickListener(0, this, myPoster));
        row.list.setAdapter(new HomeListAdapter(context, posters, myPoster.getCatName(), listener));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static final class RowHolder extends BaseViewHolder {
        public final TextView title;
        public final TextView seeAll;
        public final RecyclerView list;

        public RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvCatName);
            seeAll = view.findViewById(R.id.tvSeeAll);
            list = view.findViewById(R.id.rvPoster);
        }
    }
}
