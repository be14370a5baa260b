/*
 * Acts as one callback object for many interfaces at once: the constructors record an int type and
 * an Object target, and each interface method casts target to the single class it serves and
 * forwards or reacts to the event there. Only toString and then read type to choose between two
 * behaviours; every other method relies on the caller having built the instance with the right
 * target. Callbacks cover layer edits in the poster editor, poster clicks with optional
 * interstitials, token-refresh backoff, webview signal initialization with retries, overlay event
 * reporting, request-body logging, log routing and window-inset padding.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import com.ixsara.flyermaker.postermaker.model.Poster;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.BeforeEditActivity;
import com.ixsara.flyermaker.postermaker.z_activity.FullScreenActivity;
import com.ixsara.flyermaker.postermaker.z_activity.HomeActivity;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzaqu;
import com.google.android.gms.internal.ads.zzaqz;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzcbw;
import com.google.android.gms.internal.ads.zzfvc;
import com.google.android.gms.internal.ads.zzfvd;
import com.google.android.gms.internal.ads.zzgea;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method casts target without checking it, so an instance must only be registered for the
 * interface matching the object it was built with; any other call fails with a ClassCastException.
 */
public final class ViewStateHandler implements Observer, PosterListener, Callback, Receiver, Supplier, zzfvd, Reporter, zzaqu, zzgea, Tracker, zzv, LogListener, Sink, Lifecycle, Dispatcher, OnFailureListener, Continuation {
    /**
     * Read only by toString (0) and then (26); every other method ignores it.
     */
    public int type;
    /**
     * Object every callback forwards to, cast differently per method.
     */
    public Object target;

    /**
     * Target keeps its default null on both paths, since the type 7 branch assigns null again and
     * every other type returns first.
     */
    public ViewStateHandler(int type) {
        this.type = type;
        if (type != 7) {
            return;
        }
        this.target = null;
    }

    public ViewStateHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 27 is not 26, so then() takes the branch that runs this action on the resolved
     * reCAPTCHA client.
     */
    public ViewStateHandler(RecaptchaAction recaptchaAction) {
        this.type = 27;
        this.target = recaptchaAction;
    }

    /**
     * Delegates to the general constructor with the toggle group as target and type 19.
     */
    public ViewStateHandler(MaterialButtonToggleGroup group) {
        this(group, 19);
    }

