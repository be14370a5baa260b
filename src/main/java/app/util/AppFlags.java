package app.util;

import android.graphics.Bitmap;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Static hand-off slots between screens. They live as long as the process and are shared by every
 * screen that touches them.
 */
public class AppFlags {

    /**
     * The bitmap the editor hands to the eraser and the shape screens; each clears it once taken.
     */
    public static Bitmap pendingBitmap;

    /**
     * The exported poster, handed to the share screen.
     */
    public static Bitmap savedBitmap;

    /**
     * Actions the home tab runs once on its next resume.
     */
    public static boolean pendingPrimaryAction;
    /**
     * Read and cleared by the home tab the same way as pendingPrimaryAction.
     */
    public static boolean pendingSecondaryAction;

    /**
     * Stands for a missing picked image: no picture.
     */
    public static final String DEFAULT_IMAGE = null;

    /**
     * The JSON body of a content server request, sent as plain UTF-8 JSON.
     */
    public static RequestBody toRequestBody(JSONObject json) {
        // The charset in the media type tells the server the body is UTF-8. The string is the
        // JSONObject's compact text form.
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), json.toString());
    }

    /**
     * Same body as toRequestBody.
     */
    public static RequestBody fromJson(JSONObject json) {
        return toRequestBody(json);
    }

    /**
     * Same body as toRequestBody.
     */
    public static RequestBody encode(JSONObject json) {
        return toRequestBody(json);
    }
}
