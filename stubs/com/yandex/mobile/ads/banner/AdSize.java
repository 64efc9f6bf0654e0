// Stand-in for the Yandex Mobile Ads SDK, which cannot be had here: no network, no real ads.
package com.yandex.mobile.ads.banner;

public final class AdSize {
    private AdSize() {
    }

    public static AdSize flexibleSize(int width, int height) {
        return new AdSize();
    }
}
