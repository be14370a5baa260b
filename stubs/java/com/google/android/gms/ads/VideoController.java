// Stand-in for Google Mobile Ads' VideoController: holds the binder of the video it controls.
package com.google.android.gms.ads;

import android.os.IInterface;

public final class VideoController {
    private IInterface binder;

    public void attachBinder(IInterface binder) {
        this.binder = binder;
    }
}
