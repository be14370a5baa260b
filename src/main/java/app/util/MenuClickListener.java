/*
 * Handles a click on one of the creation menu entries according to the action code fixed at
 * construction, launching a screen or an image picker on behalf of the CreateFragment. Codes 0 to
 * 5 each select their own path, and every other value falls through to the gallery chooser. Screen
 * launches for codes 1 to 4 go through the fragment's ad-gating helpers, code 0 decides on the ad
 * itself, and both image paths share the fragment's imagePickerLauncher.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ixsara.flyermaker.postermaker.z_activity.ColorActivity;
import com.ixsara.flyermaker.postermaker.z_activity.DrawActivity;
import com.ixsara.flyermaker.postermaker.z_activity.PreviewActivity;

import java.io.File;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final CreateFragment fragment;

    public MenuClickListener(CreateFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;

        switch (this.action) {
            case 0:
                CreateFragment fragment = this.fragment;
                int index = CreateFragment.initialIndex;
                fragment.getClass();
                intent = new Intent(fragment.requireActivity(), DrawActivity.class);
                // The drawing screen starts at once for premium users or when feature flag 4 is
                // off; otherwise an interstitial is tried, with a ShowAdCallback that carries the
                // same intent.
                if (PremiumState.isPremium || !FeatureFlags.isEnabled(4, new StringBuilder(), "", "1")) {
                    fragment.startActivity(intent);
                } else {
                    // Here the intent is started only when showInterstitial returns true; on false
                    // this method starts nothing itself.
                    if (InterstitialManager.getInstance().showInterstitial(fragment.getActivity(), new ShowAdCallback(fragment, intent, 1)))
                        fragment.startActivity(intent);
                }
                break;
            case 1:
                CreateFragment fragment2 = this.fragment;
                int index2 = CreateFragment.initialIndex;
                fragment2.getClass();
                intent = new Intent(fragment2.requireActivity(), ColorActivity.class);
                // Codes 1, 2 and 3 open the same ColorActivity and differ only in the value stored
                // under the shared extra key: bgpatern, bgcolor or bggradiant.
                fragment2.startWithAdGate(intent.putExtra("from this or that component", "bgpatern"));
                break;
            case 2:
                CreateFragment fragment3 = this.fragment;
                int index3 = CreateFragment.initialIndex;
                fragment3.getClass();
                intent = new Intent(fragment3.requireActivity(), ColorActivity.class);
                fragment3.startWithAdGate(intent.putExtra("from this or that component", "bgcolor"));
                break;
            case 3:
                CreateFragment fragment4 = this.fragment;
                int index4 = CreateFragment.initialIndex;
                fragment4.getClass();
                intent = new Intent(fragment4.requireActivity(), ColorActivity.class);
                fragment4.startWithAdGate(intent.putExtra("from this or that component", "bggradiant"));
                break;
            case 4:
                CreateFragment fragment5 = this.fragment;
                int index5 = CreateFragment.initialIndex;
                fragment5.getClass();
                intent = new Intent(fragment5.requireActivity(), PreviewActivity.class);
                // Code 4 opens the preview instead of the color screen, with the bgTrans value and
                // #ffffff as the color extra, and is gated by startWithInterstitial rather than
                // startWithAdGate.
                fragment5.startWithInterstitial(intent.putExtra("from this or that component", "bgTrans").putExtra("color", "#ffffff"));
                break;
            case 5:
                CreateFragment fragment6 = this.fragment;
                int idx = CreateFragment.initialIndex;
                fragment6.getClass();
                Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    // The temp file is kept on the fragment rather than in a local, so it outlives
                    // this click; the camera writes into it through the URI built below.
                    fragment6.outputFile = File.createTempFile("Img", ".png");
                } catch (Exception e) {
                    // A failed create is only recorded, and the null check below then decides
                    // whether the camera is launched at all.
                    CommonUtilsKt.recordException(e);
                }
                if (fragment6.outputFile != null) {
                    // The authority is the package name plus .provider, so it must match a
                    // FileProvider declared for this package, or getUriForFile throws.
                    Uri outputUri = FileProvider.getUriForFile(
                            fragment6.requireActivity(),
                            fragment6.requireActivity().getPackageName() + ".provider",
                            fragment6.outputFile
                    );
                    imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                    fragment6.imagePickerLauncher.launch(imageCaptureIntent);
                }
                break;
            default:
                CreateFragment fragment7 = this.fragment;
                // Any code outside 0 to 5 lands here and offers a system chooser for any image
                // content type.
                Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                Intent chooserIntent = Intent.createChooser(pickIntent, "Select Picture");
                fragment7.imagePickerLauncher.launch(chooserIntent);
                break;
        }
    }
}
