/*
 * Shows one contact entry chosen by the list_number extra. The name, description and address go
 * into text views, and buttons are built in code for each phone number, the site and the email.
 * UriInfo.getUriItem supplies the UriItem. Each button's listener starts another activity: the
 * dialer, a browser view or an email chooser. The three button builders share height, margin and
 * white text, and differ in background, text size and intent.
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

public class UriInfoActivity extends ActionBarActivity {
	private UriItem itm;
	
	/**
	 * Converts dp to pixels with rounding. At density 1.5, 50 dp gives 75 + 0.5, which truncates
	 * to 75; at density 2.625 it gives 131.75, which truncates to 131.
	 */
	private int getPixelFromDP(int dp) {
		return (int)(dp * this.getBaseContext().getResources().getDisplayMetrics().density + 0.5f);
	}
	
	/**
	 * tex is the number as shown and realNumb is the stripped form placed in the tel: URI;
	 * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
	 */
	private void addCallButtons(LinearLayout l, String tex, final String realNumb) {
        Button callButton = new Button(this);
        callButton.setText(" "+tex+" ");
        callButton.setBackgroundResource(R.drawable.button_truba_9);
        callButton.setTextColor(Color.WHITE);
        callButton.setTextSize(18);
        // Height is fixed at 50 dp and width wraps the text; the 10 px bottom margin separates
        // buttons stacked in the same layout.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, getPixelFromDP(50));
        lp.setMargins(0, 0, 0, 10);
        callButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent intent = new Intent(Intent.ACTION_DIAL);
            	intent.setData(Uri.parse("tel:"+realNumb));
            	startActivity(intent);
            } 
       	});
        l.addView(callButton, lp);
	}
	
	/**
	 * The same url string is both the button label and the data of the ACTION_VIEW intent.
	 */
	private void addSiteButtons(LinearLayout l, final String url) {
        Button siteButton = new Button(this);
        siteButton.setText(" "+url+" ");
        siteButton.setBackgroundResource(R.drawable.button_shar_9);
        siteButton.setTextColor(Color.WHITE);
        siteButton.setTextSize(16);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, getPixelFromDP(50));
        lp.setMargins(0, 0, 0, 10);
        siteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
            	startActivity(intent);
            } 
       	});
        l.addView(siteButton, lp);
	}
	
	private void addEmailButtons(LinearLayout l, final String email) {
        Button emailButton = new Button(this);
        emailButton.setText(" "+email+" ");
        emailButton.setBackgroundResource(R.drawable.button_shar_9);
        emailButton.setTextColor(Color.WHITE);
        emailButton.setTextSize(16);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, getPixelFromDP(50));
        lp.setMargins(0, 0, 0, 10);
        emailButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent intent = new Intent(Intent.ACTION_SEND);
            	intent.setType("message/rfc822");
            	intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { email });
            	// The chooser lists the apps that send mail. Only the recipient address is
            	// prefilled.
            	startActivity(Intent.createChooser(intent, "Отправка Email"));
            } 
       	});
        l.addView(emailButton, lp);
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.uri_info);
		
		Intent intent = getIntent();
		// listNumber must be 0 to 4; for any other value getUriItem returns null and the setText
		// calls below throw.
		int listNumber = intent.getExtras().getInt("list_number");
		
		TextView name = (TextView) findViewById(R.id.textName);
		TextView descr = (TextView) findViewById(R.id.textDescription);
		TextView address = (TextView) findViewById(R.id.textAddress);
		
		LinearLayout tel = (LinearLayout) findViewById(R.id.linearLayoutTel);
		LinearLayout site = (LinearLayout) findViewById(R.id.linearLayoutSite);
		LinearLayout email = (LinearLayout) findViewById(R.id.linearLayoutEmail);
		
		itm = UriInfo.getUriItem(getResources(), listNumber);
		
		name.setText(itm.getName());
		descr.setText(itm.getDescription());
		address.setText(itm.getAddress());
		// Both arrays come from the same comma split, so index i is the same number in each; an
		// empty entry, such as from two commas in a row, gets no button.
		String[] telNumbs = itm.getTel();
		String[] telNumbsForCall = itm.getTelForCall();
		for(int i=0;i<telNumbs.length;i++) {
			if(!"".equals(telNumbs[i]))
				addCallButtons(tel, telNumbs[i], telNumbsForCall[i]);
		}
		// Entries built with a null site get no site button, while the email button below is added
		// in every case.
		if(itm.getSite()!=null) {
			addSiteButtons(site, itm.getSite());
		}
		addEmailButtons(email, itm.getEmail());
	}
}
