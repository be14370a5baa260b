/*
 * A two-argument Kotlin lambda whose behaviour is chosen by an integer id, so one class serves as
 * the item callback for several screens. Ids 1, 3 and 6 open a tapped poster through openPoster,
 * ids 2 and 4 handle a picked image through onImageSelected, id 5 applies a background choice to a
 * canvas, id 7 opens a shape editor, and id 0 queues a poster load. The poster, id-2 image,
 * preview and shape paths share one gate: premium users or a disabled flag go straight through,
 * and everyone else goes through AdManager first. Any other id folds coroutine context elements
 * and checks that emissions come from the collecting job.
 */
package app.util;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ixsara.flyermaker.postermaker.model.Poster;
import com.ixsara.flyermaker.postermaker.model.canvas_model.MyCanvas;
import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;
import com.ixsara.flyermaker.postermaker.model.shape_model.MyShape;
import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.ixsara.flyermaker.postermaker.z_activity.BeforeEditActivity;
import com.ixsara.flyermaker.postermaker.z_activity.FullScreenActivity;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;
import com.ixsara.flyermaker.postermaker.z_activity.MyArtActivity;
import com.ixsara.flyermaker.postermaker.z_activity.PreviewActivity;
import com.ixsara.flyermaker.postermaker.z_activity.SearchActivity;
import com.ixsara.flyermaker.postermaker.z_activity.SetShapeActivity;
import com.ixsara.flyermaker.postermaker.z_activity.ShapeActivity;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PosterNavigator extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke, onImageSelected and openPoster. Each branch casts receiver to
     * its own type, so a receiver that does not match the id throws ClassCastException.
     */
    public final int switchId;
    /**
     * Cast per id: List for 0, BaseFragment for 1, ImagePickerFragment for 2, FullScreenActivity
     * for 3, MyArtActivity for 4, PreviewActivity for 5, SearchActivity for 6, ShapeActivity for
     * 7, and ContextOwner for any other id.
     */
    public final Object receiver;
    public PosterNavigator(Object targetObject, int id) {
        super(2);
        this.switchId = id;
        this.receiver = targetObject;
    }
    /**
     * Id 2 sends the image from ImagePickerFragment to PreviewActivity. Every other id, which
     * invoke reaches only with 4, treats receiver as MyArtActivity: position 0 opens the system
     * picker, and any other position returns the image to the previous screen.
     */
    public final void onImageSelected(int position, String image) {
        switch (this.switchId) {
            case 2:
                NullChecks.checkNotNullParameter(image, "img");
                ImagePickerFragment imagePickerFragment = (ImagePickerFragment) this.receiver;
                // The picked image travels under "image", the same extra that invoke's "gallery"
                // branch reads back from PreviewActivity's intent; the color is fixed to white.
                Intent intent = new Intent(imagePickerFragment.requireActivity(), PreviewActivity.class).putExtra("color", "#ffffff").putExtra("from this or that component", "gallery").putExtra("image", image);
                NullChecks.checkNotNullExpressionValue(intent, "Intent(requireActivity()…  .putExtra(\"image\", img)");
                // Ad gate: premium users, or anyone when flag 8 is not enabled, go straight to the
                // preview with request code 10. Otherwise AdManager receives the intent through
                // ShowAdCallback and decides whether the screen opens now.
                if (PremiumState.isPremium || !FeatureFlags.isEnabled(8, "1")) {
                    imagePickerFragment.startActivityForResult(intent, 10);
                } else {
                    AdManager adManager = AdManager.getInstance();
                    ShowAdCallback adCallback = new ShowAdCallback(imagePickerFragment, intent, 7);
                    FragmentActivity activity = imagePickerFragment.getActivity();
                    // A true result opens the preview at once; on false nothing is started here
                    // and the intent stays with the callback.
                    if (adManager.showAd(activity, adCallback)) {
                        imagePickerFragment.startActivityForResult(intent, 10);
                    }
                }
                return;
            default:
                if (position == 0) {
                    // Goes through the activity's registered launcher, so the chosen image arrives
                    // in that launcher's callback rather than here.
                    Intent createChooser = Intent.createChooser(new Intent("android.intent.action.GET_CONTENT").setType("image/*"), "Select Picture");
                    MyArtActivity myArtActivity = (MyArtActivity) this.receiver;
                    myArtActivity.getClass();
                    myArtActivity.launcher.launch(createChooser);
                } else {
                    // The choice is handed back through static state, and pendingImage is set
                    // before onBackPressed so the screen being returned to can read it.
                    AppConfig.pendingImage = image;
                    ((MyArtActivity) this.receiver).onBackPressed();
                }
                return;
        }
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitResult = Unit.INSTANCE;
        CoroutineJob childJob = null;
        switch (this.switchId) {
            case 0:
                String str = (String) obj;
                Integer num = (Integer) obj2;
                LoadPostersTask loadPostersTask = new LoadPostersTask(16, num, (List) this.receiver);
                try {
                    // The String argument is ignored, and the task runs on the Facebook SDK
                    // executor. Any exception from submitting it is swallowed, so a rejected task
                    // loads nothing and the caller still gets Unit.
                    com.facebook.FacebookSdk.getExecutor().execute(loadPostersTask);
                } catch (Exception
                    e) {
                }
                return unitResult;
            case 1:
                // The position argument is cast and then dropped, so a second argument that is not
                // a Number still throws ClassCastException; openPoster never sees it.
                Poster poster = (Poster) obj;
                ((Number) obj2).intValue();
                openPoster(poster);
                return unitResult;
            case 2:
                String str2 = (String) obj;
                onImageSelected(((Number) obj2).intValue(), str2);
                return unitResult;
            case 3:
                Poster poster2 = (Poster) obj;
                ((Number) obj2).intValue();
                openPoster(poster2);
                return unitResult;
            case 4:
                String str3 = (String) obj;
                onImageSelected(((Number) obj2).intValue(), str3);
                return unitResult;
            case 5:
                MyCanvas myCanvas = (MyCanvas) obj;
                int position = ((Number) obj2).intValue();
                NullChecks.checkNotNullParameter(myCanvas, "canvas");
                PreviewActivity previewActivity = (PreviewActivity) this.receiver;
                Intent intent = new Intent(previewActivity, MainActivity.class);
                // component decides how the canvas background changes before the preview moves on;
                // a null or unrecognised value leaves the canvas data as it is.
                String component = previewActivity.component;
                if (component != null) {
                    switch (component) {
                        case "bgTrans":
                            myCanvas.getData().setBackground(null);
                            break;
                        case "bgcolor":
                            myCanvas.getData().setBackground(previewActivity.color);
                            break;
                        case "bggradiant":
                            myCanvas.getData().setBgGradient((MyGradient) previewActivity.gson.fromJson(MyGradient.class, previewActivity.getIntent().getStringExtra("MyGradient")));
                            break;
                        case "gallery":
                            String stringExtra = previewActivity.getIntent().getStringExtra("image");
                            MyLayout data = myCanvas.getData();
                            // Only the literal text "null" is replaced with the default image; an
                            // extra that is actually missing passes null on to setBackground.
                            if (NullChecks.areEqual(stringExtra, "null")) {
                                stringExtra = AppFlags.DEFAULT_IMAGE;
                            }
                            data.setBackground(stringExtra);
                            break;
                        case "bgpatern":
                            myCanvas.getData().setPattern(previewActivity.getIntent().getStringExtra("pattern"));
                            break;
                    }
                }
                // Position 0 shows a dialog whose DialogAction gets the canvas and the
                // MainActivity intent, and the dialog is shown only if not already visible. Any
                // other position sends the canvas straight to MainActivity.
                if (position == 0) {
                    DialogBuilder dialogBuilder = new DialogBuilder(previewActivity, new DialogAction(myCanvas, intent, previewActivity, 1));
                    if (!((Dialog) dialogBuilder.dialog).isShowing()) {
                        ((Dialog) dialogBuilder.dialog).show();
                    }
                } else {
                    // MainActivity receives the edited canvas data as JSON, together with its
                    // aspect ratio, under these two keys.
                    intent.putExtra("Json data of poster", previewActivity.gson.toJson(myCanvas.getData())).putExtra("aspect : ratio", myCanvas.getRatio());
                    // Same gate as the id-2 image path, but on flag 7; the request code is 10 on
                    // both paths.
                    if (PremiumState.isPremium || !FeatureFlags.isEnabled(7, "1")) {
                        previewActivity.startActivityForResult(intent, 10);
                    } else {
                        AdManager instance4 = AdManager.getInstance();
                        ShowAdCallback adCallback4 = new ShowAdCallback(previewActivity, intent, 10);
                        if (instance4.showAd(previewActivity, adCallback4)) {
                            previewActivity.startActivityForResult(intent, 10);
                        }
                    }
                }
                return unitResult;
            case 6:
                Poster poster3 = (Poster) obj;
                ((Number) obj2).intValue();
                openPoster(poster3);
                return unitResult;
            case 7:
                MyShape myShape = (MyShape) obj;
                ((Number) obj2).intValue();
                NullChecks.checkNotNullParameter(myShape, "shape");
                ShapeActivity shapeActivity = (ShapeActivity) this.receiver;
                Intent putExtra4 = new Intent(shapeActivity, SetShapeActivity.class).putExtra("SHAPE_DATA", shapeActivity.gson.toJson(myShape));
                NullChecks.checkNotNullExpressionValue(putExtra4, "Intent(this, SetShapeAct…DATA, gson.toJson(shape))");
                // This gate reads the character at index 12 of the getInterPtn string instead of
                // calling FeatureFlags, so a string shorter than 13 characters throws
                // StringIndexOutOfBoundsException. The shape editor starts with startActivity, so
                // no result comes back.
                if (PremiumState.isPremium || !NullChecks.areEqual("" + MyManager.getInstance().getInterPtn().charAt(12), "1")) {
                    shapeActivity.startActivity(putExtra4);
                } else {
                    AdManager instance5 = AdManager.getInstance();
                    if (instance5.showAd(shapeActivity, new ShowAdCallback(shapeActivity, putExtra4, 16))) {
                        shapeActivity.startActivity(putExtra4);
                    }
                }
                return unitResult;
            default:
                // Fold step over a coroutine context: obj is the running count and obj2 the next
                // element, compared with the receiver's registry entry for the same key. Starting
                // from 0 over three matching elements, where the collector has a job, gives 1, 2,
                // 3. A mismatch on the second gives 1, Integer.MIN_VALUE, then MIN_VALUE + 1, so
                // any mismatch leaves the result far below zero.
                int intValue4 = ((Number) obj).intValue();
                CoroutineContext.Element coroutineContext = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = coroutineContext.getKey();
                CoroutineContext.Element coroutineContext2 = ((ContextOwner) this.receiver).registry.get(key);
                if (key == CoroutineKeys.KEY) {
                    CoroutineJob coroutineJob = (CoroutineJob) coroutineContext2;
                    // walk up through ChildJob wrappers until the collecting job or a plain job is reached
                    for (CoroutineJob job = (CoroutineJob) coroutineContext; job != null; job = job.parent()) {
                        if (job == coroutineJob || !(job instanceof ChildJob)) {
                            childJob = job;
                            break;
                        }
                    }
                    // If the walk reaches a null parent without breaking, childJob stays null.
                    // That passes only when the collector has no job itself; any other mismatch
                    // means the element came from a different coroutine.
                    if (childJob != coroutineJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + childJob + ", expected child of " + coroutineJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job element adds to the count only when the collector's registry holds a
                    // job.
                    return coroutineJob != null ? intValue4 + 1 : intValue4;
                }
                // Non-job elements must be the same instances as in the registry, since identity
                // is compared, not equals.
                return coroutineContext != coroutineContext2 ? Integer.MIN_VALUE : intValue4 + 1;
        }
    }
    /**
     * Id 1 expects a poster-list fragment (CategoryFragment, FavoritesFragment), id 3 a FullScreenActivity, and any other id a SearchActivity;
     * all three follow the same rules.
     */
    public final void openPoster(Poster poster) {
        int i = this.switchId;
        Object obj = this.receiver;
        switch (i) {
            case 1:
                NullChecks.checkNotNullParameter(poster, "posters");
                BaseFragment posterFragment = (BaseFragment) obj;
                // A pro poster for a non-premium user goes to the subscription screen and returns,
                // skipping both the editor and the ad gate.
                if (!PremiumState.isPremium && poster.isPro()) {
                    FragmentActivity requireActivity = posterFragment.requireActivity();
                    NullChecks.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    CommonUtilsKt.openSubscription(requireActivity);
                    return;
                }
                Intent putExtra = new Intent(posterFragment.requireActivity(), BeforeEditActivity.class).putExtra("my poster data", posterFragment.gson.toJson(poster));
                NullChecks.checkNotNullExpressionValue(putExtra, "Intent(requireActivity()…ER, gson.toJson(posters))");
                // Same gate, on flag 1 in all three branches. The editor starts with
                // startActivity, so no result comes back, and when showAd returns false nothing
                // starts here.
                if (PremiumState.isPremium || !FeatureFlags.isEnabled(1, "1")) {
                    posterFragment.startActivity(putExtra);
                    return;
                }
                AdManager instance = AdManager.getInstance();
                ShowAdCallback adCallback = new ShowAdCallback(posterFragment, putExtra, 6);
                FragmentActivity activity = posterFragment.getActivity();
                if (instance.showAd(activity, adCallback)) {
                    posterFragment.startActivity(putExtra);
                    return;
                }
                return;
            case 3:
                NullChecks.checkNotNullParameter(poster, "posters");
                FullScreenActivity fullScreenActivity = (FullScreenActivity) obj;
                if (!PremiumState.isPremium && poster.isPro()) {
                    CommonUtilsKt.openSubscription(fullScreenActivity);
                    return;
                }
                Intent putExtra2 = new Intent(fullScreenActivity, BeforeEditActivity.class).putExtra("my poster data", fullScreenActivity.gson.toJson(poster));
                NullChecks.checkNotNullExpressionValue(putExtra2, "Intent(this, BeforeEditA…ER, gson.toJson(posters))");
                if (PremiumState.isPremium || !FeatureFlags.isEnabled(1, "1")) {
                    fullScreenActivity.startActivity(putExtra2);
                    return;
                }
                AdManager instance2 = AdManager.getInstance();
                ShowAdCallback adCallback2 = new ShowAdCallback(fullScreenActivity, putExtra2, 11);
                if (instance2.showAd(fullScreenActivity, adCallback2)) {
                    fullScreenActivity.startActivity(putExtra2);
                    return;
                }
                return;
            default:
                // Reached for id 6 from invoke, and for any id other than 1 or 3 if openPoster is
                // called directly.
                NullChecks.checkNotNullParameter(poster, "posters");
                SearchActivity searchActivity = (SearchActivity) obj;
                if (!PremiumState.isPremium && poster.isPro()) {
                    CommonUtilsKt.openSubscription(searchActivity);
                    return;
                }
                Intent putExtra3 = new Intent(searchActivity, BeforeEditActivity.class).putExtra("my poster data", searchActivity.gson.toJson(poster));
                NullChecks.checkNotNullExpressionValue(putExtra3, "Intent(this, BeforeEditA…ER, gson.toJson(posters))");
                if (PremiumState.isPremium || !FeatureFlags.isEnabled(1, "1")) {
                    searchActivity.startActivity(putExtra3);
                    return;
                }
                AdManager instance3 = AdManager.getInstance();
                ShowAdCallback adCallback3 = new ShowAdCallback(searchActivity, putExtra3, 14);
                if (instance3.showAd(searchActivity, adCallback3)) {
                    searchActivity.startActivity(putExtra3);
                    return;
                }
                return;
        }
    }
}
