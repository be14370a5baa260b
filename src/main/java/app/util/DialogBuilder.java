/*
 * Inflates dialog_custom_size and fills an ActivityBeforeSaveBinding's input, spinner and error
 * fields by id lookup. It loads the unit spinner, puts the view in a new Dialog, and wires Done to
 * a DispatchClickListener that gets this builder and the action. The constructor does not show the
 * dialog.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.ixsara.flyermaker.postermaker.R;

/**
 * The custom canvas size dialog: width, height and a unit (inch, cm, px, mm). Done is checked by
 * DispatchClickListener (branch 1), which hands the size in pixels to the action.
 */
public final class DialogBuilder {
    /**
     * Fields are typed Object, so users such as the Done listener must cast them back to
     * ActivityBeforeSaveBinding and Dialog.
     */
    public final Object context;
    public final Object binding;
    public final Object dialog;
    /**
     * Public and unset here, for the Done listener to fill.
     */
    public int width;
    public int height;

    public DialogBuilder(Activity activity, DialogAction action) {
        this.context = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_custom_size, null, false);
        ActivityBeforeSaveBinding binding = new ActivityBeforeSaveBinding(view, null, null, null, null, null, null, null, 5);
        binding.widthInput = ViewFinder.findChildViewById(view, R.id.etWidth);
        binding.heightInput = ViewFinder.findChildViewById(view, R.id.etHeight);
        binding.unitSpinner = ViewFinder.findChildViewById(view, R.id.spUnit);
        binding.errorText = ViewFinder.findChildViewById(view, R.id.tvError);
        this.binding = binding;
        ((Spinner) binding.unitSpinner).setAdapter(new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_dropdown_item, new String[]{"inch", "cm", "px", "mm"}));
        Dialog sizeDialog = new Dialog(activity);
        sizeDialog.setContentView(view);
        this.dialog = sizeDialog;
        view.findViewById(R.id.tvDone).setOnClickListener(new DispatchClickListener(1, this, action));
    }
}
