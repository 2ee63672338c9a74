package ru.ixvilor.pdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.ixvilor.library.pdd.Utils;
import ru.ixvilor.pdd.adapter.RazAdapter;
import ru.ixvilor.pddfree.R;

/**
 * The rules that the screens rest on: fines dereferencing, rule paragraphs, the search's
 * counting, the link replacements, the reader's history, the adapters' rows and the contacts.
 */
public class RulesTest extends AppTestBase {

	@Test
	public void koapDereferenceReplacesEveryTokenWithTheWholeItem() {
		PddActivity activity = start(PddActivity.class);
		String in = "<p>koap_ref_12_6'koap_ref_12_6' и koap_ref_12_9_3";
		String out = KoapManager.Dereference(activity, in);
		assertEquals(out, ru.ixvilor.library.pdd.KoapManager.dereference(activity, in));
		assertFalse(out.contains("koap_ref_"));
		assertTrue(out.startsWith("<p><div class='koap'><b>ст. 12.6.</b>"));
		assertEquals(2, out.split("ст\\. 12\\.6\\.", -1).length - 1);
		assertTrue(out.endsWith("штраф от 1000 до 1500 руб.</span></div>"));
		assertFalse(out.contains("<hr/><br>"));
		assertFalse(out.contains("</div>'"));
	}

	@Test
	public void punktGivesTitleAndTextOfParagraphOrRange() {
		Punkt single = new Punkt(start(PddActivity.class), "p_dialog_10_1");
		assertEquals("Пункт 10.1", single.getTitle());
		assertTrue(single.getText().startsWith("<!--p_10_1--><p><b>10.1.</b>"));
		assertTrue(single.getText().contains("знаком 3.24"));
		assertFalse(single.getText().contains("<a "));
		assertFalse(single.getText().contains("10.2."));

		Punkt range = new Punkt(start(PddActivity.class), "p_dialog_2_1_2_3");
		assertEquals("Пункты 2.1 - 2.3", range.getTitle());
		assertTrue(range.getText().contains("<b>2.1.</b>"));
		assertTrue(range.getText().contains("<b>2.3.</b>"));
		assertFalse(range.getText().contains("2.7."));
	}

	private static Map<String, Integer> hits(FindActivity find, String query) {
		Map<String, Integer> hits = new HashMap<String, Integer>();
		for (FindActivity.FindItem item : find.findInRaw(query, false))
			hits.put(item.key, item.foundCount);
		return hits;
	}

	@Test
	public void searchCountsEveryWordIgnoringCaseAndExtraSpaces() {
		FindActivity find = start(FindActivity.class);
		Map<String, Integer> both = hits(find, "стоянка остановка");
		int parking = hits(find, "стоянка").get("p12");
		int stop = hits(find, "остановка").get("p12");
		assertEquals(parking + stop, (int) both.get("p12"));
		assertEquals(both, hits(find, "  СТОЯНКА   остановка "));
		Map<String, Integer> koap = hits(find, "koap_ref");
		assertTrue(koap.containsKey("koap"));
		for (String key : koap.keySet())
			assertFalse(key.startsWith("koap_"));
	}

	@Test
	public void emptySearchStartsNothing() {
		FindActivity find = search("");
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(list(find).getAdapter());
	}

	@Test
	public void searchTitlesOrder185AndOpensListScreens() {
		List<String> titles = results(search("регламент"));
		assertTrue(titles.contains("Приказ N 185 МВД РФ. Приказ"));
		assertTrue(titles.contains("Штрафы"));

		FindActivity ranks = search("генерал-полковник");
		assertEquals("Знаки различия полицейских", results(ranks).get(0));
		tapRow(ranks, 0, PogActivity.class);
	}

	@Test
	public void linkReplacementsDropOnlyTheirKindOfLink() {
		Utils utils = Utils.getInstance(start(PddActivity.class));
		String links = "<a href='show_koap_dialog_12_6'>штраф</a> <a href='show_p_dialog_2_7'>п. 2.7</a> <a href='go_p2'>раздел</a>";
		assertEquals("штраф <a href='show_p_dialog_2_7'>п. 2.7</a> <a href='go_p2'>раздел</a>", utils.replaceKoapLink(links));
		assertEquals("<a href='show_koap_dialog_12_6'>штраф</a> п. 2.7 <a href='go_p2'>раздел</a>", utils.replaceRulesLink(links));
		assertEquals("штраф п. 2.7 раздел", utils.replaceTagA(links));
		assertEquals("<img src='no_such_picture'>", utils.insertResource("<img src='no_such_picture'>"));
		assertEquals("", utils.readRawTextFile("no_such_text", "RulesTest"));
	}

	@Test
	public void combinedSignCodeShowsEverySign() {
		ViewActivity markings = view("r1");
		tapLink(markings, "show_zn_dialog_5_15_1_5_15_2");
		String page = dialogHtml();
		assertTrue(page.contains("<b>5.15.1</b>"));
		assertTrue(page.contains("<b>5.15.2</b>"));
		assertEquals(2, page.split("data:image/png;base64,", -1).length - 1);
	}

	@Test
	public void backStepsThroughHistoryAndRestoresScroll() {
		ViewActivity text = view("p1");
		WebView webView = (WebView) text.findViewById(R.id.mywebview);
		webView.scrollTo(0, 300);
		tapLink(text, "go_p2");
		webView.scrollTo(0, 120);
		tapLink(text, "go_p3");
		// A page that the host loads starts at the top.
		webView.scrollTo(0, 0);

		back(text);
		assertTrue(html(text).contains("<h3>2. Общие обязанности водителей</h3>"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals(120, webView.getScrollY());

		webView.scrollTo(0, 0);
		back(text);
		assertTrue(html(text).contains("<h3>1. Общие положения</h3>"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals(300, webView.getScrollY());
		assertFalse(text.isFinishing());

		for (int i = 0; i < 60; i++)
			tapLink(text, "go_p3");
		back(text);
		assertTrue(html(text).contains("<h3>3."));
	}

	@Test
	public void regionRowWithoutEntryDoesNothing() {
		CodeActivity codes = start(CodeActivity.class);
		shadowOf(list(codes)).performItemClick(85);
		assertNull(shadowOf(codes).getNextStartedActivity());
	}

	@Test
	public void eachAdapterHandsOutTheRowsItBuilt() {
		Activity first = start(RazActivity.class);
		RazAdapter adapter = new RazAdapter(first, new String[] { "" });
		new RazAdapter(start(RazActivity.class), new String[] { "" });
		assertSame(first, adapter.getView(0, null, null).getContext());
	}

	@Test
	public void lawyerWithoutSiteGetsNoSiteButton() {
		UriInfoActivity lawyer = tapRow(start(UriActivity.class), 1, UriInfoActivity.class);
		assertEquals(0, ((ViewGroup) lawyer.findViewById(R.id.linearLayoutSite)).getChildCount());
		ViewGroup tel = (ViewGroup) lawyer.findViewById(R.id.linearLayoutTel);
		assertEquals(2, tel.getChildCount());
		tel.getChildAt(0).performClick();
		assertEquals("tel:+79000000002", shadowOf(lawyer).getNextStartedActivity().getDataString());
		assertEquals(View.VISIBLE, lawyer.findViewById(R.id.linearLayoutEmail).getVisibility());
	}
}
