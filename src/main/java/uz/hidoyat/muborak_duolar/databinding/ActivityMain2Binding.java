// View binding for activity_main2.xml, written by hand in the form that view binding generates.
package uz.hidoyat.muborak_duolar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.banner.BannerAdView;

import uz.hidoyat.muborak_duolar.R;

/**
 * Holds the views of activity_main2, found once by id, so the reading screen reaches them as
 * fields such as text, title and the zoom and back buttons.
 */
public final class ActivityMain2Binding {
  private final LinearLayout rootView;

  public final BannerAdView bannerAdView;

  public final Button icBack;

  public final TextView name;

  public final TextView text;

  public final TextView title;

  public final Button zoominId;

  public final Button zoomoutId;

  private ActivityMain2Binding(LinearLayout rootView, BannerAdView bannerAdView, Button icBack,
      TextView name, TextView text, TextView title, Button zoominId, Button zoomoutId) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.icBack = icBack;
    this.name = name;
    this.text = text;
    this.title = title;
    this.zoominId = zoominId;
    this.zoomoutId = zoomoutId;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMain2Binding inflate(LayoutInflater inflater) {
    // Inflated with no parent and no attach, so the root's own layout params only take effect once
    // the caller places getRoot() somewhere.
    return bind(inflater.inflate(R.layout.activity_main2, null, false));
  }

  public static ActivityMain2Binding bind(View rootView) {
    // The cast needs activity_main2's root to be a LinearLayout, or it throws ClassCastException;
    // an id missing from the layout gives null from findViewById, and that null is stored
    // unchecked.
    return new ActivityMain2Binding((LinearLayout) rootView,
        rootView.findViewById(R.id.bannerAdView),
        rootView.findViewById(R.id.ic_back),
        rootView.findViewById(R.id.name),
        rootView.findViewById(R.id.text),
        rootView.findViewById(R.id.title),
        rootView.findViewById(R.id.zoomin_id),
        rootView.findViewById(R.id.zoomout_id));
  }
}
