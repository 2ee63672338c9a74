/*
 * Shows the details of one traffic police office, chosen by the "list_number" extra as a key into
 * GibddInfo.items. Name, head and address go into text views. Each non-empty phone number becomes
 * a button that opens the dialer, and the site becomes a button that opens a browser.
 */
package ru.ixvilor.pdd;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.ixvilor.pdd.actionbar.ActionBarActivity;
import ru.ixvilor.pddfree.R;

public class GibddInfoActivity extends ActionBarActivity {
	private GibddItem itm;

	/**
	 * Converts dp to pixels and rounds by adding 0.5, e.g. 50 dp at density 1.5 gives 75.5,
	 * truncated to 75.
	 */
	private int getPixelFromDP(int dp) {
		final float scale = getBaseContext().getResources()
				.getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	// добавляем кнопку с телефоном
	private void addCallButtons(LinearLayout l, String tex,
			final String realNumb) {

		// The button shows tex as written but dials realNumb, which has the formatting removed.
		Button callButton = new Button(this);
		callButton.setText(tex);
		callButton.setBackgroundResource(R.drawable.button_truba_9);
		callButton.setTextColor(Color.WHITE);
		callButton.setTextSize(12);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, getPixelFromDP(50));
		// The 10 bottom margin is in raw pixels, not dp.
		lp.setMargins(0, 0, 0, 10);

		callButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// ACTION_DIAL only opens the dialer with the number filled in; it does not place
				// the call.
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:" + realNumb));
				startActivity(intent);
			}
		});
		l.addView(callButton, lp);
	}

	// добавляем кнопку с адресом сайта
	private void addSiteButtons(LinearLayout l, final String url) {
		Button siteButton = new Button(this);
		siteButton.setText(url);
		siteButton.setBackgroundResource(R.drawable.button_shar_9);
		siteButton.setTextColor(Color.WHITE);
		siteButton.setTextSize(12);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, getPixelFromDP(50));
		lp.setMargins(0, 0, 0, 10);

		siteButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);
			}
		});
		l.addView(siteButton, lp);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gibdd_info);

		// The launching intent must carry extras, otherwise getExtras returns null and this line
		// throws.
		int listNumber = this.getIntent().getExtras().getInt("list_number");

		TextView name = (TextView) findViewById(R.id.textName);
		TextView nach = (TextView) findViewById(R.id.textNach);
		TextView address = (TextView) findViewById(R.id.textAddress);

		LinearLayout dezhur = (LinearLayout) findViewById(R.id.linearLayoutDezhur);
		LinearLayout dover = (LinearLayout) findViewById(R.id.linearLayoutDover);
		LinearLayout site = (LinearLayout) findViewById(R.id.linearLayoutSite);

		// An entry for listNumber must exist in the map, otherwise itm is null and the next line
		// throws.
		itm = GibddInfo.items.get(listNumber);

		name.setText(itm.getName());
		nach.setText(itm.getBoss());
		address.setText(itm.getAddress());

		// Both arrays come from splitting the same string, so index i is the same number, e.g.
		// shown "(495) 123-45-67" and dialed "4951234567". Empty entries, such as the middle one
		// in "a,,b", get no button.
		String[] telNumbs = itm.getTel_dover();
		String[] telNumbsForCall = itm.getTel_doverForCall();
		for (int i = 0; i < telNumbs.length; i++)
			if (!"".equals(telNumbs[i]))
				addCallButtons(dover, telNumbs[i], telNumbsForCall[i]);
		// Duty numbers go into the duty layout in the same way.
		telNumbs = itm.getTel_dezhur();
		telNumbsForCall = itm.getTel_dezhurForCall();
		for (int i = 0; i < telNumbs.length; i++)
			if (!"".equals(telNumbs[i]))
				addCallButtons(dezhur, telNumbs[i], telNumbsForCall[i]);

		// The site button is added even when the site string is empty.
		addSiteButtons(site, itm.getSite());
	}
}
