/*
 * Shows the PogAdapter list on a white background with a banner. The pause, resume and destroy
 * events are passed on to DependentApp.
 */
package ru.ixvilor.pdd;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;

import ru.ixvilor.pdd.actionbar.ActionBarActivity;
import ru.ixvilor.pdd.adapter.PogAdapter;
import ru.ixvilor.pdd.utils.DependentApp;
import ru.ixvilor.pddfree.R;

public class PogActivity extends ActionBarActivity {
	private ListView lv;
	private PogAdapter adapt;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(DependentApp.getListBase());

		lv = (ListView) findViewById(R.id.base_list_view);

		// Seventeen empty strings give the adapter seventeen rows with no text of their own.
		String[] strMas = new String[17];
		for (int i = 0; i < strMas.length; i++) {
			strMas[i] = "";
		}
		adapt = new PogAdapter(this, strMas);

		lv.setAdapter(adapt);
		lv.setCacheColorHint(Color.TRANSPARENT);

		lv.setBackgroundColor(Color.WHITE);

		DependentApp.getInstance(this).showBanner();

	}

	@Override
	public void onPause() {
		// DependentApp is notified before super.onPause and after super.onResume.
		DependentApp.getInstance(this).onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		DependentApp.getInstance(this).onResume();
	}

	@Override
	public void onDestroy() {
		// DependentApp is released before the base onDestroy runs.
		DependentApp.getInstance(this).onDestroy();
		super.onDestroy();
	}

}
