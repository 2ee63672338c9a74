package ru.ixvilor.pdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ru.ixvilor.pddfree.R;

/**
 * One test for each thing the app does, each started as the app starts it.
 */
public class ScreensTest extends AppTestBase {

	private static List<String> rows(Activity activity, int textId) {
		ListView lv = list(activity);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			View row = lv.getAdapter().getView(i, null, lv);
			rows.add(((TextView) row.findViewById(textId)).getText().toString());
		}
		return rows;
	}

	@Test
	public void mainMenuButtonsOpenTheirSections() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ru.ixvilor.pddfree");
		assertEquals(PddActivity.class.getName(), launch.getComponent().getClassName());
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		PddActivity menu = start(PddActivity.class, launch);
		String[] words = { "Правила", "Знаки", "Штрафы", "Разметка", "ДТП", "Документы", "Коды", "Полезное", "Статьи" };
		Class<?>[] screens = { Pravila.class, ZnakiActivity.class, ShtrafActivity.class, RazmActivity.class,
				DtpActivity.class, DocumentsActivity.class, CodeActivity.class, AddActivity.class, UriActivity.class };
		ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
		buttons = (ViewGroup) buttons.getChildAt(0);
		assertEquals(words.length, buttons.getChildCount());
		for (int i = 0; i < words.length; i++) {
			Button button = (Button) buttons.getChildAt(i);
			assertEquals(words[i], button.getText().toString());
			button.performClick();
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void rulesListOpensSectionText() {
		Pravila rules = start(Pravila.class);
		List<String> captions = rows(rules, R.id.text2);
		assertEquals(25, captions.size());
		assertEquals("Общие положения", captions.get(0));
		assertEquals("10", rows(rules, R.id.text1).get(9));
		ViewActivity text = tapRow(rules, 9, ViewActivity.class);
		assertEquals("10. Скорость движения", text.getTitle().toString());
		assertTrue(html(text).contains("не более 60 км/ч"));
	}

	@Test
	public void signsOpenSectionWithPictures() {
		ZnakiActivity signs = start(ZnakiActivity.class);
		assertEquals(8, list(signs).getCount());
		String page = text(signs, 2);
		assertTrue(page.contains("\"Стоянка запрещена\""));
		assertTrue(page.contains("src='data:image/png;base64,"));
		assertFalse(page.contains("src='znak_3_28'"));
	}

	@Test
	public void markingsOpenTheirTexts() {
		RazmActivity markings = start(RazmActivity.class);
		assertEquals(2, list(markings).getCount());
		assertTrue(text(markings, 1).contains("Вертикальная разметка"));
	}

	@Test
	public void finesByCategoryAllAndExplained() {
		ShtrafActivity fines = start(ShtrafActivity.class);
		ShtrafBookmarkActivity categories = tapRow(fines, 0, ShtrafBookmarkActivity.class);
		assertEquals(16, list(categories).getCount());
		String speed = text(categories, 2);
		assertTrue(speed.contains("<style>.koap"));
		assertTrue(speed.contains("Превышение скорости на величину от 20 до 40 км/ч"));
		assertTrue(speed.contains("от 60 до 80 км/ч"));
		assertFalse(speed.contains("koap_ref_"));

		String all = text(fines, 1);
		assertTrue(all.contains("по состоянию на 1 сентября 2024 г."));
		assertTrue(all.contains("<style>.koap"));

		RazActivity explained = tapRow(fines, 2, RazActivity.class);
		assertEquals(17, list(explained).getCount());
	}

	@Test
	public void accidentsOpenTheirTexts() {
		DtpActivity dtp = start(DtpActivity.class);
		assertTrue(text(dtp, 0).contains("аварийную сигнализацию"));
		assertTrue(text(dtp, 1).contains("сердечно-легочную реанимацию"));
	}

	@Test
	public void documentsOpenOrder185AndLaws() {
		DocumentsActivity docs = start(DocumentsActivity.class);
		assertEquals("Страховые тарифы ОСАГО", rows(docs, R.id.text2).get(7));
		N185Activity order = tapRow(docs, 0, N185Activity.class);
		assertEquals(7, list(order).getCount());
		assertTrue(text(order, 0).contains("Административный регламент"));
		ViewActivity tariffs = tapRow(docs, 7, ViewActivity.class);
		assertEquals("Страховые тарифы ОСАГО", tariffs.getTitle().toString());
		assertTrue(html(tariffs).contains("бонус-малус"));
	}

	@Test
	public void regionCodeShowsOfficeWithDialAndSiteButtons() {
		CodeActivity codes = start(CodeActivity.class);
		assertEquals(86, list(codes).getCount());
		GibddInfoActivity info = tapRow(codes, 1, GibddInfoActivity.class);
		assertEquals("02. Управление ГИБДД МВД по Республике Башкортостан",
				((TextView) info.findViewById(R.id.textName)).getText().toString());
		ViewGroup dezhur = (ViewGroup) info.findViewById(R.id.linearLayoutDezhur);
		assertEquals(3, dezhur.getChildCount());
		dezhur.getChildAt(1).performClick();
		Intent dial = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:3472330462", dial.getDataString());
		((ViewGroup) info.findViewById(R.id.linearLayoutSite)).getChildAt(0).performClick();
		Intent site = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://02.gibdd.ru/", site.getDataString());
	}

	@Test
	public void lawyerShowsDescriptionAndContacts() {
		UriActivity cities = start(UriActivity.class);
		assertEquals(5, list(cities).getCount());
		UriInfoActivity lawyer = tapRow(cities, 0, UriInfoActivity.class);
		assertEquals(lawyer.getString(R.string.uri_moscow),
				((TextView) lawyer.findViewById(R.id.textDescription)).getText().toString());
		((ViewGroup) lawyer.findViewById(R.id.linearLayoutTel)).getChildAt(0).performClick();
		assertEquals("tel:89000000001", shadowOf(lawyer).getNextStartedActivity().getDataString());
		((ViewGroup) lawyer.findViewById(R.id.linearLayoutSite)).getChildAt(0).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(lawyer).getNextStartedActivity().getAction());
		((ViewGroup) lawyer.findViewById(R.id.linearLayoutEmail)).getChildAt(0).performClick();
		Intent chooser = shadowOf(lawyer).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("lawyer1@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("message/rfc822", send.getType());
		UriInfoActivity smolensk = tapRow(cities, 4, UriInfoActivity.class);
		assertTrue(((TextView) smolensk.findViewById(R.id.textAddress)).getText().toString().contains("Смоленск"));
	}

	@Test
	public void usefulOpensTextsAndPictureLists() {
		AddActivity useful = start(AddActivity.class);
		assertTrue(text(useful, 1).contains("держите руки на виду"));
		assertEquals(17, list(tapRow(useful, 2, RazActivity.class)).getCount());
		PogActivity ranks = tapRow(useful, 3, PogActivity.class);
		assertEquals("Генерал-полковник полиции", rows(ranks, R.id.descrPog).get(16));
		AutoActivity makes = tapRow(useful, 4, AutoActivity.class);
		assertEquals(110, list(makes).getCount());
		assertEquals("Acura", rows(makes, R.id.nameAuto).get(0));
		assertTrue(text(useful, 5).contains("кровоостанавливающий жгут"));
	}

	@Test
	public void searchListsTitlesByHitsAndOpensText() {
		Intent search = new Intent(Intent.ACTION_SEARCH).setPackage("ru.ixvilor.pddfree");
		assertEquals(FindActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(search, 0).activityInfo.name);
		FindActivity find = search("Стоянка остановка");
		List<String> titles = results(find);
		assertEquals("12. Остановка и стоянка", titles.get(0));
		assertEquals("3. Запрещающие знаки", titles.get(1));
		assertFalse(titles.contains(ParagrafList.pList.get("koap_bookmark_ostanovka")));
		ViewActivity text = tapRow(find, 0, ViewActivity.class);
		assertEquals("12. Остановка и стоянка", text.getTitle().toString());
	}

	@Test
	public void findBarOpensFromActionBarAndCloses() {
		ViewActivity text = view("p10");
		View bar = text.findViewById(R.id.findLayout);
		assertEquals(View.GONE, bar.getVisibility());
		shadowOf(text).clickMenuItem(1);
		assertEquals(View.VISIBLE, bar.getVisibility());
		((TextView) text.findViewById(R.id.textToFind)).setText("скорость");
		text.findViewById(R.id.nextFind).performClick();
		text.findViewById(R.id.closeFind).performClick();
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void linkOpensTextInPlaceAndBackReturns() {
		ViewActivity text = view("p1");
		tapLink(text, "go_p2");
		assertTrue(html(text).contains("<h3>2. Общие обязанности водителей</h3>"));
		back(text);
		assertTrue(html(text).contains("<h3>1. Общие положения</h3>"));
		assertFalse(text.isFinishing());
		back(text);
		assertTrue(text.isFinishing());
	}

	@Test
	public void linkDialogsShowSignMarkingRuleAndFine() {
		ViewActivity text = view("p12");
		tapLink(text, "show_zn_dialog_3_28");
		assertTrue(dialogHtml().contains("\"Стоянка запрещена\""));
		tapLink(text, "show_rz_dialog_1_10");
		assertTrue(dialogHtml().contains("обозначает места, где запрещена стоянка"));
		tapLink(text, "show_p_dialog_12_4");
		assertEquals("Пункт 12.4", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
		assertTrue(dialogHtml().contains("Остановка запрещается"));
		tapLink(text, "show_koap_dialog_12_19_1");
		String fine = dialogHtml();
		assertTrue(fine.contains("предупреждение или штраф 500 руб."));
		assertFalse(fine.contains("show_p_dialog"));
	}

	@Test
	public void settingsTurnLinksOff() {
		ViewActivity text = view("p10");
		shadowOf(text).clickMenuItem(2);
		PrefActivity settings = start(PrefActivity.class, shadowOf(text).getNextStartedActivity());
		assertEquals(2, settings.getPreferenceScreen().getPreferenceCount());
		assertTrue(html(text).contains("href='show_koap_dialog_12_9_2'"));
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(text);
		prefs.edit().putBoolean("option_show_koap", false).commit();
		String page = html(view("p10"));
		assertFalse(page.contains("show_koap_dialog"));
		assertTrue(page.contains("(штраф)"));
		assertTrue(page.contains("show_zn_dialog_3_24"));

		assertTrue(html(view("koap")).contains("show_p_dialog_10_1"));
		prefs.edit().putBoolean("option_show_rules", false).commit();
		String fines = html(view("koap"));
		assertFalse(fines.contains("show_p_dialog"));
		assertTrue(fines.contains("п. 10.1 ПДД"));
	}

	@Test
	public void bannerShowsUntilAdOffIsBought() throws Exception {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		ActivityController<RazActivity> controller = Robolectric.buildActivity(RazActivity.class).setup();
		RazActivity screen = controller.get();
		ViewGroup banner = (ViewGroup) screen.findViewById(R.id.banner);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		RoboMenu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		screen.onPrepareOptionsMenu(menu);
		assertTrue(menu.findItem(3).isVisible());
		shadowOf(screen).clickMenuItem(3);
		assertFalse(app.isAdOff());

		app.onProductPurchased("ad_off", new TransactionDetails(new PurchaseInfo(
				"{\"productId\":\"ad_off\",\"orderId\":\"1\",\"purchaseToken\":\"t\",\"purchaseTime\":0}", "")));
		controller.pause().resume();
		assertEquals(0, banner.getChildCount());
		screen.onPrepareOptionsMenu(menu);
		assertFalse(menu.findItem(3).isVisible());
		assertEquals(0, ((ViewGroup) start(AutoActivity.class).findViewById(R.id.banner)).getChildCount());
	}

	@Test
	public void pageScriptMessageOpensText() {
		ViewActivity text = view("p1");
		WebView webView = (WebView) text.findViewById(R.id.mywebview);
		JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("Android");
		bridge.console_log("go_p3");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(html(text).contains("<h3>3. Применение специальных сигналов</h3>"));
	}
}
