/*
 * Runs a full-screen drawing screen. onCreate inflates the draw layout, checks that each of its
 * nine required child views exists and stores them in an ActivityDrawBinding. It then wires six
 * buttons to DrawClickListener instances told apart by an index from 0 to 5 and gives the vertical
 * seek bar a range of 0 to 100. A LayoutReadyListener is registered for the draw view's layout
 * pass.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.view.DrawView;
import com.ixsara.flyermaker.postermaker.view.VerticalSeekBar;

import app.util.ActivityDrawBinding;
import app.util.AppConfig;
import app.util.BaseActivity;
import app.util.ColorSeekListener;
import app.util.CommonUtilsKt;
import app.util.DrawClickListener;
import app.util.LayoutReadyListener;
import app.util.NullChecks;
import app.util.StringUtils;
import app.util.ViewFinder;

public final class DrawActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    /**
     * Null until onCreate finishes its view lookups; read through getBinding, which throws before
     * then.
     */
    public ActivityDrawBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }


    /**
     * Returns the binding, or reports it as uninitialized through NullChecks when onCreate has not
     * built it.
     */
    public final ActivityDrawBinding getBinding() {
        ActivityDrawBinding drawBinding = this.binding;
        if (drawBinding != null) {
            return drawBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // An empty AppConfig.configKey sends the screen to handleMissingConfig and skips
        // inflation, so binding stays null on that path.
        if (StringUtils.areEqual(AppConfig.configKey, "")) {
            CommonUtilsKt.handleMissingConfig(this);
        } else {
            View inflate = getLayoutInflater().inflate(R.layout.activity_draw, null, false);
            // i tracks the ID of the view being looked up, so the exception at the end names the
            // first one missing; for example, a missing undo button leaves i at R.id.btn_undo.
            int i = R.id.btnBack;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.btnBack);
            if (imageView != null) {
                i = R.id.btnClear;
                ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.btnClear);
                if (imageButton != null) {
                    i = R.id.btn_color;
                    ImageButton imageButton2 = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.btn_color);
                    if (imageButton2 != null) {
                        i = R.id.btn_save;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.btn_save);
                        if (imageView2 != null) {
                            i = R.id.btn_stroke;
                            ImageButton imageButton3 = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.btn_stroke);
                            if (imageButton3 != null) {
                                i = R.id.btn_undo;
                                ImageButton imageButton4 = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.btn_undo);
                                if (imageButton4 != null) {
                                    i = R.id.draw_view;
                                    DrawView drawView = (DrawView) ViewFinder.findChildViewById(inflate, R.id.draw_view);
                                    if (drawView != null) {
                                        i = R.id.linear;
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.linear);
                                        if (linearLayout != null) {
                                            i = R.id.rangebar;
                                            VerticalSeekBar verticalSeekBar = (VerticalSeekBar) ViewFinder.findChildViewById(inflate, R.id.rangebar);
                                            if (verticalSeekBar != null) {
                                                // All nine views are non-null at this point, and the
                                                // inflated root must be a ConstraintLayout for the
                                                // cast to succeed.
                                                ActivityDrawBinding drawBinding = new ActivityDrawBinding((ConstraintLayout) inflate, imageView, imageButton, imageButton2, imageView2, imageButton3, imageButton4, drawView,  linearLayout,  verticalSeekBar);
                                                this.binding = drawBinding;
                                                // FLAG_FULLSCREEN hides
                                                // the status bar while drawing.
                                                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                                setContentView(getBinding().root);
                                                ConstraintLayout constraintLayout = (ConstraintLayout) getBinding().root;
                                                NullChecks.checkNotNullValue(constraintLayout, "binding.root");
                                                CommonUtilsKt.show(constraintLayout);
                                                // One listener class serves all six buttons; only
                                                // the second argument, 0 through 5, differs between
                                                // them, and it is what tells their actions apart.
                                                getBinding().btnBack.setOnClickListener(new DrawClickListener(this, 0));
                                                getBinding().btnSave.setOnClickListener(new DrawClickListener(this, 1));
                                                getBinding().btnClear.setOnClickListener(new DrawClickListener(this, 2));
                                                getBinding().btnStroke.setOnClickListener(new DrawClickListener(this, 3));
                                                getBinding().btnColor.setOnClickListener(new DrawClickListener(this, 4));
                                                getBinding().btnUndo.setOnClickListener(new DrawClickListener(this, 5));
                                                ((VerticalSeekBar) getBinding().rangeBar).setMax(100);
                                                ((VerticalSeekBar) getBinding().rangeBar).setOnSeekBarChangeListener(new ColorSeekListener(this, 2));
                                                // A global layout listener fires after a layout
                                                // pass, so LayoutReadyListener runs once the draw
                                                // view has been measured and placed.
                                                getBinding().drawView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, 4));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nine lookups returns null; getResourceName turns i into
            // that view's resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }
}
