// Stand-in for Google Mobile Ads' zzbyj: the rewarded ad interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzbyj extends IInterface {
}
