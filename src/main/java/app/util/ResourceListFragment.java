/*
 * Shows one server category as a grid that loads more items when the user scrolls to the bottom.
 * loadPage sends sticker_key, page and component through a PosterLoader, to the themes endpoint
 * for templateType 4 and the stickers endpoint otherwise. onDataLoaded appends each page and
 * advances the counter, and an empty page marks the end. The progress bar's visibility doubles as
 * the in-flight flag that keeps page requests from overlapping. A tap either hands an image URL to
 * the editor, or, for a theme, checks premium, makes sure the font is cached and returns the theme
 * as JSON.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.ThemFromServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

/**
 * One tab of ResourceActivity: the items of one server category, page by page. templateType 1 is
 * emoji, 2 stickers, 3 text art (image paths: the chosen one's URL goes to the editor in
 * AppConfig.pendingImage) and 4 text themes (the chosen ThemFromServer, its font downloaded first,
 * goes back as JSON in "data" with RESULT_OK; a theme that isn't free needs premium).
 */
public final class ResourceListFragment extends BaseFragment implements DataObserver {
    /**
     * Items from every loaded page in order: image path strings, or ThemFromServer objects for
     * templateType 4. The list lives on the fragment, so it outlasts a recreated view.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * The next page to request, starting at 1; it only advances when a page brings items.
     */
    public int page = 1;
    public boolean lastPage;
    public RecyclerView list;
    public ProgressBar progress;
    public View empty;

    public final BaseRecyclerAdapter adapter = new BaseRecyclerAdapter() {
        @Override
        public BaseViewHolder onCreateViewHolder(int viewType, RecyclerView parent) {
            ImageView cell = new ImageView(parent.getContext());
            // Cells are 100 dp tall with a twelfth of that as padding; at density 2.0 that is 200
            // px with 16 px padding (200/12 rounds down).
            int size = Math.round(100 * parent.getResources().getDisplayMetrics().density);
            int pad = size / 12;
            cell.setPadding(pad, pad, pad, pad);
            cell.setScaleType(ImageView.ScaleType.FIT_CENTER);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            return new BaseViewHolder(cell);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            Object item = items.get(position);
            // Themes show their preview image; any other item must be a String path or the cast
            // throws.
            String image = item instanceof ThemFromServer ? ((ThemFromServer) item).getFontThemeImg() : (String) item;
            Glide.with(ResourceListFragment.this).load(url(image)).into((ImageView) holder.itemView);
            // Each bind replaces the listener with one bound to the item now at this position.
            holder.itemView.setOnClickListener(v -> onItemClick(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    public ResourceListFragment() {
    }

    /**
     * Values go in the arguments bundle so they survive the system recreating the fragment through
     * the empty constructor.
     */
    public ResourceListFragment(int templateType, String stickerKey) {
        Bundle args = new Bundle();
        args.putInt("templateType", templateType);
        args.putString("sticker_key", stickerKey);
        setArguments(args);
    }

    public int getTemplateType() {
        // With no arguments or no key, the tab uses type 2 (stickers).
        return getArguments() == null ? 2 : getArguments().getInt("templateType", 2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_category, container, false);
        list = root.findViewById(R.id.rvPoster);
        // Text themes use two columns; every other type uses three.
        list.setLayoutManager(new GridLayoutManager(requireContext(), getTemplateType() == 4 ? 2 : 3));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Triggers only on a downward scroll that has reached the end. A first page too
                // short to scroll never triggers it, and loadPage's guards ignore repeated calls
                // while a request runs.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadPage();
                }
            }
        });
        EmptyViewBinding emptyView = EmptyViewBinding.bind(root.findViewById(R.id.tvEmpty));
        emptyView.tvEmpty.setText("Nothing found");
        empty = emptyView.emptyLayout;
        progress = root.findViewById(R.id.pb);
        // Page 1 is requested only when nothing has loaded yet, so a recreated view reuses the
        // items already held.
        if (items.isEmpty()) {
            loadPage();
        }
        return root;
    }

    /**
     * Asks the server for the next page of this tab, unless one is loading or the last page was
     * reached.
     */
    public void loadPage() {
        // A visible progress bar means a request is in flight. progress is only set in
        // onCreateView, so this must not run before that.
        if (lastPage || progress.getVisibility() == View.VISIBLE) {
            return;
        }
        int type = getTemplateType();
        JSONObject json = new JSONObject();
        try {
            // An empty key is sent when none was given.
            json.put("sticker_key", getArguments() == null ? "" : getArguments().getString("sticker_key", ""));
            json.put("page", page);
            // Types 1 and 3 map to Emoji and TextArt, and every other type sends Sticker, type 4
            // included, even though type 4 uses the themes endpoint.
            json.put("component", type == 1 ? "Emoji" : type == 3 ? "TextArt" : "Sticker");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ApiService api = PosterLoader.getApiService();
        new PosterLoader().load(requireActivity(), list, progress,
                type == 4 ? api.getThemes(AppFlags.toRequestBody(json)) : api.getStickers(AppFlags.toRequestBody(json)), this);
    }

    @Override
    public void onDataLoaded(Object data) {
        // The body is cast to ArrayList; its element type follows from the endpoint that was
        // called.
        ArrayList got = (ArrayList) data;
        // An empty page stops paging for good and leaves page unchanged: if pages 1 and 2 bring
        // items and page 3 is empty, page stays 3 and no further request is made.
        if (got.isEmpty()) {
            lastPage = true;
        } else {
            items.addAll(got);
            page++;
            adapter.notifyDataSetChanged();
        }
        // The empty view shows only when nothing at all has been loaded.
        empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onItemClick(Object item) {
        if (!(item instanceof ThemFromServer)) {
            // Image items give the editor their resolved URL, and the screen closes without
            // setting a result.
            AppConfig.pendingImage = url((String) item);
            requireActivity().finish();
            return;
        }
        ThemFromServer theme = (ThemFromServer) item;
        String fontName = theme.getFontName();
        // Premium is checked first, so a locked theme opens the subscription screen even when its
        // font is already cached.
        if (!theme.isFree() && !PremiumState.isPremium) {
            CommonUtilsKt.openSubscription(requireActivity());
        } else if (fontName == null || fontName.isEmpty() || new File(requireContext().getCacheDir(), "font/" + fontName).length() > 0) {
            choose(theme);
        } else {
            // The download URL is the API base URL followed by the theme's font path.
            new FontDownloadDialog(requireActivity(), AppConfig.apiBaseUrl + theme.getFontPath(), fontName,
                    new CallbackHolder(this, theme));
        }
    }

    /**
     * Returns a text theme, its font already in cacheDir/font, to the editor and closes the screen.
     */
    public void choose(Object theme) {
        // This can run after the fragment has been detached, when requireActivity would throw, so
        // the result is dropped.
        if (!isAdded()) {
            return;
        }
        // The theme is serialised with Gson into the "data" extra.
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("data", gson.toJson(theme)));
        requireActivity().finish();
    }

    public static String url(String path) {
        // Paths with a scheme or a leading slash are used as they are, and null stays null. A
        // relative path such as "a/b.png" gets AppConfig.imageBaseUrl put in front.
        return path == null || path.contains("://") || path.startsWith("/") ? path : AppConfig.imageBaseUrl + path;
    }
}
