// Stand-in for Google Mobile Ads' zzhiv: a factory, a provider that builds a new value on each call.
package com.google.android.gms.internal.ads;

public interface zzhiv extends zzhjm {
}
