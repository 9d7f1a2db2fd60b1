// Stand-in for the AdMob SDK, which is not served here: only the banner size that the app names.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Carries no width or height, unlike the SDK's BANNER, which is 320 by 50.
     */
    public static final AdSize BANNER = new AdSize();
}
