/*
 * Builds the home screen. onCreateView inflates the layout and wraps its required child views in a
 * binding, which every other method then reads, so onCreateView must run first. onViewCreated
 * wires the click and search listeners, may activate a feature for non-premium users, fills the
 * recent list and starts a home-feed load whose result goes to HomeFeedCallback. onResume consumes
 * two pending flags in AppFlags to refresh tabs of the host activity's saved fragment, rebuilds
 * the recent list, clears the search box and logs a screen view. onStop dismisses a dialog if one
 * is showing.
 */
package app.util;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.ixsara.flyermaker.postermaker.z_activity.HomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class HomeFragment extends BaseFragment {

    /**
     * Replaced with a new adapter each time refreshRecent finds a non-empty recent list.
     */
    public HomeListAdapter recentAdapter;

    public ColorPickerBinding binding;

    public List posters = new ArrayList<>();

    /**
     * Holds the recent map's values in reverse of the map's iteration order, rebuilt by each
     * refreshRecent call.
     */
    public ArrayList recentItems = new ArrayList<>();

    public HomePresenter presenter;

    public DialogHolder dialogHolder;

    /**
     * Set only when onViewCreated passes the config-key check; otherwise it stays null.
     */
    public FragmentActivity hostActivity = null;

    public static final int defaultIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // id always holds the ID being looked up, so when a lookup returns null the nested checks
        // fall through with id naming the missing view.
        int id = R.id.closeID;
        ImageView imageView = (ImageView) BindingUtils.findChildViewById(view, R.id.closeID);
        if (imageView != null) {
            id = R.id.etSearch;
            EditText editText = (EditText) BindingUtils.findChildViewById(view, R.id.etSearch);
            if (editText != null) {
                id = R.id.ll;
                LinearLayout linearLayout = (LinearLayout) BindingUtils.findChildViewById(view, R.id.ll);
                if (linearLayout != null) {
                    id = R.id.llToDraft;
                    LinearLayout linearLayout2 = (LinearLayout) BindingUtils.findChildViewById(view, R.id.llToDraft);
                    if (linearLayout2 != null) {
                        id = R.id.pb;
                        ProgressBar progressBar = (ProgressBar) BindingUtils.findChildViewById(view, R.id.pb);
                        if (progressBar != null) {
                            id = R.id.rvCat;
                            RecyclerView recyclerView = (RecyclerView) BindingUtils.findChildViewById(view, R.id.rvCat);
                            if (recyclerView != null) {
                                id = R.id.rvMyPoster;
                                RecyclerView recyclerView2 = (RecyclerView) BindingUtils.findChildViewById(view, R.id.rvMyPoster);
                                if (recyclerView2 != null) {
                                    id = R.id.rvRecent;
                                    RecyclerView recyclerView3 = (RecyclerView) BindingUtils.findChildViewById(view, R.id.rvRecent);
                                    if (recyclerView3 != null) {
                                        id = R.id.tvClearRecent;
                                        TextView textView = (TextView) BindingUtils.findChildViewById(view, R.id.tvClearRecent);
                                        if (textView != null) {
                                            id = R.id.tvContinue;
                                            TextView textView2 = (TextView) BindingUtils.findChildViewById(view, R.id.tvContinue);
                                            if (textView2 != null) {
                                                id = R.id.txtRecent;
                                                LinearLayout linearLayout3 = (LinearLayout) BindingUtils.findChildViewById(view, R.id.txtRecent);
                                                if (linearLayout3 != null) {
                                                    // The inflated root is cast to RelativeLayout, so
                                                    // the layout's root must be one or this throws
                                                    // ClassCastException.
                                                    binding = new ColorPickerBinding((RelativeLayout) view, imageView, editText, linearLayout, linearLayout2, progressBar, recyclerView, recyclerView2, recyclerView3, textView, textView2, linearLayout3);
                                                    return (RelativeLayout) binding.root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; for example, if etSearch is absent, id stays
        // R.id.etSearch and the message carries that resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared only after the refresh, so with no activity attached it stays set
        // for the next resume; the cast requires the host to be a HomeActivity.
        if (getActivity() != null && AppFlags.pendingPrimaryAction) {
            ((HomeActivity) getActivity()).savedFragment.draftsTab.refresh();
            AppFlags.pendingPrimaryAction = false;
        }

        // Rebuilt on every resume so changes to the recent items made elsewhere show up when
        // returning here.
        refreshRecent();
        if (presenter != null) presenter.refresh();

        if (getActivity() != null && AppFlags.pendingSecondaryAction) {
            ((HomeActivity) getActivity()).savedFragment.favoritesTab.refresh();
            AppFlags.pendingSecondaryAction = false;
        }

        //要清楚搜索框的文字
        ((EditText) binding.searchInput).setText("");
        ((EditText) binding.searchInput).clearFocus();

        Bundle params = new Bundle();
        params.putString("screen_class", "HomeFragment");

        // Logged on every resume, with screen_class set to HomeFragment.
        MyManager.analytics.logEvent("screen_view", params);
    }

    public final void refreshRecent() {
        // Copies the values into a new list before reversing; values iterated as A, B, C end up as
        // C, B, A.
        recentItems = new ArrayList<>(MyManager.getRecentItems().values());
        Collections.reverse(recentItems);
        // With no items both the header and the list are hidden, and the previous adapter is left
        // in place.
        if (recentItems.size() == 0) {
            ((LinearLayout) binding.recentHeader).setVisibility(View.GONE);
            ((RecyclerView) binding.recentList).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.recentHeader).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recentList).setVisibility(View.VISIBLE);
            // The adapter gets the list, the label "Recent" and a ViewStateHandler built with code
            // 9.
            recentAdapter = new HomeListAdapter(requireContext(), recentItems, "Recent",
                    new ViewStateHandler(this, 9));
            ((RecyclerView) binding.recentList).setAdapter(recentAdapter);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A blank or whitespace-only key shows an error dialog and returns before any listener,
        // recent list or feed load is set up, leaving hostActivity null.
        if (AppConfig.configKey.trim().isEmpty()) {
            CommonUtilsKt.showErrorDialog(requireContext());
            return;
        }
        hostActivity = getActivity();
        ((ImageView) binding.closeButton).setOnClickListener(new HomeClickListener(this, 0));
        ((EditText) binding.searchInput).addTextChangedListener(new SearchTextWatcher(this, 1));
        ((TextView) binding.clearRecentButton).setOnClickListener(new HomeClickListener(this, 1));
        ((LinearLayout) binding.draftButton).setOnClickListener(new HomeClickListener(this, 2));

        ((EditText) binding.searchInput).setOnEditorActionListener(new SearchEditorListener(this, 1));
        // Only non-premium users are checked; the || chain stops at the first enabled flag, so
        // later checks are skipped once one passes.
        if (!PremiumState.isPremium) {

            if (
                    FeatureFlags.isEnabled(1, new StringBuilder(), "", "1") ||
                            FeatureFlags.isEnabled(11, new StringBuilder(), "", "1") ||
                            FeatureFlags.isEnabled(6, new StringBuilder(), "", "1") ||
                            FeatureFlags.isEnabled(2, new StringBuilder(), "", "1")) {
                // Runs at most once per onViewCreated, however many of the four checks would pass.
                FeatureManager.getInstance().activate("F");
            }
        }

        refreshRecent();
        // The request body carries the current time in milliseconds, passed through
        // AppFlags.encode before it reaches getHome.
        JSONObject object = new JSONObject();

        // JSONObject.put declares a checked JSONException; it is logged and the load still runs,
        // with an empty object if put failed.
        try {
            object.put("timestamp", System.currentTimeMillis());
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
        }

        // The loader receives the root and progress bar views so it can show progress, and
        // HomeFeedCallback receives the result.
        new PosterLoader().load(requireActivity(),
                (RelativeLayout) binding.root,
                (ProgressBar) binding.progressBar, PosterLoader.getService().getHome(
                        AppFlags.encode(object)),

                new HomeFeedCallback(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // dialogHolder is null until a dialog is stored, and isShowing keeps dismiss from being
        // called on a dialog that is not visible.
        if (dialogHolder != null && ((Dialog) dialogHolder.dialog).isShowing())
            ((Dialog) dialogHolder.dialog).dismiss();
    }

}
