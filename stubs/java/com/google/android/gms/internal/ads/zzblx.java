// Stand-in for Google Mobile Ads' zzblx: the H5 ads event listener interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzblx extends IInterface {
}
