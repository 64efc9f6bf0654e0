// View binding for activity_main.xml, written by hand in the form that view binding generates.
package uz.hidoyat.muborak_duolar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdView;

import uz.hidoyat.muborak_duolar.R;

/**
 * Holds the views of activity_main found by id: the banner and the RecyclerView in which the home
 * list is shown.
 */
public final class ActivityMainBinding {
  private final LinearLayout rootView;

  public final BannerAdView bannerAdView;

  public final RecyclerView list;

  private ActivityMainBinding(LinearLayout rootView, BannerAdView bannerAdView, RecyclerView list) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.list = list;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  public static ActivityMainBinding bind(View rootView) {
    // The root must be a LinearLayout for this cast to succeed, and an id missing from the layout
    // leaves that field null.
    return new ActivityMainBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.bannerAdView),
        rootView.findViewById(R.id.list));
  }
}
