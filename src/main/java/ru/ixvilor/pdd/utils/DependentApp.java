package ru.ixvilor.pdd.utils;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ru.ixvilor.pdd.MyApplication;
import ru.ixvilor.pddfree.R;

/**
 * The free flavour's part of a screen: its banner. One instance per screen, kept on the screen's
 * banner place, so that it goes with the screen.
 */
public class DependentApp {
	private final Activity activity;
	private final ViewGroup place;
	private AdView adView;

	private DependentApp(Activity activity, ViewGroup place) {
		this.activity = activity;
		this.place = place;
	}

	/** The list layout: base_list_view with the banner's place below it. */
	public static int getListBase() {
		return R.layout.list_base;
	}

	/** The screen's instance; its layout has the banner's place. */
	public static DependentApp getInstance(Activity activity) {
		ViewGroup place = (ViewGroup) activity.findViewById(R.id.banner);
		DependentApp app = (DependentApp) place.getTag();
		if (app == null) {
			app = new DependentApp(activity, place);
			place.setTag(app);
		}
		return app;
	}

	private boolean isAdOff() {
		return ((MyApplication) activity.getApplication()).isAdOff();
	}

	/** Puts a banner into the screen's banner place and loads an ad, unless ads are off. */
	public void showBanner() {
		if (isAdOff() || adView != null)
			return;
		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
		place.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}

	public void onPause() {
		if (adView != null)
			adView.pause();
	}

	/** Once ad_off is owned, the banner goes. */
	public void onResume() {
		if (adView == null)
			return;
		if (isAdOff()) {
			place.removeView(adView);
			onDestroy();
		} else
			adView.resume();
	}

	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
	}
}
