package app.util;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.io.File;

/**
 * A view-less fragment that downloads "url" into the file at "path" on a background thread
 * (DispatchRunnable kind 5). When the file is written and the fragment still attached, the path
 * goes to the parent's fragment-result listener under "download" and the fragment removes itself.
 */
public final class FileDownloadFragment extends BaseFragment {
    public static int requestCode = 0;

    public static FileDownloadFragment start(FragmentManager manager, String url, File file) {
        FileDownloadFragment fragment = new FileDownloadFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("path", file.getPath());
        fragment.setArguments(args);
        // Added by tag with no container, since the fragment has no view.
        manager.beginTransaction().add(fragment, "download").commit();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = new File(requireArguments().getString("path"));
        if (file.getParentFile() != null) {
            // Creates missing parent directories before the thread writes the file.
            file.getParentFile().mkdirs();
        }
        // Each onCreate starts a new thread, including when the fragment is recreated.
        new Thread(new DispatchRunnable(requireArguments().getString("url"), file, this, 5)).start();
    }

    public void onDownloaded() {
        // A fragment already detached when the download ends delivers nothing.
        if (!isAdded()) {
            return;
        }
        Bundle result = new Bundle();
        result.putString("path", requireArguments().getString("path"));
        getParentFragmentManager().setFragmentResult("download", result);
        // State loss is allowed, since this can run after the host has saved its state.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
