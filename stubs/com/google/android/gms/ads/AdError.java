// Stand-in for Google Mobile Ads, which cannot be had here: no network, no real ads.
package com.google.android.gms.ads;

public class AdError {
}
