/*
 * A general four-slot holder whose fields take a different meaning depending on which constructor
 * or factory filled them. Each method casts the slots back to the types set up by one matching
 * constructor, so it can only be called on an instance built that way. The uses include inflating
 * and checking view layouts for dialogs and a snackbar, caching a Bundle that is persisted as JSON
 * in SharedPreferences, and ordering a dependency graph depth-first. Others run single statements
 * inside a transaction, deliver a one-time completion result, act as a Supplier and a Task
 * continuation, and build a character table from font metadata.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import com.ixsara.flyermaker.postermaker.R;
import com.google.android.gms.internal.firebase_auth_api.zzach;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BindingHolder implements Supplier, Continuation {
    /**
     * The slots have no fixed type. A call made on an instance built by a non-matching constructor
     * fails with ClassCastException, or hits null in a slot that constructor never set.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Used by the inflate factories as root view plus three child views, and by createSocketInfo
     * as two addresses and two strings.
     */
    public BindingHolder(Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    // create static instances for view binding
    public static BindingHolder inflateSnackbar(
            @NonNull LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the root gets no layout params from a
        // container and the caller decides where it goes.
        View view = layoutInflater.inflate(R.layout.snackbar_custom, null, false);
        // i always holds the ID being looked up, so the error at the end names the first missing
        // view. If ivIcon is found but ivMsg is not, i is R.id.ivMsg when control falls through.
        int i = R.id.ivIcon;
        ImageView iconView = (ImageView) ViewFinder.findView(view, R.id.ivIcon);
        if (iconView != null) {
            i = R.id.ivMsg;
            TextView messageView = (TextView) ViewFinder.findView(view, R.id.ivMsg);
            if (messageView != null) {
                i = R.id.tvBtn;
                TextView buttonView = (TextView) ViewFinder.findView(view, R.id.tvBtn);
                if (buttonView != null) {
                    // The layout's root must be a RelativeLayout for this cast to succeed.
                    return new BindingHolder((RelativeLayout) view, iconView, messageView, buttonView);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // create static instances for view binding
    public static BindingHolder inflateDialogEdit(
            @NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_edit, null, false);
        int i = R.id.etTxt;
        EditText editText = (EditText) ViewFinder.findView(view, R.id.etTxt);
        if (editText != null) {
            i = R.id.ivClose;
            ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.ivClose);
            if (imageView != null) {
                i = R.id.ivDone;
                TextView textView = (TextView) ViewFinder.findView(view, R.id.ivDone);
                if (textView != null) {
                    // Here the dialog_edit root must be a LinearLayout.
                    return new BindingHolder((LinearLayout) view, editText, imageView, textView);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // obtain persisted bundle
    public final Bundle loadBundle() {
        // Reads the string stored under the key in primary through the SettingsProvider in
        // quaternary. The string is a JSON array of objects with a name "n", a type code "t" and a
        // value "v" held as text, the format that saveBundle writes.
        Bundle bundles;
        // tertiary is the cache: once a load or save has set it, preferences are not read again.
        if ((Bundle) tertiary == null) {
            String serializedBundle =
                    ((SettingsProvider) quaternary).getPreferences().getString((String) primary, null);
            if (serializedBundle != null) {
                try {
                    bundles = new Bundle();
                    JSONArray jsonArray = new JSONArray(serializedBundle);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // The inner try means one malformed entry, such as a non-numeric "v" for
                        // type "l", drops only that value and the loop goes on.
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String name = jsonObject.getString("n");
                            String type = jsonObject.getString("t");
                            // The codes s, d, l, ia and la match those written by saveBundle.
                            switch (type) {
                                case "s":
                                    bundles.putString(name, jsonObject.getString("v"));
                                    continue;
                                case "d":
                                    bundles.putDouble(name, Double.parseDouble(jsonObject.getString("v")));
                                    continue;
                                case "l":
                                    bundles.putLong(name, Long.parseLong(jsonObject.getString("v")));
                                    continue;
                                case "ia":
                                    // Array entries are restored only when zzpg.zza() returns true
                                    // and ENABLE_BUNDLE_ARRAYS is enabled. Otherwise they are
                                    // skipped with no log.
                                    if (zzpg.zza()
                                            && ((SettingsProvider) quaternary).getFlags()
                                            .isEnabled(null, FlagDefinitions.ENABLE_BUNDLE_ARRAYS)) {
                                        // "v" holds array text such as "[1, 2, 3]", which parses
                                        // as a JSON array. optInt yields 0 for an element that is
                                        // not a number.
                                        JSONArray ia = new JSONArray(jsonObject.getString("v"));
                                        int[] iArray = new int[ia.length()];
                                        for (int j = 0; j < iArray.length; j++) {
                                            iArray[j] = ia.optInt(j);
                                        }
                                        bundles.putIntArray(name, iArray);
                                    }
                                    continue;
                                case "la":
                                    if (zzpg.zza()
                                            && ((SettingsProvider) quaternary).getFlags()
                                            .isEnabled(null, FlagDefinitions.ENABLE_BUNDLE_ARRAYS)) {
                                        JSONArray ja = new JSONArray(jsonObject.getString("v"));
                                        long[] jArray = new long[ja.length()];
                                        for (int j = 0; j < jArray.length; j++) {
                                            jArray[j] = ja.optLong(j);
                                        }
                                        bundles.putLongArray(name, jArray);
                                    }
                                    continue;
                                default:
                                    ((SettingsProvider) quaternary)
                                            .getLogger().log.tertiary(
                                            "Unrecognized persisted bundle type. Type", type);
                                    continue;
                            }
                        } catch (JSONException | NumberFormatException ignored) {
                            ((SettingsProvider) quaternary)
                                    .getLogger().log.secondary("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // Reached only if the whole string parsed as a JSON array. An outer
                    // JSONException leaves tertiary null, so the default below is used.
                    tertiary = bundles;
                } catch (JSONException e) {
                    ((SettingsProvider) quaternary)
                            .getLogger().log.secondary(
                            "Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // For a missing key or an unparsable string, the default Bundle from secondary is
            // cached and returned. It is the same instance each time, so changes a caller makes to
            // it stay in memory.
            if ((Bundle) tertiary == null) {
                tertiary = (Bundle) secondary;
            }
        }
        return (Bundle) tertiary;
    }

    /**
     * Depth-first post-order topological sort over the map in secondary, which maps a node to an
     * ArrayList of its dependencies. emitOrders collects finished nodes in order and nestedEmits
     * holds the nodes on the current path. With A->[B] and B->[C], visiting A emits C, then B,
     * then A, so dependencies always precede their dependents.
     */
    public final void visitDependency(Object objectDevelopment, ArrayList emitOrders,
                                      HashSet nestedEmits) {
        ArrayList deps;
        // A node already emitted is done; reaching it again through another path adds nothing.
        if (emitOrders.contains(objectDevelopment)) {
            return;
        }
        // Meeting a node that is still on the current path means a cycle. With A->[B] and B->[A],
        // visiting A reaches B, then A again, and throws.
        if (nestedEmits.contains(objectDevelopment)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        nestedEmits.add(objectDevelopment);
        deps = (ArrayList) ((SimpleArrayMap) secondary).getOrDefault(objectDevelopment, null);
        if (deps != null) {
            int size = deps.size();
            for (int i = 0; i < size; ++i) {
                visitDependency(deps.get(i), emitOrders, nestedEmits);
            }
        }
        // The node leaves the path before it is emitted, so a later visit through a different
        // branch hits the emitOrders check instead of the cycle check.
        nestedEmits.remove(objectDevelopment);
        emitOrders.add(objectDevelopment);
    }

    // inserts the progress inside a transaction
    public final void executeInTransaction(WorkProgress progress) {
        ((TransactionRunner) primary).beginTransaction();
        ((TransactionRunner) primary).beginNested();
        // primary is the TransactionRunner and secondary the insertion adapter. The transaction is
        // marked successful only if insert returns normally, and the finally block ends it on both
        // paths.
        try {
            ((EntityInsertionAdapter) secondary).insert(progress);
            ((TransactionRunner) primary).setTransactionSuccessful();
        } finally {
            ((TransactionRunner) primary).endTransaction();
        }
    }

    /**
     * primary is the lock, tertiary the stored result, secondary a collection and quaternary the
     * container whose listeners are notified.
     */
    public final void completeWith(ResultValue result) {
        boolean empty;
        synchronized ((Object) primary) {
            // task has already been completed
            if ((ResultValue) tertiary != null) {
                // Only the first result is kept; later calls return without changing anything or
                // notifying.
                return;
            }
            tertiary = result;
            // Emptiness is read under the same lock that stores the result, so it matches that
            // moment. Listeners are then called outside the lock, and only if the collection held
            // no entries.
            empty = ((Collection) secondary).isEmpty();
        }
        if (empty) {
            ((ComponentContainer) quaternary).listeners.notifyCompleted(result);
        }
    }

    // persist bundle
    public final void saveBundle(Bundle bundle) {
        // A null bundle is treated as empty, which removes the stored key.
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor editor = ((SettingsProvider) quaternary).getPreferences().edit();
        // An empty bundle deletes the key instead of writing "[]", so a later load falls back to
        // the default bundle.
        if (bundle.size() == 0) {
            editor.remove((String) primary);
        } else {
            String bundlePath = (String) primary;
            JSONArray jsonArray;
            JSONObject jsonObject;
            Bundle synchronizedBundle = bundle;
            jsonArray = new JSONArray();
            // Each non-null value becomes one object. For example, key "k" with Long 5 becomes
            // {"n":"k","v":"5","t":"l"}.
            for (String next : synchronizedBundle.keySet()) {
                Object value = synchronizedBundle.get(next);
                if (value == null) {
                    // ignore nulls
                    continue;
                }
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("n", next);
                    // array types are only stored when the flag is enabled
                    boolean flagAvailable = zzpg.zza();
                    // With the flag on, String, Long, Double, int[] and long[] are stored. An
                    // int[] {1, 2} becomes v "[1, 2]" with t "ia". Any other type, Integer
                    // included, is logged and skipped.
                    if (flagAvailable
                            && ((SettingsProvider) quaternary).getFlags()
                            .isEnabled(null, FlagDefinitions.ENABLE_BUNDLE_ARRAYS)) {
                        if (value instanceof String) {
                            jsonObject.put("v", String.valueOf(value));
                            jsonObject.put("t", "s");
                        } else if (value instanceof Long) {
                            jsonObject.put("v", String.valueOf(value));
                            jsonObject.put("t", "l");
                        } else if (value instanceof int[]) {
                            jsonObject.put("v", Arrays.toString((int[]) value));
                            jsonObject.put("t", "ia");
                        } else if (value instanceof long[]) {
                            jsonObject.put("v", Arrays.toString((long[]) value));
                            jsonObject.put("t", "la");
                        } else if (value instanceof Double) {
                            jsonObject.put("v", String.valueOf(value));
                            jsonObject.put("t", "d");
                        } else {
                            ((SettingsProvider) quaternary)
                                    .getLogger().log.tertiary(
                                    "Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                            continue;
                        }
                    } else {
                        // Without the flag, only String, Long and Double are stored, so array
                        // values are logged and skipped. Setting "v" first does no harm, because a
                        // skipped object is never added to the array.
                        jsonObject.put("v", String.valueOf(value));
                        if (value instanceof String) {
                            jsonObject.put("t", "s");
                        } else if (value instanceof Long) {
                            jsonObject.put("t", "l");
                        } else if (value instanceof Double) {
                            jsonObject.put("t", "d");
                        } else {
                            ((SettingsProvider) quaternary)
                                    .getLogger().log.tertiary(
                                    "Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                            continue;
                        }
                    }
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    ((SettingsProvider) quaternary)
                            .getLogger().log.tertiary("Cannot serialize bundle value to SharedPreferences", e);
                }
            }
            // Written even when every entry was skipped, which stores "[]".
            editor.putString(bundlePath, jsonArray.toString());
        }
        // apply queues the write asynchronously instead of blocking like commit.
        editor.apply();
        // The cache takes the given bundle itself, or the new empty one. Later loads therefore
        // return every value it holds, including ones that were not serialized.
        tertiary = bundle;
    }

    @Override
    public final Object get() {
        // Each call asks the providers in primary, secondary, tertiary and quaternary in that
        // order and builds a new JobInfoScheduler, so no instance is shared between calls.
        Context context = (Context) ((Provider) primary).get();
        FactoryConfig config = (FactoryConfig) ((Provider) secondary).get();
        FactoryOptions options = (FactoryOptions) ((Provider) tertiary).get();
        AuxiliaryOptions auxiliary = (AuxiliaryOptions) ((Provider) quaternary).get();
        return new JobInfoScheduler(context, config, options);
    }

    public final void commitTransaction() {
        ((TransactionRunner) primary).beginTransaction();
        // quaternary is a pool of statements. The one obtained here is released in the finally
        // block after the transaction ends, even if getIndex throws.
        SizedItem statement = ((SharedSQLiteStatement) quaternary).obtain();
        ((TransactionRunner) primary).beginNested();
        try {
            statement.getIndex();
            ((TransactionRunner) primary).setTransactionSuccessful();
        } finally {
            ((TransactionRunner) primary).endTransaction();
            ((SharedSQLiteStatement) quaternary).release(statement);
        }
    }

    @Override
    public final Object then(@NonNull Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // A failed task must carry an exception; if it has none, checkNotNull throws.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(exception);
            // Only failures for which zzach.zzb returns true re-run the action. That call uses the
            // key in primary, TRUE and the RecaptchaAction in tertiary, and chains the
            // continuation in quaternary.
            if (zzach.zzb(exception)) {
                task = ((RecaptchaActionRunner) secondary)
                        .executeAction((String) primary, Boolean.TRUE, (RecaptchaAction) tertiary)
                        .continueWithTask((Continuation) quaternary);
            }
        }
        // A successful task, or a failure that is not re-run, is returned unchanged.
        return task;
    }

    public final void logMessage(String message) {
        ((TransactionRunner) primary).beginTransaction();
        // Uses the statement pool in tertiary, while commitTransaction uses the one in quaternary.
        SizedItem acquire = ((SharedSQLiteStatement) tertiary).obtain();
        if (message == null) {
            // SQLite parameters are 1-based; a null message is bound as SQL NULL instead of a
            // string.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, message);
        }
        ((TransactionRunner) primary).beginNested();
        try {
            acquire.getIndex();
            ((TransactionRunner) primary).setTransactionSuccessful();
        } finally {
            ((TransactionRunner) primary).endTransaction();
            ((SharedSQLiteStatement) tertiary).release(acquire);
        }
    }

    // dialog to show if user has no internet
    public BindingHolder(@NonNull final Activity activity) {
        // Stores the activity in primary, the binding in secondary and the dialog in tertiary. The
        // dialog is set up but not shown here.
        Preconditions.checkNotNull(activity, "activity");
        this.primary = activity;
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_no_net, null, false);
        int i = R.id.ivNoNet;
        // Both child views are looked up only to confirm the layout has them; neither is kept.
        if (((ImageView) ViewFinder.findView(inflate, R.id.ivNoNet)) != null) {
            i = R.id.rlNoNet;
            if (((RelativeLayout) ViewFinder.findView(inflate, R.id.rlNoNet)) != null) {
                this.secondary = new DialogBinding((RelativeLayout) inflate, 0);
                this.tertiary = new Dialog((Activity) primary);
                ((Dialog) tertiary).setContentView(((DialogBinding) secondary).root);
                Window layoutWindow = ((Dialog) tertiary).getWindow();
                Preconditions.requireNonNull(layoutWindow);
                // Together with the transparent background, MATCH_PARENT both ways makes the dialog
                // fill the screen and show only its own layout.
                layoutWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Window backgroundWindow = ((Dialog) tertiary).getWindow();
                Preconditions.requireNonNull(backgroundWindow);
                backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                ((Dialog) tertiary).setCancelable(false);
                ((DialogBinding) secondary).root
                        .setOnClickListener(new BackClickListener(this, 4));
                // The return skips the error path, which runs only when a lookup failed.
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // dialog to show if user has turned on VPN
    public BindingHolder(@NonNull final Activity activity, @NonNull ActionHandler actionHandler) {
        // Stores the activity in primary, the handler in secondary, the binding in tertiary and
        // the dialog in quaternary. Unlike the no-net dialog, this one is shown at once at the end
        // of setup.
        Preconditions.checkNotNull(activity, "activity");
        this.primary = activity;
        this.secondary = actionHandler;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_vpn_detected, null, false);
        int i = R.id.ivVpnDetected;
        if (((ImageView) ViewFinder.findView(view, R.id.ivVpnDetected)) != null) {
            // This layout reuses the rlNoNet container ID.
            i = R.id.rlNoNet;
            if (((RelativeLayout) ViewFinder.findView(view, R.id.rlNoNet)) != null) {
                this.tertiary = new DialogBinding((RelativeLayout) view, 1);
                this.quaternary = new Dialog((Activity) primary);
                ((Dialog) quaternary).setContentView(((DialogBinding) tertiary).root);
                Window layoutWindow = ((Dialog) quaternary).getWindow();
                Preconditions.requireNonNull(layoutWindow);
                layoutWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Window backgroundWindow = ((Dialog) quaternary).getWindow();
                Preconditions.requireNonNull(backgroundWindow);
                backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                ((Dialog) quaternary).setCancelable(false);
                ((Dialog) quaternary).show();
                ((DialogBinding) tertiary).root
                        .setOnClickListener(new BackClickListener(this, 6));
                return;
            }
        }

        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BindingHolder(@NonNull TransactionRunner runner) {
        // The runner in primary is the slot that executeInTransaction, commitTransaction and
        // logMessage cast to TransactionRunner.
        this.primary = runner;
        this.secondary = new TransactionBinder(this, runner, 4);
        this.tertiary = new ResultHandler(runner, 0);
        this.quaternary = new ResultHandler(runner, 1);
    }

    public BindingHolder(@NonNull Context context, @NonNull ClientOptions settings) {
        Preconditions.checkNotNull(context, "context");

        // Every helper gets the application context instead of the passed one, so the holder does
        // not keep an Activity alive.
        Context taskContext = context.getApplicationContext();
        Preconditions.checkExpressionNotNull(taskContext, "context.applicationContext");
        ThreadHandler taskExecutor =
                new ThreadHandler(taskContext, settings, 0);
        Context reportContext = context.getApplicationContext();
        Preconditions.checkExpressionNotNull(reportContext, "context.applicationContext");
        ThreadHandler reportExecutor =
                new ThreadHandler(reportContext, settings, 1);

        Context applicationContext = context.getApplicationContext();
        Preconditions.checkExpressionNotNull(applicationContext, "context.applicationContext");
        int versionCode = ApiLevel.VERSION_CODE;
        // API 24 and above gets its own network state tracker. Older versions use the
        // legacy one.
        NetworkStateTracker networkStateTracker = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? new NetworkStateTrackerApi24(applicationContext, settings)
                : new NetworkStateTrackerLegacy(applicationContext, settings);

        Context queueContext = context.getApplicationContext();
        Preconditions.checkExpressionNotNull(queueContext, "context.applicationContext");
        // The three ThreadHandler instances differ only in the last argument: 0, 1 and 2.
        ThreadHandler queueExecutor =
                new ThreadHandler(queueContext, settings, 2);

        this.primary = taskExecutor;
        this.secondary = reportExecutor;
        this.tertiary = networkStateTracker;
        this.quaternary = queueExecutor;
    }

    public BindingHolder(int initialCapacity) {
        // variant 12 leaves all fields unset
        if (initialCapacity != 12) {
            // The pool holds at most 10 instances. The map in secondary is the dependency map read
            // by visitDependency.
            primary = new Pools.SimplePool(10);
            secondary = new SimpleArrayMap();
            tertiary = new ArrayList<>();
            quaternary = new HashSet<>();
            return;
        }
    }

    /**
     * quaternary holds the typeface, primary the metadata table, tertiary the root MetadataNode
     * and secondary the character table.
     */
    public BindingHolder(Typeface typeface,
                         FontTable fontTable) {
        this.quaternary = typeface;
        this.primary = fontTable;
        this.tertiary = new MetadataNode(1024);

        // length of the vector stored in field 6 of the table
        TableBase table = (FontTable) primary;
        // offset(6) returns 0 when field 6 is absent, giving length 0. Otherwise the field holds a
        // relative offset to the vector, whose first int is its element count. With vectorField 8
        // and position 100, vectorPosition is 108; if the int there is 20, vectorStart is 128 and
        // length is the int at 128.
        int vectorField = table.offset(6);
        int length;
        if (vectorField != 0) {
            int vectorPosition = vectorField + table.position;
            int vectorStart = table.buffer.getInt(vectorPosition) + vectorPosition;
            length = table.buffer.getInt(vectorStart);
        } else {
            length = 0;
        }
        // Two chars per entry give every code point a fixed slot at i * 2, which is room for a
        // surrogate pair. A code point in the basic plane fills only the first char of its slot,
        // and the second stays '\0'.
        this.secondary = new char[length * 2];

        // The same vector lookup runs again, so count equals length and the loop stays inside the
        // char array.
        TableBase countTable = (FontTable) primary;
        int countField = countTable.offset(6);
        int count;
        if (countField != 0) {
            int countPosition = countField + countTable.position;
            int countStart = countTable.buffer.getInt(countPosition) + countPosition;
            count = countTable.buffer.getInt(countStart);
        } else {
            count = 0;
        }

        for (int i1 = 0; i1 < count; i1++) {
            MetadataEntry glyph = new MetadataEntry(this, i1);

            TableBase glyphTable = glyph.getTable();
            // Field 4 of each entry holds its code point; when it is absent, 0 is written.
            int codePointField = glyphTable.offset(4);
            Character.toChars(
                    codePointField != 0 ? glyphTable.buffer.getInt(codePointField + glyphTable.position) : 0,
                    (char[]) this.secondary, i1 * 2);

            // Each entry must have a positive length before being added to the tree under indices
            // 0 to length - 1.
            Checks.check(
                    "invalid metadata codepoint length",
                    glyph.getLength() > 0);

            ((MetadataNode) this.tertiary).put(glyph, 0, glyph.getLength() - 1);
        }
    }

    // the preferences key must not be empty
    public BindingHolder(SettingsProvider securePreferences,
                         String preferencesKey) {
        // Sets up the layout that loadBundle and saveBundle expect: quaternary holds the provider,
        // primary the key and secondary the default bundle. tertiary, the cache, stays null until
        // the first load or save.
        this.quaternary = securePreferences;
        // checkNotEmpty rejects a null or empty key.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(preferencesKey);
        this.primary = preferencesKey;
        this.secondary = new Bundle();
    }

    public BindingHolder(ComponentContainer container) {
        // Sets up completeWith: a private lock in primary and an empty set in secondary. tertiary
        // stays null, which marks the result as not yet delivered.
        this.quaternary = container;
        primary = new Object();
        secondary = new HashSet();
    }

    public final SocketAddressPair createSocketInfo() {
        // Expects the four-argument constructor to have stored a SocketAddress, an
        // InetSocketAddress and two Strings. A null slot passes its cast unchanged.
        return new SocketAddressPair(
                (SocketAddress) primary,
                (InetSocketAddress) secondary,
                (String) tertiary,
                (String) quaternary);
    }
}
