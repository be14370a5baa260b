/*
 * Covers image work in the editor using native graphics, so pixel reads reflect real drawing. The
 * tests cover stickers and My Art pictures, a gallery pick plus crop into a new image or the
 * background, blur, filter and adjustment sliders, the eraser screen, shape cutting, background
 * colour, gradient and pattern, and a freehand drawing turned into a new poster. editor() builds a
 * 650x800 poster that can hold one selected 160x160 image, and halves() makes a two-colour PNG so
 * the left and right sides can be told apart after each edit. Robolectric does not launch started
 * activities by itself, so child screens are built by hand from the editor's next started intent,
 * and their results are returned with receiveResult.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.AppTest;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.view.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.util.ResourceListFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesTest extends AppTest {
    /**
     * Two clearly different colours, so a change on either half of the image can be detected.
     */
    private static final int LEFT = Color.rgb(200, 90, 60);
    private static final int RIGHT = Color.rgb(60, 90, 200);

    private static File halves() throws Exception {
        return halves(40, 40);
    }

    /**
     * Fills the bitmap with LEFT, then overwrites columns width/2 onward with RIGHT; for width 40
     * that is columns 20 to 39. The file name is fixed, so each call overwrites the previous file.
     */
    private static File halves(int width, int height) throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "halves.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(LEFT);
        for (int x = width / 2; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, RIGHT);
            }
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /**
     * A null image gives an empty children array. Otherwise the image child at (100,100) is tapped
     * at 5,5, so it is already selectedView when the test starts.
     */
    private static MainActivity editor(File image) {
        String children = image == null ? "" : "{\"type\":\"ImageFilterView\",\"name\":\"pic\",\"src\":\"file://" + image.getAbsolutePath()
                + "\",\"x_pos\":100,\"y_pos\":100,\"layout_width\":160,\"layout_height\":160,\"rotation\":0,\"opacity\":1}";
        String json = "{\"layout_width\":650,\"layout_height\":800,\"background\":\"#FFF3E0\",\"children\":[" + children + "]}";
        MainActivity editor = openEditor(json);
        if (image != null) {
            tap(editor.childViews.get(0), 5, 5);
            idle();
        }
        return editor;
    }

    /**
     * Expects an ImageFilterView holding a BitmapDrawable. Any other view or drawable throws
     * ClassCastException.
     */
    private static Bitmap shown(View view) {
        return ((BitmapDrawable) ((ImageFilterView) view).getDrawable()).getBitmap();
    }

    @Test
    public void aStickerAndAMyArtPictureAreAddedToThePoster() throws Exception {
        MainActivity editor = editor(null);
        // After the sticker picker opens, the test uses the fragment whose items list is not
        // empty. If several fragments qualify, the last one found wins.
        editor.binding.tvAddSticker.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(ResourceActivity.class.getName(), pick.getComponent().getClassName());
        ResourceActivity stickers = Robolectric.buildActivity(ResourceActivity.class, pick).setup().get();
        idle();
        ResourceListFragment tab = null;
        for (Fragment fragment : stickers.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ResourceListFragment && !((ResourceListFragment) fragment).items.isEmpty()) {
                tab = (ResourceListFragment) fragment;
            }
        }
        // Picking a sticker finishes the picker, and the result is then delivered to the editor by
        // hand. The new child's src must be a loopback http URL.
        item(tab.list, 0).performClick();
        assertTrue(stickers.isFinishing());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, null);
        idle();
        assertEquals(1, editor.childViews.size());
        assertTrue(editor.posterLayout.getChildren().get(0).getSrc().startsWith("http://127.0.0.1"));

        // The art PNG is copied into files/my_arts as art_1.png before MyArtActivity is built, so
        // the list includes it. Clicking list position 1 must add a child whose src ends with that
        // copied file's path.
        File art = halves();
        editor.binding.tvMyArts.performClick();
        pick = shadowOf(editor).getNextStartedActivity();
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "my_arts");
        dir.mkdirs();
        File kept = new File(dir, "art_1.png");
        java.nio.file.Files.copy(art.toPath(), kept.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        MyArtActivity arts = Robolectric.buildActivity(MyArtActivity.class, pick).setup().get();
        idle();
        item((RecyclerView) arts.findViewById(R.id.rvMyArt), 1).performClick();
        assertTrue(arts.isFinishing());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, null);
        idle();
        assertEquals(2, editor.childViews.size());
        assertTrue(editor.posterLayout.getChildren().get(1).getSrc().endsWith(kept.getAbsolutePath()));
    }

    /**
     * Covers two steps. First the gallery chooser result is faked with a file URI to a fresh
     * halves PNG, which makes the editor start a crop activity. That activity's class is then
     * loaded by name, built, and its result code and intent are passed back to the editor
     * unchanged.
     */
    private static void pickAndCrop(MainActivity editor) throws Exception {
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(halves())));
        idle();
        Intent crop = shadowOf(editor).getNextStartedActivity();
        Activity cropper = Robolectric.buildActivity(Class.forName(crop.getComponent().getClassName()).asSubclass(Activity.class), crop).setup().get();
        idle();
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
    }

    @Test
    public void aGalleryPhotoIsCroppedAndAddedAfterACancelledBackgroundPickAndAnotherBecomesTheBackground() throws Exception {
        MainActivity editor = editor(null);
        // The cancelled background pick comes first, so the test also shows that it does not
        // disturb the add-image pick that follows.
        editor.binding.tvPosterBgGalleryImg.performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        editor.binding.tvAddImg.performClick();
        pickAndCrop(editor);
        assertEquals(1, editor.childViews.size());
        // The cropped image is added with a layout width of 300. Pixels near the left and right
        // edges show that the crop kept both halves, in order.
        assertEquals(300f, editor.posterLayout.getChildren().get(0).getLayoutWidth(), 0f);
        Bitmap added = shown(content(editor.childViews.get(0)));
        assertEquals(LEFT, added.getPixel(1, added.getHeight() / 2));
        assertEquals(RIGHT, added.getPixel(added.getWidth() - 2, added.getHeight() / 2));

        // A second pick, this time through the background button, sets a BitmapDrawable background
        // and stores the path of a file that exists.
        editor.binding.tvPosterBgGalleryImg.performClick();
        pickAndCrop(editor);
        assertTrue(MainActivity.posterContainer.getBackground() instanceof BitmapDrawable);
        assertTrue(new File(editor.posterLayout.getBackground()).isFile());
    }

    @Test
    public void blurAFilterAndTheAdjustmentsRedrawTheSelectedImage() throws Exception {
        MainActivity editor = editor(halves());
        ImageFilterView image = (ImageFilterView) editor.selectedView;
        Bitmap before = shown(image);

        editor.binding.cgImage.check(R.id.chipBlur);
        idle();
        // Blur is applied when tracking stops. setProgress alone does not call
        // onStopTrackingTouch, so the listener is invoked directly. The compared pixel is at x =
        // width/2 - 1 (19 for width 40), the last LEFT column, where a blur mixes in RIGHT.
        editor.seekBar.setProgress(20);
        shadowOf(editor.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(editor.seekBar);
        idle();
        assertEquals(20, ((Child) image.getTag()).getBlur().intValue());
        assertNotEquals(before.getPixel(before.getWidth() / 2 - 1, 5), shown(image).getPixel(before.getWidth() / 2 - 1, 5));

        editor.binding.cgImage.check(R.id.chipFilter);
        idle();
        Bitmap blurred = shown(image);
        // Filter option 6 at progress 80 must change pixel (2,2) compared with the blurred bitmap.
        editor.colorOptionAdapter.onItemClick(6);
        idle();
        editor.seekBar.setProgress(80);
        shadowOf(editor.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(editor.seekBar);
        idle();
        assertNotEquals(blurred.getPixel(2, 2), shown(image).getPixel(2, 2));

        // Brightness progress 150 reads back as 1.5, which is progress/100. Switching to contrast
        // must keep that brightness, while contrast progress 180 changes the shown pixel.
        editor.binding.chipAdjust.performClick();
        editor.binding.cgAdjust.check(R.id.chipBrightness);
        idle();
        editor.seekBar.setProgress(150);
        assertEquals(1.5f, image.getBrightness(), 0.01f);
        Bitmap filtered = shown(image);
        editor.binding.cgAdjust.check(R.id.chipContrast);
        idle();
        assertEquals(1.5f, image.getBrightness(), 0.01f);
        editor.seekBar.setProgress(180);
        idle();
        assertNotEquals(filtered.getPixel(2, 2), shown(image).getPixel(2, 2));
    }

    @Test
    public void theEraserClearsWhereTheBrushWentUndoesAndRedoesAndTheImageComesBack() throws Exception {
        MainActivity editor = editor(halves());
        editor.binding.cgImage.check(R.id.chipEditIv);
        idle();
        editor.binding.tvErase.performClick();
        idle();
        Intent open = shadowOf(editor).getNextStartedActivity();
        EraserActivity eraser = Robolectric.buildActivity(EraserActivity.class, open).setup().get();
        idle();
        // A horizontal stroke from (10,20) to (30,20) in bitmap coordinates is mapped through the
        // image matrix into view coordinates. brushOffset is added to each y, and the mask check
        // at (20,20) shows that the stroke lands on bitmap row 20.
        float[] line = {10, 20, 30, 20};
        eraser.binding.drawingImageView.getImageMatrix().mapPoints(line);
        View canvas = eraser.binding.drawingImageView;
        touch(canvas, MotionEvent.ACTION_DOWN, line[0], line[1] + eraser.brushOffset);
        touch(canvas, MotionEvent.ACTION_MOVE, line[2], line[3] + eraser.brushOffset);
        touch(canvas, MotionEvent.ACTION_UP, line[2], line[3] + eraser.brushOffset);
        // A mask alpha of 0 marks an erased pixel. Undo brings it back to 255, and redo erases it
        // again before Done.
        assertEquals(0, Color.alpha(eraser.maskBitmap.getPixel(20, 20)));
        eraser.binding.ivUndo.performClick();
        assertEquals(255, Color.alpha(eraser.maskBitmap.getPixel(20, 20)));
        eraser.binding.ivRedo.performClick();
        eraser.binding.ivDone.performClick();
        idle();
        // Until the result reaches the editor, the selected image still shows LEFT at (5,5). Only
        // after receiveResult is the centre transparent, while the top-right corner keeps RIGHT.
        assertTrue(eraser.isFinishing());
        assertEquals(LEFT, shown(editor.selectedView).getPixel(5, 5));
        shadowOf(editor).receiveResult(open, Activity.RESULT_OK, null);
        idle();
        Bitmap erased = shown(editor.selectedView);
        assertEquals(0, Color.alpha(erased.getPixel(erased.getWidth() / 2, erased.getHeight() / 2)));
        assertEquals(RIGHT, erased.getPixel(erased.getWidth() - 2, 1));
    }

    @Test
    public void anUprightPhotoFitsTheEraserScreenAndTheBrushKeepsTheCanvasItIsDrawnOn() throws Exception {
        // A 400x480 image is taller than it is wide. The eraser must scale it to fit within both
        // screenWidth and containerHeight.
        MainActivity editor = editor(halves(400, 480));
        editor.binding.cgImage.check(R.id.chipEditIv);
        idle();
        editor.binding.tvErase.performClick();
        idle();
        EraserActivity eraser = Robolectric.buildActivity(EraserActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(eraser.originalBitmap.getWidth() <= eraser.screenWidth);
        assertTrue(eraser.originalBitmap.getHeight() <= eraser.containerHeight);

        // The canvas is translated by 5 before the brush view draws into it. The translation must
        // still be 5 afterwards, so the view's draw leaves the canvas matrix as it found it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        canvas.save();
        canvas.translate(5, 0);
        eraser.binding.brushContainingView.draw(canvas);
        float[] matrix = new float[9];
        canvas.getMatrix().getValues(matrix);
        assertEquals(5f, matrix[Matrix.MTRANS_X], 0f);
    }

    @Test
    public void aShapeCutReplacesTheSelectedImage() throws Exception {
        // Set before the editor is built, so the setting is in place for the whole shape flow.
        config().setInterPtn("00000000000010000000");
        MainActivity editor = editor(halves());
        editor.binding.cgImage.check(R.id.chipCrop);
        idle();
        editor.binding.tvShapeCrop.performClick();
        idle();
        Intent open = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShapeActivity.class.getName(), open.getComponent().getClassName());
        ShapeActivity shapes = Robolectric.buildActivity(ShapeActivity.class, open).setup().get();
        idle();
        // Choosing shape 0 must start exactly one activity. The second getNextStartedActivity
        // returning null shows that nothing else was launched.
        item((RecyclerView) shapes.findViewById(R.id.rvShape), 0).performClick();
        Intent adjust = shadowOf(shapes).getNextStartedActivity();
        assertNull(shadowOf(shapes).getNextStartedActivity());
        SetShapeActivity set = Robolectric.buildActivity(SetShapeActivity.class, adjust).setup().get();
        idle();
        // After save, the selected image is unchanged until the result arrives. The cut is applied
        // even though the result is delivered as RESULT_CANCELED: the corner at (1,1) becomes
        // transparent and the centre stays opaque.
        set.findViewById(R.id.tvSave).performClick();
        assertEquals(LEFT, shown(editor.selectedView).getPixel(1, 1));
        shadowOf(editor).receiveResult(open, Activity.RESULT_CANCELED, null);
        idle();
        Bitmap cut = shown(editor.selectedView);
        assertEquals(0, Color.alpha(cut.getPixel(1, 1)));
        assertEquals(255, Color.alpha(cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2)));
    }

    @Test
    public void thePosterBackgroundTakesAColourAGradientAndAPattern() {
        MainActivity editor = editor(null);
        editor.binding.tvPosterBg.performClick();
        idle();
        // Scans the option list for the first entry starting with "#", which is a plain colour. If
        // there is none, items.get throws.
        int colour = 0;
        while (!((String) editor.colorOptionAdapter.items.get(colour)).startsWith("#")) {
            colour++;
        }
        String picked = (String) editor.colorOptionAdapter.items.get(colour);
        // The colour is applied as a ColorDrawable, and the same string is stored on the layout
        // model.
        editor.colorOptionAdapter.onItemClick(colour);
        idle();
        assertEquals(Color.parseColor(picked), ((ColorDrawable) MainActivity.posterContainer.getBackground()).getColor());
        assertEquals(picked, editor.posterLayout.getBackground());

        // In gradient mode, option 2 must give a GradientDrawable background.
        editor.binding.cgPosterBackground.check(R.id.tvPosterBgGradientColor);
        idle();
        editor.colorOptionAdapter.onItemClick(2);
        idle();
        assertTrue(MainActivity.posterContainer.getBackground() instanceof GradientDrawable);

        editor.binding.cgPosterBackground.check(R.id.tvPosterBgPattern);
        idle();
        // In pattern mode, option 1 opens ColorActivity. Its result is passed on, the returned
        // "pattern" extra ends up on the layout, and the background is tiled with REPEAT.
        editor.colorOptionAdapter.onItemClick(1);
        Intent add = shadowOf(editor).getNextStartedActivity();
        ColorActivity patterns = Robolectric.buildActivity(ColorActivity.class, add).setup().get();
        idle();
        item((RecyclerView) patterns.findViewById(R.id.rvcolorID), 0).findViewById(R.id.ivID).performClick();
        assertTrue(patterns.isFinishing());
        shadowOf(editor).receiveResult(add, shadowOf(patterns).getResultCode(), shadowOf(patterns).getResultIntent());
        idle();
        String pattern = shadowOf(patterns).getResultIntent().getStringExtra("pattern");
        assertEquals(pattern, editor.posterLayout.getPattern());
        assertEquals(Shader.TileMode.REPEAT, ((BitmapDrawable) MainActivity.posterContainer.getBackground()).getTileModeX());

        // Option 2 with progress 250 rescales the tile. Undo followed by redo must restore both
        // the pattern and the tile's intrinsic width.
        editor.colorOptionAdapter.onItemClick(2);
        idle();
        editor.seekBar.setProgress(250);
        shadowOf(editor.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(editor.seekBar);
        int tile = MainActivity.posterContainer.getBackground().getIntrinsicWidth();
        editor.binding.ivUndo.performClick();
        idle();
        editor.binding.ivRedo.performClick();
        idle();
        assertEquals(pattern, editor.posterLayout.getPattern());
        assertEquals(tile, MainActivity.posterContainer.getBackground().getIntrinsicWidth());
    }

    @Test
    public void aFreehandDrawingBecomesANewPostersPicture() {
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        idle();
        DrawView view = (DrawView) draw.getBinding().drawView;
        int w = view.getWidth();
        int h = view.getHeight();
        // Draws one stroke along row h/2 from 10% to 90% of the width. The saved image must be
        // black at the centre and white a quarter of the way down.
        touch(view, MotionEvent.ACTION_DOWN, w / 10, h / 2);
        touch(view, MotionEvent.ACTION_MOVE, w / 2, h / 2);
        touch(view, MotionEvent.ACTION_MOVE, w - w / 10, h / 2);
        touch(view, MotionEvent.ACTION_UP, w - w / 10, h / 2);
        assertEquals(1, view.strokes.size());
        // Save starts PreviewActivity, with the saved image's URI string under "image".
        draw.findViewById(R.id.btn_save).performClick();
        Intent next = shadowOf(draw).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        Bitmap drawing = BitmapFactory.decodeFile(Uri.parse(next.getStringExtra("image")).getPath());
        assertEquals(Color.BLACK, drawing.getPixel(w / 2, h / 2));
        assertEquals(Color.WHITE, drawing.getPixel(w / 2, h / 4));

        PreviewActivity sizes = Robolectric.buildActivity(PreviewActivity.class, next).setup().get();
        idle();
        // Size option 2 opens the editor, which uses that same image string as its background.
        item((RecyclerView) sizes.findViewById(R.id.rv_customID), 2).performClick();
        idle();
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, shadowOf(sizes).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(next.getStringExtra("image"), editor.posterLayout.getBackground());
        assertTrue(MainActivity.posterContainer.getBackground() instanceof BitmapDrawable);
    }
}
