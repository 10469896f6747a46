// Stand-in for Mobile Ads' AdRequest, made from its builder.
package com.google.android.gms.ads;

import com.fenrivan.wildanimalstrivia.AdRequestBuilder;

public final class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
