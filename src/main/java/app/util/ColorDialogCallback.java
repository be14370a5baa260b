package app.util;

import android.content.Intent;

import com.google.gson.Gson;
import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.z_activity.ColorActivity;
import com.ixsara.flyermaker.postermaker.z_activity.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the colour ("#AARRGGBB") of a ColorPickerHolder or the gradient of a GradientPicker and
 * opens the size preview with it: from ColorActivity (kind 0 colour, 1 gradient) for a result
 * (request 10), or from a Create tab row with the intent made there.
 */
public final class ColorDialogCallback implements Function1<Object, Object>, GradientSelectionListener {
    public final ColorActivity colorActivity;
    public final int kind;
    public final Intent intent;
    public final ColorAdapter adapter;

    public ColorDialogCallback(ColorActivity colorActivity, int kind) {
        this.colorActivity = colorActivity;
        this.kind = kind;
        this.intent = null;
        this.adapter = null;
    }

    public ColorDialogCallback(Intent intent, ColorAdapter adapter) {
        this.colorActivity = null;
        // Kind -1 marks the Create tab path, which reads intent and adapter instead of
        // colorActivity.
        this.kind = -1;
        this.intent = intent;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object picked) {
        // The Create tab's intent is used as given. Otherwise a new preview intent carries the
        // extra under this exact key, which the reader must match.
        Intent preview = intent != null ? intent : new Intent(colorActivity, PreviewActivity.class)
                .putExtra("from this or that component", colorActivity.getFrom());
        // Gradients travel as JSON under "MyGradient". Any other value is cast to String, so any
        // other type throws ClassCastException.
        if (picked instanceof MyGradient) {
            preview.putExtra("MyGradient", new Gson().toJson(picked));
        } else {
            preview.putExtra("color", (String) picked);
        }
        if (colorActivity != null) {
            colorActivity.startActivityForResult(preview, 10);
        } else {
            adapter.activity.startActivity(preview);
        }
        // Function1 must return a value, and Unit matches a Kotlin lambda that returns nothing.
        return Unit.INSTANCE;
    }

    @Override
    public void applyGradient(MyGradient gradient) {
        invoke(gradient);
    }
}
