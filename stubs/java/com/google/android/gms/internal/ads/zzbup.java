// Stand-in for Google Mobile Ads' zzbup: the ad overlay interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzbup extends IInterface {
}