    /**
     * Finds the layer model by scanning layout's children: every FrameLayout child overwrites
     * child with the tag of its own first subview, so the last such child wins. A non-FrameLayout
     * layout, or one with no FrameLayout child, leaves child null, and only the refresh and
     * empty-panel steps run. The tag is matched against "Visible", "Lock" and "Remove".
     */
    public final void applyLayerAction(View view, String tag, View layout) {
        Child child;
        if (layout instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) layout;
            child = null;
            for (int i = 0; i < frameLayout.getChildCount(); i++) {
                View childAt = frameLayout.getChildAt(i);
                if (childAt instanceof FrameLayout) {
                    child = (Child) ((FrameLayout) childAt).getChildAt(0).getTag();
                }
            }
        } else {
            child = null;
        }
        if (child != null) {
            if (tag.equals("Visible")) {
                child.setVisible(!child.isVisible());
                // The flag is flipped first, and the view follows the new state.
                view.setVisibility(!child.isVisible() ? View.GONE : View.VISIBLE);
                ((MainActivity) this.target).saveHistorySnapshot((FrameLayout) view, child);
            }
            if (tag.equals("Lock")) {
                // The view takes the old lock value before the flag flips, so it always ends up
                // enabled exactly when the layer is now unlocked: locking (false to true) disables
                // it, and unlocking enables it.
                view.setEnabled(child.isLock());
                child.setLock(!child.isLock());
                ((MainActivity) this.target).saveHistorySnapshot((FrameLayout) view, child);
            }
            // Removal drops the view from the tracked list, its parent and the poster model, then
            // snapshots with nulls and clears the selection.
            if (tag.equals("Remove")) {
                ((MainActivity) this.target).childViews.remove(view);
                CommonUtilsKt.removeFromParent(view);
                ((MainActivity) this.target).posterLayout.getChildren().remove(child);
                ((MainActivity) this.target).saveHistorySnapshot(null, null);
                ((MainActivity) this.target).cancelSelection();
            }
        }
        ((MainActivity) this.target).childAdapter.refresh();
        // Runs after every action, matched or not: once no child views remain and the layer panel
        // is on screen, the panel slides out and vllLayer is hidden.
        if (((MainActivity) this.target).childViews.size() == 0 && ((MainActivity) this.target).binding.llLayer.isShown()) {
            ((MainActivity) this.target).slideOut(((MainActivity) this.target).binding.llLayer);
            CommonUtilsKt.hide(((MainActivity) this.target).binding.vllLayer);
        }
    }

    /**
     * Only a single-character symbol is mapped through fromChar; null, empty or longer input gives
     * UNINITIALIZED, e.g. "ab" yields UNINITIALIZED. The result is wrapped with type 15.
     */
    public static ViewStateHandler forSymbol(String symbol) {
        return new ViewStateHandler((!TextUtils.isEmpty(symbol) && symbol.length() <= 1) ? ProgressLevelFactory.fromChar(symbol.charAt(0)) : ProgressLevel.UNINITIALIZED, 15);
    }

    /**
     * Failure path of webview signal initialization: reports the throwable, sends an "sgf" event
     * carrying its message and the current request count, then may schedule a retry.
     */
    @Override
    public final void zza(Throwable th) {
        AdsInternals.instance.errorReporter.zzw(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        PathCodec.sendEvent(((SignalGenerator) this.target).adInfo, "sgf", new Pair<>("sgf_reason", th.getMessage()), new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(((SignalGenerator) this.target).requestCount.get())));
        if (((Boolean) ConfigStore.instance.flags.zza(zzbdz.zzjC)).booleanValue()) {
            // A retry is skipped once zzb has marked initialization done. getAndIncrement compares
            // the old count, so with a limit of 3 the counts 0, 1 and 2 retry, and the fourth
            // failure does not.
            if (!((SignalGenerator) this.target).initialized.get()) {
                // Retry only while the attempt count stays under the configured limit.
                if (((SignalGenerator) this.target).requestCount.getAndIncrement() < ((Integer) ConfigStore.instance.flags.zza(zzbdz.zzjD)).intValue()) {
                    ((SignalGenerator) this.target).scheduleRetry();
                }
            }
        }
    }

    @Override
    public final void onRefresh() {
        // The favorites tab is refreshed only while the fragment is attached to an activity; the
        // recent list is refreshed only if its adapter exists.
        if (((HomeFragment) this.target).getActivity() != null) {
            ((HomeActivity) ((HomeFragment) this.target).getActivity()).savedFragment.favoritesTab.refresh();
        }
        BaseRecyclerAdapter baseRecyclerAdapter = ((HomeFragment) this.target).recentAdapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.notifyDataChanged();
        }
    }

    /**
     * The view is hidden only when it has a parent, but target is set VISIBLE in either case.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((VisibilityHolder) this.target).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPosterClick(ArrayList posters, Poster poster, int position, String category) {
        // Position 5, the row's view-all slot, opens the full-screen list. Other positions open a
        // single poster, or send non-premium users to the subscription screen for pro posters.
        if (position == 5) {
            // The whole poster list is serialized to JSON with gson and passed as an extra
            // together with the category.
            Intent intent = new Intent(((HomeFragment) this.target).getContext(), FullScreenActivity.class).putExtra("poster category list", ((HomeFragment) this.target).gson.toJson(posters)).putExtra("category of poster", category);
            // Interstitials are tried only for non-premium users with feature 6 enabled. This
            // method starts the activity only if showInterstitial returns true; otherwise the
            // intent has already been handed to ShowAdCallback with code 0.
            if (!PremiumState.isPremium && FeatureFlags.isEnabled(6, new StringBuilder(), "", "1")) {
                if (AdsManager.instance().showInterstitial(((HomeFragment) this.target).hostActivity, new ShowAdCallback(this, intent, 0))) {
                    ((HomeFragment) this.target).startActivity(intent);
                }
            } else {
                ((HomeFragment) this.target).startActivity(intent);
            }
        } else if (!PremiumState.isPremium && poster.isPro()) {
            CommonUtilsKt.openSubscription(((HomeFragment) this.target).requireActivity());
        } else {
            // A single poster is serialized to JSON for the pre-edit screen.
            Intent intent2 = new Intent(((HomeFragment) this.target).getContext(), BeforeEditActivity.class).putExtra("my poster data", ((HomeFragment) this.target).gson.toJson(poster));
            // Same gating as the list path, but with feature 1 and callback code 1.
            if (!PremiumState.isPremium && FeatureFlags.isEnabled(1, new StringBuilder(), "", "1")) {
                if (AdsManager.instance().showInterstitial(((HomeFragment) this.target).hostActivity, new ShowAdCallback(this, intent2, 1))) {
                    ((HomeFragment) this.target).startActivity(intent2);
                }
            } else {
                ((HomeFragment) this.target).startActivity(intent2);
            }
        }
    }

    @Override
    public final void zza(zzaqz value) {
        ((zzcbw) this.target).zzd(value);
    }

    @Override
    public final Object get() {
        // A null package name throws a NullPointerException instead of being returned.
        String packageName = ((Context) ((ContextProvider) this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((GoogleApiClientHolder) this.target).onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ((GoogleApiClientHolder) this.target).onConnectionSuspended(i);
    }

    /**
     * Each call counts one more loaded item. The loader starts when loadedCount equals the
     * expected total; with num 3 the third call starts it. Because the test is equality, later
     * calls do not start it again.
     */
    @Override
    public final void onCounterUpdate(Object obj) {
        Integer num = (Integer) obj;
        BeforeEditActivity beforeEditActivity = (BeforeEditActivity) this.target;
        beforeEditActivity.loadedCount++;
        if (beforeEditActivity.loadedCount == num.intValue()) {
            beforeEditActivity.loader.start(null);
        }
    }

    @Override
    public final void onEventLogged(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((EventSink) this.target).logEvent(str, i, th, bArr, map);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only TokenException failures reschedule a refresh; any other exception is ignored.
        if (exc instanceof TokenException) {
            TokenRefresher.logger.log("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher tokenRefresher = ((TokenRefreshHolder) this.target).refresher;
            // The cast to int lets the known steps be matched exactly: 480 becomes 960, 960 stays
            // 960, and 45 resets to 30.
            int backoff = (int) tokenRefresher.backoffSeconds;
            // Doubles the backoff up to 960 seconds, starting over at 30 for unknown values.
            tokenRefresher.backoffSeconds = (backoff == 30 || backoff == 60 || backoff == 120 || backoff == 240 || backoff == 480) ? 2 * tokenRefresher.backoffSeconds : backoff != 960 ? 30 : 960;
            // With a backoff of 120 the new value is 240, so the next refresh time is now plus
            // 240000 ms, and the runnable is posted with the same 240000 ms delay.
            tokenRefresher.nextRefreshMillis = System.currentTimeMillis() + (tokenRefresher.backoffSeconds * 1000);
            TokenRefresher.logger.log(FeatureFlags.describe("Scheduling refresh for ", tokenRefresher.nextRefreshMillis));
            tokenRefresher.handler.postDelayed(tokenRefresher.refreshRunnable, tokenRefresher.backoffSeconds * 1000);
        }
    }

    @Override
    public final void zza(zzfvc event) {
        ActivityHolder activityHolder = (ActivityHolder) this.target;
        // A non-empty zzb value becomes overlayUrl unless the zzlg flag is on.
        if (!TextUtils.isEmpty(event.zzb())) {
            if (!((Boolean) ConfigStore.instance.flags.zza(zzbdz.zzlg)).booleanValue()) {
                activityHolder.overlayUrl = event.zzb();
            }
        }
        // Codes map to reports: 8152 opened, 8153 clicked, 8155 closed. 8157 clears the stored
        // overlay state without reporting. 8160, 8161 and 8162 report a failure with the code as
        // the error string, and every other code does nothing.
        int eventCode = event.zza();
        if (eventCode != 8152) {
            if (eventCode != 8153) {
                if (eventCode == 8155) {
                    activityHolder.reportEvent("onLMDOverlayClose", new HashMap<>());
                } else if (eventCode != 8157) {
                    if (eventCode != 8160) {
                        if (!(eventCode == 8161 || eventCode == 8162)) {
                            return;
                        }
                    }
                    HashMap hashMap = new HashMap();
                    hashMap.put("error", String.valueOf(event.zza()));
                    activityHolder.reportEvent("onLMDOverlayFailedToOpen", hashMap);
                    return;
                } else {
                    activityHolder.overlayUrl = null;
                    activityHolder.overlayExtra = null;
                    activityHolder.overlayVisible = false;
                    return;
                }
            } else {
                activityHolder.reportEvent("onLMDOverlayClicked", new HashMap<>());
                return;
            }
        } else {
            activityHolder.reportEvent("onLMDOverlayOpened", new HashMap<>());
        }
    }

    @Override
    public final void onUserEarnedReward(EarnedReward reward) {
        ((RewardHolder) this.target).rewardResult.set(Boolean.TRUE);
    }

    /**
     * Success counterpart of zza(Throwable). Only when zzjC is on does it send "sgs" and set
     * initialized, and that flag stops further retries there.
     */
    @Override
    public final void zzb(Object obj) {
        WebViewLogger.info("Initialized webview successfully for SDKCore.");
        if (((Boolean) ConfigStore.instance.flags.zza(zzbdz.zzjC)).booleanValue()) {
            PathCodec.sendEvent(((SignalGenerator) this.target).adInfo, "sgs", new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(((SignalGenerator) this.target).requestCount.get())));
            ((SignalGenerator) this.target).initialized.set(true);
        }
    }

    @Override
    public final String toString() {
        // Only type 0 appends the target, treated as a fragment holder, to the default string.
        return this.type != 0 ? super.toString() : super.toString() + "{fragment=" + ((FragmentHolder) this.target) + "}";
    }

    @Override
    public final Object then(Task task) {
        // Types other than 26 treat target as a RecaptchaAction and run it on the client that the
        // task resolved.
        if (this.type != 26) {
            if (task.isSuccessful()) {
                return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
            }
            Exception exception = task.getException();
            Preconditions.checkNotNull(exception);
            // A RecaptchaHandlerException becomes a successful empty-string result. Any other
            // exception is passed on as a failed task.
            if (!(exception instanceof RecaptchaHandlerException)) {
                return Tasks.forException(exception);
            }
            if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                exception.getMessage();
            }
            return Tasks.forResult("");
        }
        // Type 26 treats target as a Uri, and a failed task yields that Uri rebuilt without
        // changes.
        Uri.Builder buildUpon = ((Uri) this.target).buildUpon();
        if (task.isSuccessful()) {
            TaskResults.check(task.getResult());
            throw null;
        }
        task.getException().getMessage();
        return buildUpon.build();
    }

    @Override
    public final void writeParams(JsonWriter jsonWriter) throws IOException {
        // Bodies under 10000 bytes are written inline as base64. Larger ones write only an MD5
        // digest of the base64 string, and skip it if the digest is null. bodylength always holds
        // the raw byte count, so a 12000-byte body writes bodydigest and a bodylength of 12000.
        jsonWriter.name("params").beginObject();
        byte[] bArr = (byte[]) this.target;
        int length = bArr.length;
        String encoded = Base64Util.encode(bArr);
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = DigestUtil.digest(encoded, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    // Picks the log channel for the level, then logs with as many arguments as were given.
    @Override
    public final void zza(zzs level, String str, List list, boolean z, boolean z2) {
        LogSink logSink;
        switch (level) {
            case DEBUG:
                logSink = ((LoggerHost) this.target).loggers().debug;
                break;
            case ERROR:
                // For ERROR and WARN, z outranks z2: when both are true, the WithCause sink is
                // chosen, and the WithStack sink is used only when z is false and z2 is true.
                if (z) {
                    logSink = ((LoggerHost) this.target).loggers().errorWithCause;
                    break;
                } else if (!z2) {
                    logSink = ((LoggerHost) this.target).loggers().error;
                    break;
                } else {
                    logSink = ((LoggerHost) this.target).loggers().errorWithStack;
                    break;
                }
            case WARN:
                if (z) {
                    logSink = ((LoggerHost) this.target).loggers().warnWithCause;
                    break;
                } else if (!z2) {
                    logSink = ((LoggerHost) this.target).loggers().warn;
                    break;
                } else {
                    logSink = ((LoggerHost) this.target).loggers().warnWithStack;
                    break;
                }
            case VERBOSE:
                logSink = ((LoggerHost) this.target).loggers().verbose;
                break;
            default:
                logSink = ((LoggerHost) this.target).loggers().info;
                break;
        }
        // Only up to three arguments are passed on: an empty list, or one with more than three
        // items, logs just the message, so four items log str alone.
        switch (list.size()) {
            case 1:
                logSink.log(str, list.get(0));
                return;
            case 2:
                logSink.log(str, list.get(0), list.get(1));
                return;
            case 3:
                logSink.log(str, list.get(0), list.get(1), list.get(2));
                return;
            default:
                logSink.log(str);
                return;
        }
    }

    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets, Padding padding) {
        // Adds the system insets to the padding object passed in and applies it. Horizontal insets
        // are mirrored for RTL, so start gets the right inset there. In LTR, with a left inset of
        // 10 and a start padding of 16, start becomes 26. The insets are returned unchanged.
        padding.bottom += insets.bottomInset();
        boolean rtl = true;
        if (ViewCompatHelper.getLayoutDirection(view) != View.LAYOUT_DIRECTION_RTL) {
            rtl = false;
        }
        int leftInset = insets.leftInset();
        int rightInset = insets.rightInset();
        padding.start += rtl ? rightInset : leftInset;
        padding.end += rtl ? leftInset : rightInset;
        ViewCompatHelper.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }
}
