// Stand-in for Google Mobile Ads' zzaqz: a value handed to zzaqu listeners.
package com.google.android.gms.internal.ads;

public final class zzaqz {
}
