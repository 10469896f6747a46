// Stand-in for Mobile Ads' start-up switches: a, start on executor a; b, on executor b; both off.
package com.google.android.gms.internal.ads;

public final class m8 {
    public static final m8 a = new m8(Boolean.FALSE);
    public static final m8 b = new m8(Boolean.FALSE);
    private final Object value;

    public m8(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
