// Stand-in for Google Mobile Ads' zzbui: the offline utilities interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzbui extends IInterface {
}
