package app.util;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts the given intent and hands back its result as an ActivityResultInfo.
 */
public final class StartActivityContract extends ActivityResultContract<Intent, Object> {

    @Override
    public Intent createIntent(Context context, Intent input) {
        // The intent is launched unchanged.
        return input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // The result code and intent are returned even on cancel, when the intent may be null.
        return new ActivityResultInfo(resultCode, intent);
    }
}
