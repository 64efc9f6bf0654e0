/*
 * Shows one entry's name and text, passed in as intent extras, with buttons that step the text
 * size up or down. The chosen size is kept in the "SIZE_TEXT" preferences under key "text", so it
 * carries over to the next entry and the next launch. A banner ad is loaded at once. An
 * interstitial ad is also loaded when the screen opens. The back icon and the system back press
 * share one exit path: they show the interstitial if it has loaded and finish only after it is
 * dismissed, or finish at once otherwise.
 */
package uz.hidoyat.muborak_duolar;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import uz.hidoyat.muborak_duolar.databinding.ActivityMain2Binding;

public class MainActivity2 extends AppCompatActivity {
    ActivityMain2Binding binding;
    private InterstitialAd mInterstitialAd;
    private int textSize;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityMain2Binding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Bundle extras = getIntent().getExtras();
        // The extras are read with the keys "name" and "text".
        String name = extras.getString("name");
        String text = extras.getString("text");
        this.binding.title.setText(R.string.app_name);
        this.binding.text.setTextSize(this.textSize);
        this.binding.name.setText(name);
        this.binding.text.setText(text);
        this.preferences = getSharedPreferences("SIZE_TEXT", MODE_PRIVATE);
        // Returns 0 when no size has been saved yet.
        int size = this.preferences.getInt("text", 0);
        // Any stored value below 10, including the default 0, falls back to 18; e.g. 0 gives 18,
        // while a saved 25 is kept as 25.
        if (size < 10) {
            this.textSize = 18;
        } else {
            this.textSize = size;
        }
        // The one-argument setTextSize takes the value in scaled pixels (sp).
        this.binding.text.setTextSize(this.textSize);
        this.binding.zoominId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zoom in adds 1. Reaching 30 shows and stores 18 instead, e.g. 29 -> 30 -> 18.
                MainActivity2.this.textSize++;
                if (MainActivity2.this.textSize >= 30) {
                    MainActivity2.this.textSize = 18;
                }
                MainActivity2.this.binding.text.setTextSize(MainActivity2.this.textSize);
                // Both buttons write the new size at once, so leaving the screen by any route
                // keeps the last size.
                MainActivity2.this.preferences = MainActivity2.this.getSharedPreferences("SIZE_TEXT", MODE_PRIVATE);
                SharedPreferences.Editor editor = MainActivity2.this.preferences.edit();
                editor.putInt("text", MainActivity2.this.textSize);
                // apply writes in the background and does not block the click handler.
                editor.apply();
            }
        });
        this.binding.zoomoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zoom out subtracts 1. Reaching 10 shows and stores 18 instead, e.g. 11 -> 10 -> 18.
                MainActivity2.this.textSize--;
                if (MainActivity2.this.textSize <= 10) {
                    MainActivity2.this.textSize = 18;
                }
                MainActivity2.this.binding.text.setTextSize(MainActivity2.this.textSize);
                MainActivity2.this.preferences = MainActivity2.this.getSharedPreferences("SIZE_TEXT", MODE_PRIVATE);
                SharedPreferences.Editor editor = MainActivity2.this.preferences.edit();
                editor.putInt("text", MainActivity2.this.textSize);
                editor.apply();
            }
        });

        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {

            }
        });
        this.binding.bannerAdView.setAdUnitId("R-M-0000000-2");
        this.binding.bannerAdView.setAdSize(AdSize.flexibleSize(320, 50));
        AdRequest adRequest = new AdRequest.Builder().build();
        this.binding.bannerAdView.loadAd(adRequest);
        //////////interstitial
        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId("R-M-0000000-3");
        this.mInterstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdDismissed() {
                // Finishing here, instead of on show, keeps the detail screen behind the ad until
                // the user closes it.
                MainActivity2.this.finish();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onImpression(ImpressionData impressionData) {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }
        });
        this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        this.binding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the ad has not loaded yet, or failed, the user leaves with no delay.
                if (MainActivity2.this.mInterstitialAd.isLoaded()) {
                    MainActivity2.this.mInterstitialAd.show();
                } else {
                    MainActivity2.this.finish();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {

        // The default back handling is not called, so leaving is always routed through this
        // ad-or-finish choice.
        if (this.mInterstitialAd.isLoaded()) {
            this.mInterstitialAd.show();
        } else {
            finish();
        }

    }
}
