// Stand-in for Google Mobile Ads' zzbqo: the mediation adapter creator interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzbqo extends IInterface {
}
