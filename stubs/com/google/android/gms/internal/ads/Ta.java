// Stand-in for Mobile Ads' mediation adapter settings: none here.
package com.google.android.gms.internal.ads;

public final class Ta {
}
