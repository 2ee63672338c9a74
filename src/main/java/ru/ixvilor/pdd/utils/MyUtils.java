package ru.ixvilor.pdd.utils;

import android.app.Activity;
import android.content.Intent;

import ru.ixvilor.pdd.ViewActivity;

/**
 * Opens the app's texts. One instance per process.
 */
public class MyUtils {
	private static MyUtils instance;

	public static synchronized MyUtils getInstance(Activity activity) {
		if (instance == null)
			instance = new MyUtils();
		return instance;
	}

	/**
	 * Opens ViewActivity with the text of that key (a raw resource and a ParagrafList title).
	 */
	public void showParagraf(Activity activity, String key) {
		Intent intent = new Intent(activity, ViewActivity.class);
		intent.putExtra("paragraf", key);
		activity.startActivity(intent);
	}
}
