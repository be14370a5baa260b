// Stand-in for Google Mobile Ads' zzcap: the signal generator interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzcap extends IInterface {
}
