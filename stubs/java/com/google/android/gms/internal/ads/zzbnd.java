// Stand-in for Google Mobile Ads' zzbnd: the initialization callback interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzbnd extends IInterface {
}
