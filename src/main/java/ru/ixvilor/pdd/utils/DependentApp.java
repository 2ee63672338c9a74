package ru.ixvilor.pdd.utils;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Map;
import java.util.WeakHashMap;

import ru.ixvilor.pdd.MyApplication;
import ru.ixvilor.pddfree.R;

/**
 * The free flavour's part of a screen: its banner. One instance per screen.
 */
public class DependentApp {
	private static final Map<Activity, DependentApp> instances = new WeakHashMap<Activity, DependentApp>();

	private final Activity activity;
	private AdView adView;

	private DependentApp(Activity activity) {
		this.activity = activity;
	}

	/** The list layout: base_list_view with the banner's place below it. */
	public static int getListBase() {
		return R.layout.list_base;
	}

	public static synchronized DependentApp getInstance(Activity activity) {
		DependentApp app = instances.get(activity);
		if (app == null) {
			app = new DependentApp(activity);
			instances.put(activity, app);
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
		((ViewGroup) activity.findViewById(R.id.banner)).addView(adView);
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
			((ViewGroup) adView.getParent()).removeView(adView);
			destroyBanner();
		} else
			adView.resume();
	}

	private void destroyBanner() {
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
	}

	/** The screen is gone: so are its banner and this instance. */
	public void onDestroy() {
		destroyBanner();
		synchronized (DependentApp.class) {
			instances.remove(activity);
		}
	}
}
