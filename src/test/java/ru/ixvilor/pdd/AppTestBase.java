package ru.ixvilor.pdd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ru.ixvilor.pddfree.R;

/**
 * Starts the screens as the app does and reads what they show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected static <T extends Activity> T start(Class<T> screen) {
		return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The screen that the activity opened last, checked to be of that class, and started. */
	protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return start(screen, intent);
	}

	protected static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.base_list_view);
	}

	/** Taps a row of the screen's list and follows it to the screen it opens. */
	protected static <T extends Activity> T tapRow(Activity activity, int row, Class<T> screen) {
		shadowOf(list(activity)).performItemClick(row);
		return follow(activity, screen);
	}

	protected static String html(WebView webView) {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(webView).getLastLoadDataWithBaseURL().data;
	}

	protected static String html(ViewActivity activity) {
		return html((WebView) activity.findViewById(R.id.mywebview));
	}

	/** Opens the text of that row of the list screen and gives the page ViewActivity loads. */
	protected static String text(Activity listScreen, int row) {
		return html(tapRow(listScreen, row, ViewActivity.class));
	}

	protected static ViewActivity view(String key) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class);
		intent.putExtra("paragraf", key);
		return start(ViewActivity.class, intent);
	}

	/** A link tapped in the page, as the web view hands it to the screen. */
	protected static void tapLink(ViewActivity activity, String link) {
		WebView webView = (WebView) activity.findViewById(R.id.mywebview);
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://app.example/" + link);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The page of the dialog that a link opened last. */
	protected static String dialogHtml() {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		return html((WebView) dialog.findViewById(R.id.webview_dial));
	}

	/** Searches as the system hands the query to FindActivity, and waits for the results. */
	protected static FindActivity search(String query) {
		Intent intent = new Intent(Intent.ACTION_SEARCH);
		intent.putExtra(SearchManager.QUERY, query);
		FindActivity find = start(FindActivity.class, intent);
		for (int i = 0; i < 500 && list(find).getVisibility() != View.VISIBLE; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		return find;
	}

	protected static List<String> results(FindActivity find) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list(find).getCount(); i++)
			titles.add((String) list(find).getItemAtPosition(i));
		return titles;
	}

	/** The back key, pressed and released. */
	protected static void back(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
