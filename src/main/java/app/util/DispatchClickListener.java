/*
 * Routes a view click to one of four handlers, chosen by the branch value fixed at construction,
 * and casts owner and payload to the types that handler expects. Branch 0 opens the full-screen
 * poster screen with a category's list serialized by Gson. Any branch other than 0, 1 and 2 opens
 * the background screen with a featured list. Both of those screens are opened without an
 * interstitial when the user is premium or a flag check returns false. Branch 1 reads a width, a
 * height and a unit, converts them to pixels and checks their ranges before handing them to a size
 * callback, and branch 2 closes a dialog and starts an ad load behind a progress dialog.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsara.flyermaker.postermaker.model.home_data.MyPoster;
import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.ixsara.flyermaker.postermaker.z_activity.BackGroundActivity;
import com.ixsara.flyermaker.postermaker.z_activity.FullScreenActivity;

import com.google.gson.Gson;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; {@code branch} selects which handler runs
 * and how {@code owner} and {@code payload} are interpreted.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * through to the featured-background case.
     */
    public final int branch;
    /**
     * Its type depends on branch: a home presenter, a dialog builder, an auth repository or a
     * create fragment. A mismatched pair throws ClassCastException when the view is clicked.
     */
    public final Object owner;
    /**
     * Also typed by branch: a poster category, a size callback, a progress dialog or a featured
     * list.
     */
    public final Object payload;

    /**
     * Nothing is checked here, so a wrong owner or payload type only shows up when the view is
     * clicked.
     */
    public DispatchClickListener(int branch, Object owner, Object payload) {
        this.branch = branch;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (branch) {
            case 0: {
                // A null owner or payload passes these casts, and the Intrinsics checks that
                // follow then throw.
                final MyPoster cat = (MyPoster) payload;
                final HomePresenter host = (HomePresenter) owner;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(cat, "$cat");
                // The category list goes under one extra key as a JSON string and the name goes
                // under another, so the receiving screen must read both with the same keys.
                Intent intent = new Intent(host.context, FullScreenActivity.class)
                        .putExtra("poster category list", new Gson().toJson(cat.getCatList()))
                        .putExtra("category of poster", cat.getCatName());
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, FullScre\u2026utExtra(CAT, cat.catName)");
                // Premium users, or a false flag check, skip the ad and open the screen at once;
                // otherwise the interstitial path below runs.
                if (PremiumState.isPremium || !FeatureFlags.isEnabled(6, "1")) {
                    host.context.startActivity(intent);
                } else {
                    boolean shown = AdManager.getInstance().showInterstitial(
                            host.context,
                            new ShowAdCallback(host, intent, 0)
                    );
                    // The screen is opened here only when showInterstitial returns true; when it
                    // returns false, this method starts nothing itself.
                    if (shown) {
                        host.context.startActivity(intent);
                    }
                }
                break;
            }
            case 1: {
                final DialogBuilder host = (DialogBuilder) owner;
                final DialogAction callback = (DialogAction) payload;
                ActivityBeforeSaveBinding binding = (ActivityBeforeSaveBinding) host.binding;
                // Both fields are trimmed, so input made only of spaces counts as empty and gets
                // the toasts below, with width checked first.
                String widthStr = ((EditText) binding.widthInput).getText().toString().trim();
                String heightStr = ((EditText) binding.heightInput).getText().toString().trim();
                boolean isValid = false;
                if (widthStr.length() == 0) {
                    Toast.makeText((Activity) host.context, "width is empty", Toast.LENGTH_LONG).show();
                } else if (heightStr.length() == 0) {
                    Toast.makeText((Activity) host.context, "height is empty", Toast.LENGTH_LONG).show();
                } else {
                    float width;
                    float height;
                    // Text that is not a number, such as a lone ".", is reported like an empty field.
                    try {
                        width = Float.parseFloat(widthStr);
                        height = Float.parseFloat(heightStr);
                    } catch (NumberFormatException e) {
                        Toast.makeText((Activity) host.context, "size is not a number", Toast.LENGTH_LONG).show();
                        // This break leaves the whole branch 1 case, so no size is stored on host
                        // and the callback is not called.
                        break;
                    }
                    // Spinner positions: 0 inch, 1 cm, 2 px, 3 mm; sizes are stored in pixels at 96 dpi.
                    switch (((Spinner) binding.unitSpinner).getSelectedItemPosition()) {
                        case 0: {
                            // The converted size is stored on host before the range checks, so it
                            // changes even when the input is then rejected. For example, 2.5 in
                            // becomes Math.round(240.0f) = 240 px. Values from 1 to 30 inclusive
                            // pass, since only values below 1 or above 30 are rejected.
                            host.width = Math.round(96f * width);
                            host.height = Math.round(96f * height);
                            if (width < 1f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.widthInput).setError("width must be greater than 1 inch");
                            } else if (width > 30f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.widthInput).setError("width must be smaller than 30 inch");
                            } else if (height < 1f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.heightInput).setError("height must be greater than 1 inch");
                            } else if (height > 30f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.heightInput).setError("height must be smaller than 30 inch");
                            } else {
                                isValid = true;
                            }
                            break;
                        }
                        case 1: {
                            // At 37.795 px per cm, 10 cm gives Math.round(377.95) = 378 px. The
                            // accepted range is 2 to 80 cm inclusive. Math.round on a double
                            // returns a long, hence the int cast.
                            host.width = (int) Math.round(37.795 * width);
                            host.height = (int) Math.round(37.795 * height);
                            if (width < 2f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.widthInput).setError("width must be greater than 2 cm");
                            } else if (width > 80f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.widthInput).setError("width must be smaller than 80 cm");
                            } else if (height < 2f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.heightInput).setError("height must be greater than 2 cm");
                            } else if (height > 80f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.heightInput).setError("height must be smaller than 80 cm");
                            } else {
                                isValid = true;
                            }
                            break;
                        }
                        case 2: {
                            // The number is taken as pixels and truncated toward zero by the cast,
                            // so 150.7 becomes 150. The range check uses the untruncated value and
                            // accepts 100 to 3000 inclusive.
                            host.width = (int) width;
                            host.height = (int) height;
                            if (width < 100f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.widthInput).setError("width must be greater than 100 px");
                            } else if (width > 3000f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.widthInput).setError("width must be smaller than 3000 px");
                            } else if (height < 100f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.heightInput).setError("height must be greater than 100 px");
                            } else if (height > 3000f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.heightInput).setError("height must be smaller than 3000 px");
                            } else {
                                isValid = true;
                            }
                            break;
                        }
                        case 3: {
                            // At 3.7795 px per mm, 100 mm gives Math.round(377.95) = 378 px. The
                            // accepted range is 25 to 794 mm inclusive.
                            host.width = (int) Math.round(3.7795 * width);
                            host.height = (int) Math.round(3.7795 * height);
                            if (width < 25f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.widthInput).setError("width must be greater than 25 mm");
                            } else if (width > 794f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.widthInput).setError("width must be smaller than 794 mm");
                            } else if (height < 25f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.heightInput).setError("height must be greater than 25 mm");
                            } else if (height > 794f) {
                                ((TextView) binding.errorText).setTextColor(Color.RED);
                                ((EditText) binding.heightInput).setError("height must be smaller than 794 mm");
                            } else {
                                isValid = true;
                            }
                            break;
                        }
                        default: {
                            // A position outside 0 to 3, such as -1 when nothing is selected,
                            // leaves isValid false, so only this toast appears and host keeps its
                            // earlier size.
                            Toast.makeText((Activity) host.context, "something went wrong", Toast.LENGTH_LONG).show();
                            break;
                        }
                    }
                    if (isValid) {
                        // The callback receives the pixel sizes and the builder's dialog; this
                        // handler does not dismiss that dialog itself.
                        callback.onSizeSet(host.width, host.height, (Dialog) host.dialog);
                    }
                }
                break;
            }
            case 2: {
                final AuthRepositoryImpl host = (AuthRepositoryImpl) owner;
                final ProgressDialog progressDialog = (ProgressDialog) payload;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
                ((Dialog) host.root).dismiss();
                AdManager manager = AdManager.getInstance();
                Activity activity = (Activity) host.activity;
                LoadResultCallback loadResultCallback = new LoadResultCallback(progressDialog, host);
                progressDialog.show();
                // When the R1 id is empty, no load is attempted: the progress dialog is closed and
                // the result callback is told false straight away.
                if (MyManager.getInstance().getR1().length() > 0) {
                    AdRequestOptions requestBuilder = new AdRequestOptions();
                    AdLoadRequest request = new AdLoadRequest(requestBuilder);
                    // When the id is non-empty, this handler leaves the progress dialog showing;
                    // LoadResultCallback was given that dialog along with the host.
                    AdUnitLoader.load(activity, MyManager.getInstance().getR1(), request,
                            new AdLoadListener(manager, loadResultCallback, activity));
                } else {
                    progressDialog.dismiss();
                    loadResultCallback.onLoadResult(Boolean.FALSE);
                }
                break;
            }
            default: {
                final CreateFragment host = (CreateFragment) owner;
                final List featured = (List) payload;
                int index = CreateFragment.initialIndex;
                // requireActivity throws if the fragment is not attached, so a click after
                // detachment fails here before any intent is built.
                Intent intent = new Intent(host.requireActivity(), BackGroundActivity.class)
                        .putExtra("FEATURED_BG_LIST", host.gson.toJson(featured));
                // This is the same premium and flag gate as in branch 0, but the flag check takes
                // four arguments and ShowAdCallback gets 3 as its last argument.
                if (PremiumState.isPremium || !FeatureFlags.isEnabled(0, new StringBuilder(), "", "1")) {
                    host.startActivity(intent);
                } else {
                    boolean shown = AdManager.getInstance().showInterstitial(
                            host.getActivity(),
                            new ShowAdCallback(host, intent, 3)
                    );
                    // As in branch 0, the background screen is started here only when
                    // showInterstitial returns true.
                    if (shown) {
                        host.startActivity(intent);
                    }
                }
                break;
            }
        }
    }
}
