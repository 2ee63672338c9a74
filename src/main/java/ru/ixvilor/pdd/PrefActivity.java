/*
 * Settings screen built from the myoptions XML preference resource.
 */
package ru.ixvilor.pdd;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import ru.ixvilor.pddfree.R;

public class PrefActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.myoptions);
	}
}
