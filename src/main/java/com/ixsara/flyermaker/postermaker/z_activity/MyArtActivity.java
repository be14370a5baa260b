/*
 * Lists picture files from the app's my_arts folder and from SaveTarget's folder, skipping PDFs,
 * in a three-column grid sorted newest first by last-modified time. A "+" cell at position 0 opens
 * the gallery. Tapping any cell hands its position and address to PosterNavigator.onImageSelected.
 * A picture picked through the launcher is first copied into my_arts and then handed on with
 * position 1. The list of addresses is built once in onCreate.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsara.flyermaker.postermaker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.ActivityLauncher;
import app.util.ActivityResultInfo;
import app.util.AppConfig;
import app.util.BaseActivity;
import app.util.BaseRecyclerAdapter;
import app.util.BaseViewHolder;
import app.util.CommonUtilsKt;
import app.util.NullChecks;
import app.util.PosterNavigator;
import app.util.SaveTarget;
import app.util.StartActivityContract;

/**
 * "My Arts": the pictures the user brought into the editor before and the posters saved as
 * images, newest first, after an entry that picks a new one from the gallery. The chosen picture
 * is handed to the editor through AppConfig.pendingImage.
 */
public class MyArtActivity extends BaseActivity {
    public final ArrayList<String> arts = new ArrayList<>();

    public final ActivityLauncher launcher = new ActivityLauncher(registerForActivityResult(new StartActivityContract(), result -> {
        ActivityResultInfo info = (ActivityResultInfo) result;
        // A cancelled pick, or a result without a URI, is ignored.
        if (info.resultCode == RESULT_OK && info.data != null && info.data.getData() != null) {
            String path = keep(info.data.getData());
            if (path != null) {
                new PosterNavigator(this, 1).onImageSelected(1, path);
            }
        }
    }));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.configKey.trim().isEmpty()) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        setContentView(R.layout.activity_my_art);
        // This placeholder keeps each list index equal to its grid position.
        arts.add("");
        // The pictures kept here and the posters saved as images (SaveTarget's folder).
        ArrayList<File> files = new ArrayList<>();
        for (File dir : new File[]{artDir(), SaveTarget.folder(this)}) {
            // The filter keeps every name not ending in ".pdf", and a null result from listFiles
            // (a folder that can't be listed) is skipped.
            File[] found = dir.listFiles((folder, name) -> !name.endsWith(".pdf"));
            if (found != null) {
                files.addAll(Arrays.asList(found));
            }
        }
        // Sorted by last-modified time, newest first: a file modified at 2000 ms comes before one
        // modified at 1000 ms.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            arts.add("file://" + file.getAbsolutePath());
        }
        RecyclerView list = findViewById(R.id.rvMyArt);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new BaseRecyclerAdapter() {
            @Override
            public BaseViewHolder onCreateViewHolder(int viewType, RecyclerView parent) {
                FrameLayout cell = new FrameLayout(parent.getContext());
                // Each cell's height is a third of the list width. Before the list is laid out its
                // width is 0, and 320 px is used instead.
                int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 320;
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                cell.setPadding(4, 4, 4, 4);
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView add = new TextView(parent.getContext());
                add.setGravity(Gravity.CENTER);
                add.setTextColor(Color.DKGRAY);
                add.setTextSize(32);
                cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new BaseViewHolder(cell);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // Child 0 is the image and child 1 the "+" label, in the order onCreateViewHolder
                // added them.
                FrameLayout cell = (FrameLayout) holder.itemView;
                ImageView image = (ImageView) cell.getChildAt(0);
                TextView add = (TextView) cell.getChildAt(1);
                String art = arts.get(position);
                add.setText(position == 0 ? "+" : "");
                // The "+" cell clears its image so a recycled cell doesn't keep an earlier
                // picture.
                if (position == 0) {
                    image.setImageDrawable(null);
                } else {
                    Glide.with(image).load(art).into(image);
                }
                // The position is read when the cell is clicked, not when it is bound. For the "+"
                // cell this passes 0 and an empty string.
                cell.setOnClickListener(v -> new PosterNavigator(MyArtActivity.this, 1).onImageSelected(holder.getAdapterPosition(), arts.get(holder.getAdapterPosition())));
            }

            @Override
            public int getItemCount() {
                return arts.size();
            }
        });
    }

    public File artDir() {
        // mkdirs runs on every call so the folder exists both for listing and for keep, and an
        // existing folder is left as it is.
        File dir = new File(getFilesDir(), "my_arts");
        dir.mkdirs();
        return dir;
    }

    /**
     * Copies a picked picture into My Arts and returns its file address.
     */
    public String keep(Uri uri) {
        // Each copy is named by the current time in milliseconds, so separate picks get separate
        // files.
        File file = new File(artDir(), "art_" + System.currentTimeMillis() + ".png");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            NullChecks.copyStream(in, out);
            return "file://" + file.getAbsolutePath();
        } catch (Exception e) {
            CommonUtilsKt.recordException(e);
            // Removes the partly written file, and null makes the launcher callback do nothing.
            file.delete();
            return null;
        }
    }
}
