// Stand-in for AdMob's ad size (com.google.android.gms.ads.AdSize): only the banner size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
