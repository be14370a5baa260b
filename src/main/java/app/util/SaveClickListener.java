package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsara.flyermaker.postermaker.model.NewDraftData;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * "Apply" of the editor's exit sheet: keeps the poster as a draft (its layout JSON plus a
 * snapshot image) and leaves. Mode 0 (opened from a draft) replaces the draft it was opened from
 * and returns RESULT_OK; mode 1 adds a new draft.
 * Drafts live in the "drafts" preferences under "draft_list" as a JSON list of NewDraftData,
 * newest first; the images in files/drafts.
 */
public final class SaveClickListener implements View.OnClickListener {
    public static final String PREFS = "drafts";
    public static final String KEY = "draft_list";

    public final MainActivity activity;
    public final Bitmap snapshot;
    public final int mode;

    public SaveClickListener(MainActivity activity, Bitmap snapshot, int mode) {
        this.activity = activity;
        this.snapshot = snapshot;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        try {
            Gson gson = CommonUtilsKt.getGsonInstance();
            long now = System.currentTimeMillis();
            File dir = new File(activity.getFilesDir(), "drafts");
            // The result is ignored; if the folder can't be made, opening the file throws, the
            // save is skipped and the screen still closes.
            dir.mkdirs();
            // The save time names the file as draft_<millis>.png and is also the draft's
            // timestamp.
            File image = new File(dir, "draft_" + now + ".png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                snapshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            NewDraftData draft = new NewDraftData(gson.toJson(activity.posterLayout), image.getAbsolutePath(), now);
            ArrayList<NewDraftData> drafts = loadDrafts(activity);
            int index = -1;
            // A draft is matched by the exact poster JSON it was opened with. If no listed draft
            // matches, a mode-0 save just adds a new draft.
            if (mode == 0 && SharedState.draftJson != null) {
                for (int i = 0; i < drafts.size(); i++) {
                    if (SharedState.draftJson.equals(drafts.get(i).getPosterJson())) {
                        index = i;
                        break;
                    }
                }
            }
            if (index >= 0) {
                // Only the replaced draft's image is deleted; the new image has its own name.
                new File(drafts.get(index).getImg()).delete();
                drafts.remove(index);
            }
            // Inserting at 0 keeps the list newest first.
            drafts.add(0, draft);
            // The whole list is rewritten each time, and apply() writes it in the background.
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, gson.toJson(drafts)).apply();
        } catch (Exception e) {
            CommonUtilsKt.recordException(e);
        }
        // This runs even when saving failed, so the editor always closes.
        if (mode == 0) {
            MainActivity.finishWithResult(activity);
        } else {
            MainActivity.finishWithBack(activity);
        }
    }

    public static ArrayList<NewDraftData> loadDrafts(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String json = prefs.getString(KEY, null);
        ArrayList<NewDraftData> drafts = null;
        if (json != null) {
            drafts = CommonUtilsKt.getGsonInstance().fromJson(json, new TypeToken<ArrayList<NewDraftData>>() {
            }.getType());
        }
        // With no stored list, or JSON that parses to null, this gives an empty, modifiable list.
        return drafts != null ? drafts : new ArrayList<>();
    }
}
