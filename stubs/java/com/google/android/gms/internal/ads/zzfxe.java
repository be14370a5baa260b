// Stand-in for Google Mobile Ads' zzfxe: type of the ads logger's shared instance; nothing of it is called.
package com.google.android.gms.internal.ads;

public final class zzfxe {
}
