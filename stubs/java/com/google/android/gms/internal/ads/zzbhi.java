// Stand-in for Google Mobile Ads' zzbhi: the native ad view delegate interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzbhi extends IInterface {
}
