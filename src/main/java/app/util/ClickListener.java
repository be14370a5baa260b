package app.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;
import com.ixsara.flyermaker.postermaker.z_activity.SetShapeActivity;

/**
 * SetShapeActivity's buttons; kind 0 saves, 1 goes back. Save cuts the picture, as it is placed,
 * to the shape behind it and hands it to the editor in SharedState.pickedBitmap: the editor is
 * brought back over the shape screens, whose closing answers its request 222.
 */
public final class ClickListener implements View.OnClickListener {
    public final SetShapeActivity activity;
    public final int kind;

    public ClickListener(SetShapeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Every kind other than 0 acts as back.
        if (kind != 0) {
            activity.onBackPressed();
            return;
        }
        View frame = activity.getBinding().flBgAndShape;
        View picture = activity.getBinding().ivSrc;
        // Before layout the frame measures 0, so the shape bitmap's size is used instead.
        int width = frame.getWidth() > 0 ? frame.getWidth() : activity.shapeBitmap.getWidth();
        int height = frame.getHeight() > 0 ? frame.getHeight() : activity.shapeBitmap.getHeight();
        Bitmap cut = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cut);
        Drawable shape = frame.getBackground();
        if (shape != null) {
            shape.setBounds(0, 0, width, height);
            shape.draw(canvas);
        } else {
            // With no shape behind the picture, the whole area is opaque white, so the picture is
            // kept uncut.
            canvas.drawColor(Color.WHITE);
        }
        // The picture is kept only where the shape is opaque.
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The picture is drawn into a separate layer. On restore, SRC_IN keeps it only where the
        // shape has alpha, and it takes the shape's alpha.
        canvas.saveLayer(null, paint);
        // The picture is placed as shown on screen: first its offset in the frame, then its own
        // matrix.
        canvas.translate(picture.getLeft(), picture.getTop());
        canvas.concat(picture.getMatrix());
        picture.draw(canvas);
        canvas.restore();
        SharedState.pickedBitmap = cut;
        AppFlags.pendingBitmap = null;
        activity.startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }
}
