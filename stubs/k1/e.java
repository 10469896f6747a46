// Stand-in for Mobile Ads' AdRequest, made from its builder.
package k1;

import com.fenrivan.wildanimalstrivia.AdRequestBuilder;

public final class e {
    public final AdRequestBuilder builder;

    public e(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
