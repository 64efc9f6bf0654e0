/*
 * Opens the list screen and fills a RecyclerView from ArrayData.getList() through MyAdapter. It
 * also subscribes the device once to the "muborak_duolar" push topic, and loads a banner ad at the
 * bottom. The topic flag is kept in the "auth" preferences, so later launches skip the
 * subscription call.
 */
package uz.hidoyat.muborak_duolar;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

import uz.hidoyat.muborak_duolar.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Forces light mode for the app whatever the system theme is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Tells RecyclerView that its own size does not change with the adapter's content, so data
        // changes need not trigger a relayout of the list itself.
        this.binding.list.setHasFixedSize(true);
        this.binding.list.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new MyAdapter(ArrayData.getList(), this);
        this.binding.list.setAdapter(this.adapter);


        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        SharedPreferences sharedPreferences = getSharedPreferences("auth", MODE_PRIVATE);

        // Subscribe to the topic once; remember success so it is not repeated
        if (!sharedPreferences.getBoolean("muborak_duolar", false)) {
            FirebaseMessaging.getInstance().subscribeToTopic("muborak_duolar")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            // Only a successful subscription stores the flag; after a failure it
                            // stays false, so the next onCreate tries again.
                            if (task.isSuccessful()) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putBoolean("muborak_duolar", true);
                                editor.apply();
                            }
                        }
                    });
        }


        // The completion listener is empty, and the banner load below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {

            }
        });

        this.binding.bannerAdView.setAdUnitId("R-M-0000000-1");
        // Flexible size of 320 by 50 gives a standard banner strip.
        this.binding.bannerAdView.setAdSize(AdSize.flexibleSize(320, 50));
        AdRequest adRequest = new AdRequest.Builder().build();
        this.binding.bannerAdView.loadAd(adRequest);
    }
}
