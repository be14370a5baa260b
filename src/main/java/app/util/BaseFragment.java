package app.util;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * The base of the home tabs.
 */
public class BaseFragment extends Fragment {
    public final GsonHelper gson = new GsonHelper();

    public void showMessage(String message) {
        // getContext() is null while the fragment is detached. The message is then dropped instead
        // of throwing.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The "Something went wrong, Please restart app!" dialog.
     */
    public void showErrorDialog(Context context) {
        CommonUtilsKt.showErrorDialog(context);
    }
}
