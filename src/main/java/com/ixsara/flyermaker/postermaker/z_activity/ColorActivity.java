/*
 * Shows a grid picker of background choices whose kind comes from the intent extra "from this or
 * that component". With "bgcolor" it lists colors in five columns, with "bggradiant" gradients in
 * three, and with "bgpatern" patterns in three. onCreate inflates the layout, checks each required
 * child view and builds a ListActivityBinding. It then sets the toolbar title and back button, and
 * builds a ColorAdapter for the chosen kind with a ColorClickListener. For patterns, loadPatterns
 * requests the data and the adapter is built around the shared patterns list.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;
import app.util.BackClickListener;
import app.util.BaseActivity;
import app.util.ColorAdapter;
import app.util.ColorClickListener;
import app.util.ColorListListener;
import app.util.CommonUtilsKt;
import app.util.LikeState;
import app.util.ListActivityBinding;
import app.util.NullChecks;
import app.util.PatternLoadCallback;
import app.util.PosterLoader;
import app.util.RequestParamsTask;
import app.util.StringUtils;
import app.util.ToolbarBinding;
import app.util.ViewFinder;

import org.json.JSONObject;

public final class ColorActivity extends BaseActivity  {
    public static final int DEFAULT_VALUE;

    /**
     * Set in onCreate only by the source branch that matches; if none sets it, onCreate reports it
     * through NullChecks as uninitialized.
     */
    public ColorAdapter adapter;

    public ListActivityBinding binding;
    /**
     * Source kind read from the intent in onCreate; getFrom throws if it is read before then.
     */
    public String from;
    /**
     * Raw list that the pattern adapter is built around; loadPatterns checks its size to decide
     * whether the grid starts hidden or shown.
     */
    public final ArrayList patterns = new ArrayList<>();
    public String fromActivity = "";
    public int page = 1;

    static {
        DEFAULT_VALUE = 0;
    }


    /**
     * Returns the binding, or reports it through NullChecks.throwUninitialized when called before
     * onCreate has built it; the trailing throw null is reached only if that call returns.
     */
    public final ListActivityBinding getBinding() {
        ListActivityBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }


    public final java.lang.String getFrom() {
        String str = this.from;
        if (str != null) {
            return str;
        }
        NullChecks.throwUninitialized("from");
        throw null;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // An empty AppConfig.configKey hands off to handleMissingConfig and skips all layout
        // setup, so binding, from and adapter stay unset on that path.
        if (StringUtils.areEqual(AppConfig.configKey, "")) {
            CommonUtilsKt.handleMissingConfig(this);
        } else {
            View inflate = getLayoutInflater().inflate(R.layout.activity_color, null, false);
            // i holds the ID of the view being looked up, so a null lookup leaves i naming that
            // view for the exception below; for example, a missing progress bar leaves i at
            // R.id.pb.
            int i = R.id.banner;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.banner);
            if (linearLayout != null) {
                i = R.id.pb;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.pb);
                if (progressBar != null) {
                    i = R.id.rvcolorID;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvcolorID);
                    if (recyclerView != null) {
                        i = R.id.tb;
                        View toolbarView = ViewFinder.findChildViewById(inflate, R.id.tb);
                        if (toolbarView != null) {
                            this.binding = new ListActivityBinding((ConstraintLayout) inflate, linearLayout, progressBar, recyclerView, ToolbarBinding.bind(toolbarView), 2);
                            setContentView(getBinding().getRoot());
                            LinearLayout banner = (LinearLayout) getBinding().banner;
                            NullChecks.checkNotNullValue(banner, "binding.banner");
                            CommonUtilsKt.loadBanner(this, banner, "F");
                            // String.valueOf turns a missing extra into the text "null", which
                            // matches no case below, so the title becomes "Select Background" and
                            // handleUnknownType runs.
                            this.from = String.valueOf(getIntent().getStringExtra("from this or that component"));
                            this.fromActivity = String.valueOf(getIntent().getStringExtra("from Activity"));
                            ((ToolbarBinding) getBinding().toolbar).backButton.setOnClickListener(new BackClickListener(this, 13));
                            TextView titleView = ((ToolbarBinding) getBinding().toolbar).titleText;
                            String source = getFrom();
                            String title;
                            // Each hash case still checks equals, so a different string that
                            // happens to share one of these hashes falls back to "Select
                            // Background".
                            switch (source.hashCode()) {
                                case -780077469:
                                    title = source.equals("bgpatern") ? "Select Pattern" : "Select Background";
                                    break;
                                case -175307202:
                                    title = source.equals("bgcolor") ? "Select Color" : "Select Background";
                                    break;
                                case 821944177:
                                    title = source.equals("bggradiant") ? "Select Gradient" : "Select Background";
                                    break;
                                default:
                                    title = "Select Background";
                                    break;
                            }
                            titleView.setText(title);
                            String from2 = getFrom();
                            switch (from2.hashCode()) {
                                case -780077469:
                                    if (from2.equals("bgpatern")) {
                                        // The adapter wraps the same patterns list that loadPatterns
                                        // fills later, so it starts empty for a first load.
                                        this.adapter = new ColorAdapter(this, this.patterns);
                                        ((RecyclerView) getBinding().recyclerView).setLayoutManager(new GridLayoutManager(this, 3));
                                        loadPatterns();
                                        break;
                                    }
                                    handleUnknownType();
                                    break;
                                case -175307202:
                                    if (from2.equals("bgcolor")) {
                                        List list = getColorList();
                                        // Inserted at index 0, so this entry comes before every
                                        // color returned by getColorList.
                                        list.add(0, "#00000000");
                                        this.adapter = new ColorAdapter(this, list);
                                        ((RecyclerView) getBinding().recyclerView).setLayoutManager(new GridLayoutManager(this, 5));
                                        break;
                                    }
                                    handleUnknownType();
                                    break;
                                case 821944177:
                                    if (from2.equals("bggradiant")) {
                                        List gradients = getGradientList();
                                        // Likewise placed at index 0, ahead of every gradient from
                                        // getGradientList.
                                        gradients.add(0, new MyGradient("#00000000", "#00000000", 1, 0, Float.valueOf(0)));
                                        this.adapter = new ColorAdapter(this, gradients);
                                        ((RecyclerView) getBinding().recyclerView).setLayoutManager(new GridLayoutManager(this, 3));
                                        break;
                                    }
                                    handleUnknownType();
                                    break;
                                default:
                                    handleUnknownType();
                                    break;
                            }
                            // If neither a matching branch nor handleUnknownType has set adapter,
                            // the code below reports it as uninitialized and the grid gets no
                            // adapter.
                            ColorAdapter colorAdapter = this.adapter;
                            if (colorAdapter != null) {
                                // The click listener is attached before setAdapter;
                                // setHasFixedSize tells RecyclerView that changes to its items do
                                // not change the RecyclerView's own size.
                                colorAdapter.clickListener = new ColorClickListener(this);
                                ((RecyclerView) getBinding().recyclerView).setHasFixedSize(true);
                                ((RecyclerView) getBinding().recyclerView).setAdapter(colorAdapter);
                                return;
                            }
                            NullChecks.throwUninitialized("adapter");
                            throw null;
                        }
                    }
                }
            }
            // Reached only when one of the four lookups returns null; getResourceName turns i into
            // that view's resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }


    /**
     * Shows or hides the grid based on the current patterns count, then queues a pattern request
     * whose reply goes to PatternLoadCallback, with the binding's progress bar and root passed to
     * PosterLoader.
     */
    public final void loadPatterns() {
        if (this.patterns.size() == 0) {
            RecyclerView recyclerView = (RecyclerView) getBinding().recyclerView;
            NullChecks.checkNotNullValue(recyclerView, "binding.rvcolorID");
            CommonUtilsKt.hide(recyclerView);
        } else {
            RecyclerView recyclerView = (RecyclerView) getBinding().recyclerView;
            NullChecks.checkNotNullValue(recyclerView, "binding.rvcolorID");
            CommonUtilsKt.show(recyclerView);
        }
        // The same object is passed to RequestParamsTask and then converted into the request body,
        // so whatever invoke puts into it is sent; if invoke throws, the exception is logged and
        // the request still goes out with the object as it stands.
        JSONObject jSONObject = new JSONObject();
        RequestParamsTask paramsTask = new RequestParamsTask(8, jSONObject, this);
        try {
            paramsTask.invoke();
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
        }
        new PosterLoader().enqueue(this, getBinding().getRoot(), (ProgressBar) getBinding().progressBar, PosterLoader.getApiService().fetchPatterns(LikeState.toRequestBody(jSONObject)), new PatternLoadCallback(this, 9));
        ((RecyclerView) getBinding().recyclerView).addOnScrollListener(new ColorListListener(this, 4));
    }




    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 returning RESULT_OK closes this picker too, passing the pick back
        // up the stack.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            onBackPressed();
        }
    }
}
