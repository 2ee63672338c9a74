/*
 * Main menu screen on layout main2. Each method taking a View opens one section activity through
 * Utils.startActivity, except clck, which only shows a toast. The hardware search key opens the
 * system search dialog.
 */
package ru.ixvilor.pdd;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import ru.ixvilor.library.pdd.Utils;
import ru.ixvilor.pdd.actionbar.ActionBarActivity;
import ru.ixvilor.pddfree.R;

public class PddActivity extends ActionBarActivity{
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 ignores auto-repeat while the key is held; returning true consumes
		// the key press.
		if ((keyCode == KeyEvent.KEYCODE_SEARCH) && (event.getRepeatCount() == 0)) {
			onSearchRequested();
			return true;
		}
		// All other keys get the default handling.
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Only shows a short toast reading "clck".
	 */
	public void clck(View v) {
		Toast.makeText(getApplicationContext(), "clck", Toast.LENGTH_SHORT).show();
	}

	/**
	 * The View parameter matches the signature Android requires for onClick handlers named in a
	 * layout.
	 */
	public void rulesClick(View v) { // правила
		Utils.getInstance(this).startActivity(this, Pravila.class);
	}

	public void signsClick(View v) { // знаки
		Utils.getInstance(this).startActivity(this, ZnakiActivity.class);
	}

	public void finesClick(View v) { // штрафы
		Utils.getInstance(this).startActivity(this, ShtrafActivity.class);
	}

	public void markingClick(View v) { // разметка
		Utils.getInstance(this).startActivity(this, RazmActivity.class);
	}

	public void dtpClick(View v) { // дтп
		Utils.getInstance(this).startActivity(this, DtpActivity.class);
	}

	public void documentsClick(View v) { // док-ты
		Utils.getInstance(this).startActivity(this, DocumentsActivity.class);
	}

	/**
	 * Opens the same CodeActivity that FindActivity opens for the "pcode" result.
	 */
	public void codeClick(View v) { // коды
		Utils.getInstance(this).startActivity(this, CodeActivity.class);
	}

	public void addClick(View v) { // полезное
		Utils.getInstance(this).startActivity(this, AddActivity.class);
	}

	public void uriClick(View v) { // статьи
		Utils.getInstance(this).startActivity(this, UriActivity.class);
	}
	
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2);


	}


}
