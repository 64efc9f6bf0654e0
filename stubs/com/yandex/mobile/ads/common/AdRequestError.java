// Stand-in for the Yandex Mobile Ads SDK, which cannot be had here: no network, no real ads.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
