/*
 * Holds one holder.HeldValue, fixed at construction in final field a.
 */
package com.google.android.gms.internal.ads;

public final class Il {
    public final holder.HeldValue a;

    public Il(holder.HeldValue value) {
        this.a = value;
    }

}
