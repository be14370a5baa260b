// Stand-in for Google Mobile Ads' zzbma: the H5 ads manager interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzbma extends IInterface {
}
