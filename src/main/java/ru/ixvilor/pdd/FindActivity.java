/*
 * Handles a search request by counting, on a background thread, how often the query words occur in
 * each paragraph whose key does not start with "koap_", then lists the matches with the most hits
 * first. handleIntent takes the query from an ACTION_SEARCH intent. find() starts ProgressThread
 * and shows a spinner dialog. The thread fills the shared result field and sends a message with
 * arg1 = 1, on which the handler closes the dialog and endFind sorts and shows the captions. A
 * tapped row's position is looked up in result to open that paragraph.
 */
package ru.ixvilor.pdd;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import ru.ixvilor.library.pdd.Utils;
import ru.ixvilor.pdd.actionbar.ActionBarActivity;
import ru.ixvilor.pdd.adapter.AutoAdapter;
import ru.ixvilor.pdd.adapter.PogAdapter;
import ru.ixvilor.pdd.utils.DependentApp;
import ru.ixvilor.pdd.utils.MyUtils;
import ru.ixvilor.pddfree.R;

public class FindActivity extends ActionBarActivity {
	/**
	 * Dialog id shared by showDialog, dismissDialog and onCreateDialog.
	 */
	private static final int IDD_THREAD_PROGRESS = 0;

	private ProgressThread progressThread;
	private ProgressDialog progressDial = null;
	private ListView listResult;

	/**
	 * Written by the background thread and read by endFind and showParagraf; list row i must stay
	 * result.get(i), so result is never reordered after endFind.
	 */
	private List<FindItem> result = null;
	private List<String> resList = null;
	/**
	 * True from find until endFind; onCreateDialog only builds the progress dialog while it is
	 * set.
	 */
	private boolean inFind = false;
	private String findStr = "";

	/**
	 * Keys whose captions get the order 185 prefix in dereferenceKey; N185Activity adds the same
	 * seven keys.
	 */
	private String[] n185Keys = new String[] { "pn185prikaz", "pn185i",
			"pn185ii", "pn185iii", "pn185iv", "pn185v", "pn185pril1" };

