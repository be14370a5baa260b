// Stand-in for Google Mobile Ads' zzdls: the native ad view delegate over a view and its asset view maps; it holds no binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import java.util.HashMap;

public final class zzdls implements IInterface {
    public final View view;
    public final HashMap assetViews;
    public final HashMap clickableViews;

    public zzdls(View view, HashMap assetViews, HashMap clickableViews) {
        this.view = view;
        this.assetViews = assetViews;
        this.clickableViews = clickableViews;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
