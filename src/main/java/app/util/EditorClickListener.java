/*
 * Runs one editor action per click on a MainActivity, chosen by the actionId fixed when the
 * listener is built, so each button gets its own instance. onClick switches on that id. Each
 * branch reads or changes the activity's state: panels in its binding, the undo history and
 * historyIndex, the temp file, and the pick flags. Many branches log an analytics event first and
 * then either change which panels show or open another screen through the activity's launchers.
 * For non-premium users, when a feature flag is on, the picker and save screens go through
 * showInterstitial. Any id not handled by cases 0 to 28 runs the default branch.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.BeforeSaveActivity;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;
import com.ixsara.flyermaker.postermaker.z_activity.MyArtActivity;
import com.ixsara.flyermaker.postermaker.z_activity.ResourceActivity;

import java.io.File;
import java.util.Locale;

/**
 * A single class serves every editor button, so the constructor arguments alone decide what a
 * click does.
 */
public final class EditorClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch. Some ids share steps: 3, 4 and 5 run the same steps, as do 18 and
     * 24, and 21 and 22. Id 17 differs from the default branch only in clearing touch listeners
     * first.
     */
    public final int actionId;
    /**
     * Every branch works through this activity, reading and writing its public fields and binding
     * views directly, so what a click does depends on the editor's current state.
     */
    public final MainActivity activity;

    public EditorClickListener(MainActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final MainActivity activity = this.activity;

        // Every case ends in break, so each click runs exactly one branch.
        switch (this.actionId) {
            // Ids 0 to 2 all close the exit dialog. Id 0 only closes it, 1 also finishes the
            // activity, and 2 first sets RESULT_OK and then finishes.
            case 0:
            case 1:
            case 2:
                activity.exitDialog.dismiss();

                if (this.actionId == 1) {
                    activity.finish();
                }

                if (this.actionId == 2) {
                    // The result is OK, with no data intent attached.
                    activity.setResult(Activity.RESULT_OK, null);
                    activity.finish();
                }
                break;
            // Touch listeners are cleared before the text option panel is shown. Ids 4 and 5
            // repeat these same two steps.
            case 3: {
                FrameLayout container = MainActivity.posterContainer;
                activity.clearTouchListeners();
                activity.showTextOptions();
                break;
            }
            case 4: {
                FrameLayout container = MainActivity.posterContainer;
                activity.clearTouchListeners();
                activity.showTextOptions();
                break;
            }
            case 5: {
                FrameLayout container = MainActivity.posterContainer;
                activity.clearTouchListeners();
                activity.showTextOptions();
                break;
            }
            case 6: {
                FrameLayout container = MainActivity.posterContainer;
                activity.getClass();
                Bundle bundle = new Bundle();
                MyManager.analytics.logEvent("edit_addtxt", bundle);
                // The dialog is built with a MainActivityCallbacks tagged 16. It is shown only if
                // the helper produced one and it is not already showing, so a second tap cannot
                // show it twice.
                final PopupDialogHelper dialogHelper = new PopupDialogHelper(activity, new MainActivityCallbacks(activity, 16));
                Dialog dialog = (Dialog) dialogHelper.dialog;
                if (dialog != null && !dialog.isShowing())
                    dialog.show();
                break;
            }
            case 7: {
                FrameLayout container = MainActivity.posterContainer;
                activity.getClass();
                Bundle bundle = new Bundle();
                MyManager.analytics.logEvent("edit_add_img", bundle);
                // A cancelled replace or background pick may have left its flag set; this result
                // adds a new image.
                activity.replacingImage = false;
                activity.pickingPosterBackground = false;
                // Gallery picking is the chooser's main intent and the camera is offered as an
                // extra initial intent, so one chooser gives both sources.
                Intent galleryIntent = (new Intent("android.intent.action.GET_CONTENT")).setType("image/*");
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                try {
                    // If createTempFile throws, the assignment never happens and tempFile keeps
                    // whatever value it had before.
                    activity.tempFile = File.createTempFile("Img", ".png");
                } catch (Exception e) {
                    CommonUtilsKt.recordException(e);
                }

                if (activity.tempFile != null) {
                    String authority = activity.getPackageName() + ".provider";
                    // getUriForFile needs a FileProvider declared for the authority package name
                    // plus ".provider", with a path that covers the temp directory. The camera
                    // writes its photo to this Uri, and if tempFile is null the camera intent
                    // carries no output extra.
                    cameraIntent.putExtra("output", FileProvider.getUriForFile(activity, authority, activity.tempFile));
                }

                Intent[] initialIntents = new Intent[]{cameraIntent};
                Intent chooserIntent = new Intent("android.intent.action.CHOOSER");
                chooserIntent.putExtra("android.intent.extra.INTENT", galleryIntent);
                chooserIntent.putExtra("android.intent.extra.TITLE", "Select from");
                chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents);
                // Cases 15 and 16 use the same cameraLauncher but set pickingPosterBackground to
                // true, so the two flags cleared above are what mark this launch as adding an
                // image.
                activity.cameraLauncher.launch(chooserIntent);
                break;
            }
            case 8:
                // Toggles the arrange panel. With no child views it only shows a message. Opening
                // cancels the current selection, slides the panel in, shows the arrange button and
                // refreshes the adapter so the list matches the current children.
                if (activity.childViews.size() == 0) {
                    activity.showMessage("Nothing to Arrange");
                } else if (activity.binding.arrangePanel.isShown()) {
                    activity.slideOut(activity.binding.arrangePanel);
                    CommonUtilsKt.hide(activity.binding.arrangeButton);
                } else {
                    activity.cancelSelection();
                    activity.slideInFF(activity.binding.arrangePanel);
                    CommonUtilsKt.show(activity.binding.arrangeButton);
                    activity.childAdapter.refresh();
                }
                break;
            case 9: {
                FrameLayout container = MainActivity.posterContainer;
                activity.getClass();
                Bundle bundle = new Bundle();
                MyManager.analytics.logEvent("edit_sticker", bundle);
                Intent intent = (new Intent(activity, ResourceActivity.class)).putExtra("from", "sticker");
                ActivityLauncher stickerLauncher = activity.stickerLauncher;
                // The interstitial call decides whether the launch goes ahead right away
                if (!PremiumState.isPremium && FeatureFlags.isEnabled(9, new StringBuilder(), "", "1")) {
                    // The picker is launched here only when showInterstitial returns true; on
                    // false the launch is left to the LaunchAfterAdRunnable built with this intent.
                    if (RemoteAdManager.getInstance().showInterstitial(activity, new LaunchAfterAdRunnable(activity, intent, 3))) {
                        stickerLauncher.launch(intent);
                    }
                } else {
                    stickerLauncher.launch(intent);
                }
                break;
            }
            case 10: {
                FrameLayout container = MainActivity.posterContainer;
                activity.getClass();
                Bundle bundle = new Bundle();
                MyManager.analytics.logEvent("edit_emoji", bundle);
                Intent intent = (new Intent(activity, ResourceActivity.class)).putExtra("from", "emoji");
                ActivityLauncher stickerLauncher = activity.stickerLauncher;
                // Same flow as the sticker branch, but the picker is asked for emoji and the
                // LaunchAfterAdRunnable gets 4. It uses the same flag index 9.
                if (!PremiumState.isPremium && FeatureFlags.isEnabled(9, new StringBuilder(), "", "1")) {
                    if (RemoteAdManager.getInstance().showInterstitial(activity, new LaunchAfterAdRunnable(activity, intent, 4))) {
                        stickerLauncher.launch(intent);
                    }
                } else {
                    stickerLauncher.launch(intent);
                }
                break;
            }
            case 11: {
                FrameLayout container = MainActivity.posterContainer;
                activity.getClass();
                Bundle bundle = new Bundle();
                MyManager.analytics.logEvent("edit_background", bundle);
                // Other option panels are hidden first. clearCheck followed by setChecked leaves
                // the colour chip as the only checked chip, and the poster container's selection
                // is removed before ll is shown.
                activity.hideOptionPanels();
                activity.binding.cgPosterBackground.setVisibility(View.VISIBLE);
                activity.binding.cgPosterBackground.clearCheck();
                activity.binding.tvPosterBgColor.setChecked(true);
                activity.removeSelection(MainActivity.posterContainer);
                activity.showInFF(activity.binding.ll);
                break;
            }
            case 12: {
                FrameLayout container = MainActivity.posterContainer;
                activity.getClass();
                Bundle bundle = new Bundle();
                MyManager.analytics.logEvent("edit_myarts", bundle);
                Intent intent = new Intent(activity, MyArtActivity.class);
                ActivityLauncher stickerLauncher = activity.stickerLauncher;
                // My arts opens MyArtActivity instead of the resource picker, and its ad check
                // uses flag index 15 rather than 9.
                if (!PremiumState.isPremium && FeatureFlags.isEnabled(15, new StringBuilder(), "", "1")) {
                    if (RemoteAdManager.getInstance().showInterstitial(activity, new LaunchAfterAdRunnable(activity, intent, 5))) {
                        stickerLauncher.launch(intent);
                    }
                } else {
                    stickerLauncher.launch(intent);
                }
                break;
            }
            case 13: {
                FrameLayout container = MainActivity.posterContainer;
                activity.getClass();
                Bundle bundle = new Bundle();
                MyManager.analytics.logEvent("edit_tvarts", bundle);
                Intent intent = (new Intent(activity, ResourceActivity.class)).putExtra("from", "TextArt");
                ActivityLauncher stickerLauncher = activity.stickerLauncher;
                // Text art uses the resource picker with "TextArt" and runnable tag 6, and
                // otherwise follows the sticker branch.
                if (!PremiumState.isPremium && FeatureFlags.isEnabled(9, new StringBuilder(), "", "1")) {
                    if (RemoteAdManager.getInstance().showInterstitial(activity, new LaunchAfterAdRunnable(activity, intent, 6))) {
                        stickerLauncher.launch(intent);
                    }
                } else {
                    stickerLauncher.launch(intent);
                }
                break;
            }
            case 14: {
                FrameLayout container = MainActivity.posterContainer;
                activity.getClass();
                Bundle bundle = new Bundle();
                MyManager.analytics.logEvent("edit_bg_cahnge", bundle);
                // Touch listeners are cleared, then ll is hidden with GONE so it takes no layout
                // space.
                activity.clearTouchListeners();
                activity.binding.ll.setVisibility(View.GONE);
                break;
            }
            case 15: {
                FrameLayout container = MainActivity.posterContainer;
                activity.getClass();
                // A gallery-only chooser for the poster background. After the launch call,
                // pickingPosterBackground marks this pick as a background and not an added image.
                Intent intent = Intent.createChooser((new Intent("android.intent.action.GET_CONTENT")).setType("image/*"), "Select Picture");
                activity.cameraLauncher.launch(intent);
                activity.pickingPosterBackground = true;
                break;
            }
            case 16: {
                FrameLayout container = MainActivity.posterContainer;
                activity.getClass();
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

                try {
                    // Camera-only background capture. Unlike case 7, a failure here calls
                    // resetTempFile.
                    activity.tempFile = File.createTempFile("Img", ".png");
                } catch (Exception e) {
                    activity.resetTempFile();
                    CommonUtilsKt.recordException(e);
                }

                // Launching and setting the background flag both happen only when tempFile is
                // non-null at this point, so a failed file leaves the flag unchanged and opens no
                // camera.
                if (activity.tempFile != null) {
                    String authority = activity.getPackageName() + ".provider";
                    intent.putExtra("output", FileProvider.getUriForFile(activity, authority, activity.tempFile));
                    activity.cameraLauncher.launch(intent);
                    activity.pickingPosterBackground = true;
                }
                break;
            }
            case 17: {
                FrameLayout container = MainActivity.posterContainer;
                // Like the default branch, this hides ll and shows topHs, but it clears touch
                // listeners first.
                activity.clearTouchListeners();
                activity.showOut(activity.binding.ll);
                activity.binding.topHs.setVisibility(View.VISIBLE);
                break;
            }
            case 18: {
                FrameLayout container = MainActivity.posterContainer;
                activity.cancelSelection();
                break;
            }
            case 19:
                // The brightness chip is made the only checked chip before the adjust group is
                // shown, so the group opens on brightness.
                activity.binding.cgAdjust.clearCheck();
                activity.binding.chipBrightness.setChecked(true);
                activity.hideOptionPanels();
                activity.binding.cgAdjust.setVisibility(View.VISIBLE);
                break;
            case 20: {
                FrameLayout container = MainActivity.posterContainer;
                activity.showImageOptions();
                break;
            }
            case 21: {
                FrameLayout container = MainActivity.posterContainer;
                activity.hideOptionPanels();
                // Ids 21 and 22 both open the 3D rotation group with the Z rotation chip checked.
                // Here visibility is set before the check is reset.
                activity.binding.cg3DRotation.setVisibility(View.VISIBLE);
                activity.binding.cg3DRotation.clearCheck();
                activity.binding.ivZRotation.setChecked(true);
                break;
            }
            case 22: {
                FrameLayout container = MainActivity.posterContainer;
                activity.hideOptionPanels();
                activity.binding.cg3DRotation.setVisibility(View.VISIBLE);
                activity.binding.cg3DRotation.clearCheck();
                activity.binding.ivZRotation.setChecked(true);
                break;
            }
            case 23:
                // Any selected view that is not a PosterText, and also a null selection, gets the
                // image options.
                if (activity.selectedView instanceof PosterText) {
                    activity.showTextOptions();
                } else {
                    activity.showImageOptions();
                }
                break;
            case 24: {
                FrameLayout container = MainActivity.posterContainer;
                activity.cancelSelection();
                break;
            }
            case 25:
                // While the arrange panel is shown, this press only closes it and does not save.
                if (activity.binding.arrangePanel.isShown()) {
                    activity.slideOut(activity.binding.arrangePanel);
                    CommonUtilsKt.hide(activity.binding.arrangeButton);
                } else {
                    boolean canSave;
                    // From API 30 no storage permission is checked. Below that, a missing
                    // WRITE_EXTERNAL_STORAGE permission is requested with code 111, and this click
                    // goes no further.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        canSave = true;
                    } else if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        canSave = true;
                    } else {
                        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 111);
                        canSave = false;
                    }

                    if (canSave) {
                        activity.cancelSelection();
                        // history.get(0) is the first snapshot, so history must not be empty here.
                        // Its layout size gives the ratio, and its JSON is sent as first_layout
                        // beside the current posterLayout and the container's pixel size.
                        float layoutWidth = activity.history.get(0).getLayoutWidth();
                        float layoutHeight = activity.history.get(0).getLayoutHeight();
                        Intent saveIntent = (new Intent(activity, BeforeSaveActivity.class)).putExtra("first_layout", activity.gson.toJson(activity.history.get(0))).putExtra("visible_layout", activity.gson.toJson(activity.posterLayout)).putExtra("w", MainActivity.posterContainer.getWidth()).putExtra("h", MainActivity.posterContainer.getHeight());
                        String aspectRatio;
                        // A width/height ratio of 0.5818 is passed on as "9 : 16"
                        if (String.format(Locale.US, "%.4f", layoutWidth / layoutHeight).equals("0.5818"))
                            aspectRatio = "9 : 16";
                        else
                            aspectRatio = activity.getIntent().getStringExtra("aspect : ratio");

                        // The dialog-index flag is passed on unchanged and defaults to false when
                        // the starting intent lacks it.
                        Intent intent = saveIntent.putExtra("aspect : ratio", aspectRatio).putExtra("from custome dialog index 0", activity.getIntent().getBooleanExtra("from custome dialog index 0", false));

                        // The save screen goes through the same ad check as the pickers, using
                        // flag index 16 and runnable tag 8, and opens with startActivity instead
                        // of a launcher.
                        if (!PremiumState.isPremium && FeatureFlags.isEnabled(16, new StringBuilder(), "", "1")) {
                            if (RemoteAdManager.getInstance().showInterstitial(activity, new LaunchAfterAdRunnable(activity, intent, 8))) {
                                activity.startActivity(intent);
                            }
                        } else {
                            activity.startActivity(intent);
                        }
                    }
                }
                break;
            case 26: {
                int index = activity.historyIndex;
                // At index 0 the button is briefly disabled and a message is shown. Otherwise the
                // index steps back by one: with historyIndex 3, snapshot 2 is restored.
                if (index == 0) {
                    CommonUtilsKt.disableTemporarily(v);
                    activity.showMessage("Nothing to undo");
                } else {
                    index = activity.historyIndex;
                    int newIndex;
                    if (index != 0) {
                        newIndex = activity.historyIndex - 1;
                    } else {
                        newIndex = activity.historyIndex;
                    }
                    // A press while the layer panel is open only closes the panel, so the index
                    // stays with the poster.
                    if (!activity.binding.llLayer.isShown()) {
                        activity.historyIndex = newIndex;
                    }
                    // restoreSnapshot runs even when the index was kept, so the current snapshot
                    // is redrawn.
                    activity.restoreSnapshot(activity.historyIndex);
                }
                break;
            }
            case 27: {
                int newIndex;
                // The last index is history.size() - 1. With 5 snapshots at index 4 there is
                // nothing to redo, while index 2 moves to 3.
                if (activity.historyIndex == activity.history.size() - 1) {
                    CommonUtilsKt.disableTemporarily(v);
                    activity.showMessage("Nothing to redo");
                } else {
                    if (activity.historyIndex == activity.history.size() - 1) {
                        newIndex = activity.historyIndex;
                    } else {
                        newIndex = activity.historyIndex + 1;
                    }

                    // The index stays while the layer panel is open, as that press only closes
                    // the panel. The restore is done after the index changes so the shown
                    // snapshot matches historyIndex.
                    if (!activity.binding.llLayer.isShown()) {
                        activity.historyIndex = newIndex;
                    }
                    activity.restoreSnapshot(activity.historyIndex);
                }
                break;
            }
            case 28:
                // As with save, an open arrange panel is only closed and nothing is duplicated.
                if (activity.binding.arrangePanel.isShown()) {
                    activity.slideOut(activity.binding.arrangePanel);
                    CommonUtilsKt.hide(activity.binding.arrangeButton);
                } else {
                    View selected = activity.selectedView;
                    if (selected != null) {
                        // The selected view's tag is expected to be its Child model. Selection is
                        // cancelled before the copy is built.
                        Child tag = (Child) selected.getTag();
                        activity.cancelSelection();
                        // Deep copy of the selected child through a JSON round trip
                        Child child = activity.gson.fromJson(Child.class, activity.gson.toJson(tag));
                        // The copy gets "1" added to its name and moves 30 units right and down.
                        // For example, "logo" at (100, 40) becomes "logo1" at (130, 70).
                        child.setName(child.getName() + "1");
                        child.setXPos(child.getXPos() + 30.0F);
                        child.setYPos(child.getYPos() + 30.0F);
                        // The copy goes into posterLayout's children before its view is added, and
                        // addingImage is set before addChildView runs.
                        activity.posterLayout.getChildren().add(child);
                        activity.addingImage = true;
                        activity.addChildView(MainActivity.posterContainer, child);
                        activity.addBlankOverlay();
                    } else {
                        activity.showMessage("Nothing Selected");
                    }
                }
                break;
            default: {
                // Any other id hides ll and shows topHs, without clearing touch listeners.
                FrameLayout container = MainActivity.posterContainer;
                activity.showOut(activity.binding.ll);
                activity.binding.topHs.setVisibility(View.VISIBLE);
                break;
            }
        }

    }
}