	// Handler that receives the completion message from the search thread
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// ProgressThread.run sends only this value, so it marks a finished search.
			if (msg.arg1 == 1) {
				dismissDialog(IDD_THREAD_PROGRESS);
				endFind();
			}

		}
	};

	/**
	 * Builds the list caption from ParagrafList.pList, e.g. "pn185i" gives "Приказ N 185 МВД РФ. "
	 * followed by its caption, and "p1" gives the plain caption.
	 */
	private String dereferenceKey(String key) {
		if (Arrays.asList(n185Keys).contains(key)) {
			return "Приказ N 185 МВД РФ. " + ParagrafList.pList.get(key);
		} else {
			return ParagrafList.pList.get(key);
		}
	}

	private void find() {
		// An empty query starts no thread and leaves the current list as it is.
		if (findStr.length() >= 1) {
			inFind = true;
			listResult.setVisibility(View.GONE);

			// Start lengthy operation in a background thread
			progressThread = new ProgressThread(handler);
			progressThread.start();

			// The dialog is requested after inFind is set above, because onCreateDialog returns
			// null otherwise.
			showDialog(IDD_THREAD_PROGRESS);
		}
	}

	private void endFind() {
		// compareTo is descending, so hit counts 2, 5, 3 are ordered 5, 3, 2.
		Collections.sort(result, new Comparator<FindItem>() {
			public int compare(FindItem fi1, FindItem fi2) {
				return fi1.compareTo(fi2);
			}
		});

		// Captions are added in the sorted order of result, which keeps row positions and result
		// indexes matched.
		resList = new ArrayList<String>();
		for (FindItem fi : result) {
			resList.add(dereferenceKey(fi.key));
		}
		ArrayAdapter<String> aa = new ArrayAdapter<String>(this,
				R.layout.base_item, R.id.text2, resList);
		listResult.setAdapter(aa);
		listResult.setVisibility(View.VISIBLE);
		inFind = false;
	}

	/**
	 * Appends a space after every item, including the last.
	 */
	private String getStringFromList(ArrayList<String> items) {
		StringBuilder sb = new StringBuilder();
		for (String it : items) {
			sb.append(it + " ");
		}
		return sb.toString();
	}

	/**
	 * Joins each map's "name" and "descr" values.
	 */
	private String getStringFromListMap(ArrayList<Map<String, String>> items) {
		StringBuilder sb = new StringBuilder();
		for (Map<String, String> it : items) {
			sb.append(it.get("name") + " " + it.get("descr"));
		}
		return sb.toString();
	}

	private String getStringFromMapCode(Map<Integer, GibddItem> items) {
		StringBuilder sb = new StringBuilder();
		// Only integer keys 0 to COUNT - 1 are read, and keys absent from the map are skipped.
		for (int i = 0; i < GibddInfo.COUNT; i++) {
			GibddItem gi = items.get(i);
			if (gi != null) {
				sb.append(gi.getName()
						+ " "
						+ gi.getBoss()
						+ " "
						+ gi.getAddress()
						+ " "
						+ gi.getTel_dezhurFull()
						+ " "
						+ gi.getTel_doverFull() + " " + gi.getSite());
			}
		}
		return sb.toString();
	}

	/**
	 * Returns the uppercased text searched for one key, so matching ignores case once the query is
	 * uppercased too. The four keys handled here combine their caption with list data from other
	 * classes. Any other key is read as a raw text file of that name.
	 */
	private String getParagraf(String key) {
		if ("pinspector".equals(key)) {
			final List<String> items = RazActivity.items;
			StringBuilder sb = new StringBuilder();
			for (String str : items) {
				sb.append(str + " ");
			}
			return ParagrafList.pList.get(key).toUpperCase() + " "
					+ sb.toString().toUpperCase();
		} else if ("ppogoni".equals(key)) {
			return ParagrafList.pList.get(key).toUpperCase() + " "
					+ getStringFromList(PogAdapter.items).toUpperCase();
		} else if ("pauto".equals(key)) {
			return ParagrafList.pList.get(key).toUpperCase() + " "
					+ getStringFromListMap(AutoAdapter.items).toUpperCase();
		} else if ("pcode".equals(key)) {
			return ParagrafList.pList.get(key).toUpperCase() + " "
					+ getStringFromMapCode(GibddInfo.items).toUpperCase();
		} else
			return Utils.getInstance(this).readRawTextFile(key, "FindActivity")
					.toUpperCase();
	}

	/**
	 * finds string in paragrafs
	 * 
	 * @param findStr
	 * @param full
	 *            - find string full (with spaces) or with every word
	 * @return list of found items
	 */
	public List<FindItem> findInRaw(String findStr, boolean full) {

		List<FindItem> fiList = new ArrayList<FindItem>();
		// Goes over every key in ParagrafList.pList and skips those starting with "koap_".
		for (String key : ParagrafList.pList.keySet()) {
			// разделы КоАП не ищем
			if (!key.startsWith("koap_")) {
				int pos = -1;
				int cou = 0;

				String paragraf = getParagraf(key);

				// Each search restarts one character past the last hit, so overlapping hits count,
				// e.g. "АА" in "ААА" counts 2.
				if (full) {
					while ((pos = paragraf.indexOf(findStr.toUpperCase(),
							pos + 1)) != -1)
						cou++;
				} else {
					// Hits are summed over the words, e.g. 3 hits for one word and 1 for another
					// give 4; a word given twice in the query is counted twice.
					String[] mas = findStr.split(" ");
					for (String str : mas) {
						// пустые слова (лишние пробелы) пропускаем
						if (str.length() == 0)
							continue;
						pos = -1;
						while ((pos = paragraf.indexOf(str.toUpperCase(),
								pos + 1)) != -1)
							cou++;
					}
				}

				// Only paragraphs with at least one hit are listed.
				if (cou > 0) {
					FindItem fi = new FindItem(key, cou);
					fiList.add(fi);
				}
			}

		}
		return fiList;
	}

	/**
	 * pos is the tapped row. The four keys that getParagraf builds from list data open their own
	 * activities; every other key is shown through MyUtils.showParagraf.
	 */
	private void showParagraf(int pos) {
		if ("pinspector".equals(result.get(pos).key)) {
			Utils.getInstance(this).startActivity(this, RazActivity.class);
		} else if ("ppogoni".equals(result.get(pos).key)) {
			Utils.getInstance(this).startActivity(this, PogActivity.class);
		} else if ("pauto".equals(result.get(pos).key)) {
			Utils.getInstance(this).startActivity(this, AutoActivity.class);
		} else if ("pcode".equals(result.get(pos).key)) {
			Utils.getInstance(this).startActivity(this, CodeActivity.class);
		} else {
			MyUtils.getInstance(this).showParagraf(this, result.get(pos).key);
		}

	}

	// handle search page
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Uses the same list layout from DependentApp as PogActivity.
		setContentView(DependentApp.getListBase());

		listResult = (ListView) findViewById(R.id.base_list_view);
		listResult.setCacheColorHint(Color.TRANSPARENT);

		listResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				showParagraf(position);
			}
		});

		// Covers a launch by a search; onNewIntent covers later searches delivered to this
		// instance.
		handleIntent(getIntent());

		DependentApp.getInstance(this).showBanner();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// setIntent makes getIntent return the latest search rather than the first.
		setIntent(intent);
		handleIntent(intent);
	}

	/**
	 * Handling intent data
	 */
	private void handleIntent(Intent intent) {

		// Intents with other actions are ignored and findStr keeps its value.
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			findStr = intent.getStringExtra(SearchManager.QUERY);
			find();
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case IDD_THREAD_PROGRESS:
			if (inFind) {
				// The dialog is built once and reused for later searches.
				if (progressDial == null) {
					progressDial = new ProgressDialog(this);
					progressDial.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDial.setMessage("Поиск...");
					// It cannot be cancelled, so it stays up until the handler dismisses it.
					progressDial.setCancelable(false);
				}
				dialog = progressDial;
			}
			break;
		default:
			// Unknown ids get no dialog.
			dialog = null;
		}
		return dialog;
	}

	// Nested class that runs the search in the background
	private class ProgressThread extends Thread {
		Handler mHandler;

		// Class constructor
		ProgressThread(Handler h) {
			mHandler = h;
		}

		/**
		 * The message is sent only after result is assigned, so the handler always reads a
		 * finished list. The search always runs in word mode (full is false).
		 */
		public void run() {
			Message msg = mHandler.obtainMessage();
			msg.arg1 = 1;
			result = findInRaw(findStr, false);
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * A paragraph key paired with its hit count.
	 */
	class FindItem implements Comparable<FindItem> {
		public String key;
		public int foundCount;

		public FindItem(String k, int fc) {
			key = k;
			foundCount = fc;
		}

		// desc
		@Override
		public int compareTo(FindItem fi) {
			// Reversed order: the larger foundCount sorts first, and equal counts compare as 0.
			return foundCount < fi.foundCount ? 1
					: foundCount == fi.foundCount ? 0 : -1;
		}
	}
}
