/*
 * Shows a size-selection screen for a new poster: onCreate inflates the layout, builds the
 * toolbar-and-list binding, and fills a RecyclerView with a fixed list of canvas presets, each
 * pairing a drawable, a width and height, and a ratio label. The colour and component passed in
 * the starting intent are handed to CanvasPreviewAdapter along with a PosterNavigator, so choosing
 * a preset continues from there. onActivityResult closes this screen with RESULT_OK once a screen
 * it launched with request code 10 reports success, passing that result back to its own caller.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.canvas_model.MyCanvas;
import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;
import com.ixsara.flyermaker.postermaker.service.MyManager;

import java.util.ArrayList;

import app.util.AppConfig;
import app.util.BackClickListener;
import app.util.BaseActivity;
import app.util.CanvasPreviewAdapter;
import app.util.ClientOptions;
import app.util.CommonUtilsKt;
import util.EventTracker;
import app.util.NullChecks;
import app.util.PosterNavigator;
import app.util.StringUtils;
import app.util.ToolbarBinding;
import app.util.ViewFinder;

public final class PreviewActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ClientOptions binding;
    public String color = "#000000";
    public String component;

    /**
     * Passes success back up the stack: only when request code 10 returns RESULT_OK does it set
     * its own result to RESULT_OK and leave via onBackPressed; any other result leaves the screen
     * open.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, null);
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When AppConfig.configKey equals the empty string, the error dialog is shown and onCreate
        // returns before any content view is set, so binding stays unassigned.
        if (StringUtils.isEqual(AppConfig.configKey, "")) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_preview, null, false);
        // i holds the id currently being looked up, so the exception at the end names whichever
        // required view was missing.
        int i = R.id.layoutID;
        View findChildViewById = ViewFinder.findChildViewById(inflate, R.id.layoutID);
        if (findChildViewById != null) {
            ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
            int i2 = R.id.rv_customID;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rv_customID);
            if (recyclerView != null) {
                this.binding = new ClientOptions((LinearLayout) inflate, bind, recyclerView, 18, 0);
                setContentView(this.binding.getRoot());
                this.color = getIntent().getStringExtra("color");
                this.component = getIntent().getStringExtra("from this or that component");
                // character 7 of the interstitial pattern switches this screen's event on
                if (!app.util.PremiumState.isPremium && NullChecks.areEqual(""
                        + MyManager.getInstance().getInterPtn().charAt(7), "1")) {
                    EventTracker instance = EventTracker.getInstance();
                    instance.logEvent("F");
                }
                ((ToolbarBinding) this.binding.toolbar).title.setText("Select Size");
                ((ToolbarBinding) this.binding.toolbar).backButton.setOnClickListener(new BackClickListener(this, 17));
                // Each preset is a width and height in the same units; for example 1080 by 1350
                // reduces to 4 : 5, and 1600 by 900 reduces to 16 : 9. The Custom entry carries 0
                // by 0, so the first item is the only one without real dimensions.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new MyCanvas(R.drawable.size_custom, new MyLayout(0.0f, 0.0f), "Custom"));
                arrayList.add(new MyCanvas(R.drawable.size_std_13_16, new MyLayout(650.0f, 800.0f), "13 : 16"));
                arrayList.add(new MyCanvas(R.drawable.size_inst_1_1, new MyLayout(1080.0f, 1080.0f), "1 : 1"));
                arrayList.add(new MyCanvas(R.drawable.size_insta_4_5, new MyLayout(1080.0f, 1350.0f), "4 : 5"));
                arrayList.add(new MyCanvas(R.drawable.size_insta_9_16, new MyLayout(1080.0f, 1920.0f), "9 : 16"));
                arrayList.add(new MyCanvas(R.drawable.size_google_16_9, new MyLayout(1600.0f, 900.0f), "16 : 9"));
                arrayList.add(new MyCanvas(R.drawable.size_linkin_4_1, new MyLayout(1080.0f, 270.0f), "4 : 1"));
                arrayList.add(new MyCanvas(R.drawable.size_printrest_3_4, new MyLayout(1080.0f, 1440.0f), "3 : 4"));
                arrayList.add(new MyCanvas(R.drawable.size_twiter_2_1, new MyLayout(1080.0f, 540.0f), "2 : 1"));
                arrayList.add(new MyCanvas(R.drawable.size_twiter_3_1, new MyLayout(1080.0f, 360.0f), "3 : 1"));
                arrayList.add(new MyCanvas(R.drawable.size_1_2, new MyLayout(1080.0f, 2160.0f), "1 : 2"));
                arrayList.add(new MyCanvas(R.drawable.size_3_2, new MyLayout(1080.0f, 720.0f), "3 : 2"));
                arrayList.add(new MyCanvas(R.drawable.size_5_4, new MyLayout(1080.0f, 864.0f), "5 : 4"));
                String str = this.component;
                // The adapter receives the component only after this non-null check on the intent
                // extra read above.
                NullChecks.checkNotNull(str);
                CanvasPreviewAdapter canvasPreviewAdapter = new CanvasPreviewAdapter(this, arrayList, str, this.color, new PosterNavigator(this, 5));
                RecyclerView recyclerView2 = (RecyclerView) this.binding.recyclerView;
                recyclerView2.setAdapter(canvasPreviewAdapter);
                return;
            }
            // Reached when the toolbar was found but the RecyclerView was not, so the exception
            // message names the RecyclerView id.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
