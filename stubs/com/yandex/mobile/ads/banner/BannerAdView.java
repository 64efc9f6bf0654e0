// Stand-in for the Yandex Mobile Ads SDK, which cannot be had here: no network, no real ads.
// A plain view: loadAd counts as loaded once an ad unit id and a size are set.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private boolean loaded;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        this.loaded = this.adUnitId != null && this.adSize != null;
    }

    public boolean isLoaded() {
        return this.loaded;
    }
}
