/*
 * The list mixes three item types: MyFont for local files, FontFromServer for server entries and a
 * plain string for the add-file row. Both row drawing and clicks branch on that type. Server tabs
 * load further pages as the user scrolls to the end, and a visible progress bar marks a request in
 * flight. Every way of picking a font ends in choose. choose rebuilds a file-backed MyFont, finds
 * its index in the editor's font list and finishes the activity.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.FontFromServer;
import com.ixsara.flyermaker.postermaker.model.FontFromServerRes;
import com.ixsara.flyermaker.postermaker.model.font_model.MyFont;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One tab of FontActivity. "DOWNLODED_FONT" lists the fonts already in cacheDir/font, "FREE_FONT"
 * and "PAID_FONT" the content server's fonts page by page (a paid font needs premium), and
 * "CUSTOM_FONT" copies a font file from the device into cacheDir/font. A server font is downloaded
 * first. The chosen font goes back to the editor: RESULT_OK, "fontTypePos" = the MyFont as JSON
 * and "MY_FONT_OBJ_POS" = its index in the editor's font list (CommonUtilsKt.loadFontList).
 */
public final class FontListFragment extends BaseFragment implements DataObserver {
    /**
     * For the downloaded tab this list is cleared and refilled on each resume; for server tabs it
     * is only appended to.
     */
    public final ArrayList<Object> fonts = new ArrayList<>();
    /**
     * The next server page to ask for; it moves on only when a page brings fonts.
     */
    public int page = 1;
    /**
     * Set once an empty page arrives, and from then on it stops further requests.
     */
    public boolean lastPage;
    public RecyclerView list;
    public ProgressBar progress;
    public View empty;
    public final ActivityResultLauncher<String> fontPicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::importFont);

    public final BaseRecyclerAdapter adapter = new BaseRecyclerAdapter() {
        @Override
        public BaseViewHolder onCreateViewHolder(int viewType, RecyclerView parent) {
            TextView row = new TextView(parent.getContext());
            // 16dp padding converted to pixels.
            int pad = Math.round(16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(18);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(row);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            Object item = fonts.get(position);
            row.setTypeface(Typeface.DEFAULT);
            if (item instanceof MyFont) {
                row.setText(((MyFont) item).getFontName());
                try {
                    // Paths are relative to the cache directory. A font that fails to load is
                    // recorded and keeps the default typeface.
                    row.setTypeface(Typeface.createFromFile(new File(row.getContext().getCacheDir(), ((MyFont) item).getFontPath())));
                } catch (RuntimeException e) {
                    CommonUtilsKt.recordException(e);
                }
            } else if (item instanceof FontFromServer) {
                FontFromServer font = (FontFromServer) item;
                // Server names show without .ttf or .otf, and non-free fonts get a PRO tag.
                row.setText(title(font.getFontName()) + (font.isFree() ? "" : "  (PRO)"));
            } else {
                row.setText(String.valueOf(item));
            }
            // The item is captured at bind time.
            row.setOnClickListener(v -> onFontClick(item));
        }

        @Override
        public int getItemCount() {
            return fonts.size();
        }
    };

    public FontListFragment() {
    }

    /**
     * The tab is kept in the arguments so it survives re-creation through the no-argument
     * constructor.
     */
    public FontListFragment(String tab) {
        Bundle args = new Bundle();
        args.putString("tab", tab);
        setArguments(args);
    }

    public String getTab() {
        // With no arguments, or no tab in them, the fragment shows the downloaded tab.
        return getArguments() == null ? "DOWNLODED_FONT" : getArguments().getString("tab", "DOWNLODED_FONT");
    }

    public boolean fromServer() {
        return getTab().equals("FREE_FONT") || getTab().equals("PAID_FONT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_category, container, false);
        list = root.findViewById(R.id.rvPoster);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Asks for the next page once a downward scroll reaches the bottom; loadPage
                // ignores repeated calls.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadPage();
                }
            }
        });
        EmptyViewBinding emptyView = EmptyViewBinding.bind(root.findViewById(R.id.tvEmpty));
        emptyView.tvEmpty.setText(fromServer() ? "Fonts not found" : "No downloaded fonts");
        empty = emptyView.emptyLayout;
        progress = root.findViewById(R.id.pb);
        // The add-file row is added only once; a view rebuilt over the kept list does not add it
        // again.
        if (getTab().equals("CUSTOM_FONT") && fonts.isEmpty()) {
            fonts.add("+ Add a font file (.ttf, .otf)");
        }
        // Only a server tab with nothing loaded asks for the first page here; later pages come
        // from scrolling.
        if (fromServer() && fonts.isEmpty()) {
            loadPage();
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getTab().equals("DOWNLODED_FONT")) {
            // Fonts downloaded from the other tabs show up here on return.
            fonts.clear();
            for (MyFont font : CommonUtilsKt.loadFontList(requireActivity())) {
                // Only file fonts whose file exists and is non-empty are listed; File.length()
                // returns 0 for a missing file.
                if (font.getFontFrom().equals("file") && new File(requireContext().getCacheDir(), font.getFontPath()).length() > 0) {
                    fonts.add(font);
                }
            }
            adapter.notifyDataSetChanged();
            empty.setVisibility(fonts.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Asks the server for the next page of this tab's fonts, unless one is loading or the last
     * page was reached.
     */
    public void loadPage() {
        // A visible progress bar is taken to mean a request is already running.
        if (!fromServer() || lastPage || progress.getVisibility() == View.VISIBLE) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("type", getTab());
            // The body is {"type": tab, "page": n}, for example {"type":"FREE_FONT","page":2} for
            // the second page.
            json.put("page", page);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new PosterLoader().load(requireActivity(), list, progress,
                PosterLoader.getApiService().getFonts(AppFlags.toRequestBody(json)), this);
    }

    @Override
    public void onDataLoaded(Object data) {
        // A null or empty page ends paging for this fragment. Otherwise the fonts are appended and
        // the page moves on, so loading page 1 leaves page at 2.
        List<FontFromServer> loaded = ((FontFromServerRes) data).getFontFromServer();
        if (loaded == null || loaded.isEmpty()) {
            lastPage = true;
        } else {
            fonts.addAll(loaded);
            page++;
            adapter.notifyDataSetChanged();
        }
        empty.setVisibility(fonts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onFontClick(Object item) {
        if (item instanceof MyFont) {
            choose(item);
        } else if (item instanceof FontFromServer) {
            FontFromServer font = (FontFromServer) item;
            // Paid fonts need premium; without it the subscription screen opens and nothing is
            // downloaded.
            if (!font.isFree() && !PremiumState.isPremium) {
                CommonUtilsKt.openSubscription(requireActivity());
            } else if (new File(requireContext().getCacheDir(), "font/" + font.getFontName()).length() > 0) {
                choose(item);
            } else {
                new FontDownloadDialog(requireActivity(), AppConfig.apiBaseUrl + font.getFontPath(), font.getFontName(),
                        new CallbackHolder(this, item));
            }
        } else {
            // The only other item type is the add-file string row.
            fontPicker.launch("*/*");
        }
    }

    /**
     * Copies a picked font file into cacheDir/font and returns it.
     */
    public void importFont(Uri uri) {
        if (uri == null || !isAdded()) {
            return;
        }
        // The name is the last segment of the URI path. A name that does not end in .ttf or .otf
        // (any case) gets a generated one, so "doc.bin" becomes custom_<millis>.ttf.
        String name = new File(String.valueOf(uri.getPath())).getName();
        if (!name.toLowerCase(Locale.ROOT).matches(".+\\.(ttf|otf)")) {
            name = "custom_" + System.currentTimeMillis() + ".ttf";
        }
        File file = new File(requireContext().getCacheDir(), "font/" + name);
        // Creates cacheDir/font on the first import.
        file.getParentFile().mkdirs();
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            NullChecks.copyStream(in, out);
        } catch (Exception e) {
            // Any failure while opening or copying deletes the partial file and stops before
            // choose.
            file.delete();
            showMessage("This font file can't be read");
            return;
        }
        // Uses the same relative path form as downloaded fonts, so choose and the downloaded tab
        // both find the file.
        choose(new MyFont("font/" + name, title(name), "file"));
    }

    /**
     * Returns a font that is in cacheDir/font to the editor and closes the screen.
     */
    public void choose(Object item) {
        if (!isAdded()) {
            return;
        }
        FragmentActivity activity = requireActivity();
        // Only the file name is kept, so both item types map to cacheDir/font/<name>.
        String name = item instanceof MyFont ? new File(((MyFont) item).getFontPath()).getName() : ((FontFromServer) item).getFontName();
        MyFont font = new MyFont("font/" + name, title(name), "file");
        // If the editor's list has no matching file font, index 0 is returned with the freshly
        // built MyFont.
        int position = 0;
        ArrayList<MyFont> all = CommonUtilsKt.loadFontList(activity);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getFontFrom().equals("file") && all.get(i).getFontPath().equals(font.getFontPath())) {
                font = all.get(i);
                position = i;
                break;
            }
        }
        // The editor receives the font as JSON along with its list index.
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("fontTypePos", gson.toJson(font))
                .putExtra("MY_FONT_OBJ_POS", position));
        activity.finish();
    }

    public static String title(String fileName) {
        // Strips one trailing .ttf or .otf in any case, so "sans.TTF" becomes "sans".
        return fileName.replaceFirst("(?i)\\.(ttf|otf)$", "");
    }
}
