/*
 * Turns link clicks in WebViews into popup dialogs about a sign, a marking, a rule item or fines.
 * consoleMessage reads a command string, stores its target in codeStr, punkt or koapRef, and calls
 * showDialog. showDialog builds an AlertDialog around a WebView filled by getDialogHtml, which
 * reads that stored field. getNewWebView and loadWebView prepare content WebViews whose link
 * clicks are routed back into consoleMessage. The Activity is held through a WeakReference, and
 * consoleMessage only acts while it exists and is not finishing.
 */
package ru.ixvilor.library.pdd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public class WebViewSupport {
	
	/**
	 * Dialog kinds that showDialog and getDialogHtml switch on. Any other id leaves the title
	 * unset and starts the HTML from an empty string.
	 */
	private static final int IDD_DIALOG_ZNAK = 0;
	private static final int IDD_DIALOG_PUNKT = 1;
	private static final int IDD_DIALOG_RAZM = 2;
	private static final int IDD_DIALOG_KOAP = 3;
	
	/**
	 * Targets of the latest command, set by consoleMessage before showDialog reads them. Each one
	 * stays until the next command of its kind overwrites it.
	 */
	private Punkt punkt;
	private Utils utils;
	private String codeStr;
	private String koapRef;
	
	private final WeakReference<Activity> activity;
	
	public WebViewSupport(Activity act) {
		activity = new WeakReference<Activity>(act);
		utils = Utils.getInstance(act);
	}

	public void showDialog(int dialogId, boolean showChange, boolean showKoap) {
		LayoutInflater inflater = activity.get().getLayoutInflater();

		// The view is inflated without a parent and then handed to the builder as the dialog's
		// content.
		final View layout = inflater.inflate(R.layout.view_dialog, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(activity.get());

		builder.setNegativeButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		WebView wv = (WebView) layout.findViewById(R.id.webview_dial);

		wv.getSettings().setBuiltInZoomControls(true);
		
		String html = getDialogHtml(dialogId, showChange, showKoap);
		
		wv.loadDataWithBaseURL("http://pdd.example/", html,
				"text/html", "utf-8", null);

		builder.setView(layout);

		switch (dialogId) {
		case IDD_DIALOG_ZNAK:
			builder.setTitle("Информация о знаке");
			break;
		case IDD_DIALOG_PUNKT:
			// Needs punkt to be set first, as consoleMessage does for the rule-item command.
			builder.setTitle(punkt.getTitle()); 
			break;
		case IDD_DIALOG_RAZM:
			builder.setTitle("Информация о разметке"); 
			break;
		case IDD_DIALOG_KOAP:
			builder.setTitle("Штрафы"); 
			break;
		}

		builder.create().show();
	}
	
	public String getDialogHtml(int id, boolean showChange, boolean showKoap){
		String summary = "";
		
		switch (id) {
		case IDD_DIALOG_ZNAK:
			String content = utils.insertResource(ZnakManager.getText(codeStr));
			// Sign and marking dialogs get a small paragraph font placed in front of the full
			// page.
			summary = "<style>p { font-size: 12px; } </style>" + utils.getFullHtml(utils.replaceTagA(content));
			break;
		case IDD_DIALOG_PUNKT:
			String contentp = utils.insertResource(punkt.getText());
			summary = utils.getFullHtml(utils.replaceTagA(contentp));
			break;
		case IDD_DIALOG_RAZM:
			String contentrz = utils.insertResource(RazmManager.getText(codeStr));
			summary = "<style>p { font-size: 12px; } </style>" + utils.getFullHtml(utils.replaceTagA(contentrz));
			break;
		case IDD_DIALOG_KOAP:
			// The fines text gets its CSS in front, has its koap_ref_ tokens expanded, and then
			// has its rule links rewritten.
			String contentkap = utils.getCSS("css_koap") + KoapManager.dereference(activity.get(), koapRef);
			summary = utils.replaceRulesLink(utils.getFullHtml(contentkap));
			break;
		}
		
		// Unless showKoap is true, fine links are rewritten by replaceKoapLink, and this applies
		// to the fines dialog too.
		if(!showKoap)
			summary = utils.replaceKoapLink(summary);
		
		// With showChange the page passes through replaceOld and then replaceChange; without it
		// only delOld is applied.
		return showChange ? utils.replaceChange(utils.replaceOld(summary)):utils.delOld(summary);
	}

	public void consoleMessage(String msg, boolean showChange, boolean showKoap){
		if (activity.get() != null && !activity.get().isFinishing()) {
			// A prefix counts only at the very start of msg. The remainder keeps its leading
			// underscore, so show_zn_dialog_1_1 sets codeStr to znak_1_1 and show_p_dialog_1_2
			// gives Punkt the key p_dialog_1_2.
			if (msg.indexOf("show_zn_dialog") == 0) {
				String st = msg.replace("show_zn_dialog", "");
				codeStr = "znak" + st;
				showDialog(IDD_DIALOG_ZNAK, showChange, showKoap);
			} else if (msg.indexOf("show_rz_dialog") == 0) {
				String st = msg.replace("show_rz_dialog", "");
				codeStr = "znak_rz" + st;
				showDialog(IDD_DIALOG_RAZM, showChange, showKoap);
			} else if (msg.indexOf("show_p_dialog") == 0) {
				String st = msg.replace("show_p_dialog", "");
				punkt = new Punkt(activity.get(), "p_dialog" + st);
				showDialog(IDD_DIALOG_PUNKT, showChange, showKoap);
			} else if (msg.indexOf("show_koap_dialog") == 0) {
				String st = msg.replace("show_koap_dialog", "");
				koapRef = "koap_ref" + st;
				showDialog(IDD_DIALOG_KOAP, showChange, showKoap);
			}
		}
		
	}
	
	public WebView getNewWebView(String content){
		WebView wv = new WebView(activity.get().getBaseContext());
		
		wv.getSettings().setJavaScriptEnabled(true);
        
        // Zero alpha gives a fully transparent background.
        wv.setBackgroundColor(0x00000000);
        
        wv.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {		
				Log.v("tag", "shouldOverrideUrlLoading - " + url);
				
				// Every navigation is cancelled by returning true. The last path segment of the
				// URL, such as show_koap_dialog_5, is handled as a dialog command with both flags
				// false.
				String[] urlParts = url.split("/");
				
				consoleMessage(urlParts[urlParts.length - 1], false, false);
				
				return true;
			}
        });
        // Resources are inserted first, and the result is then wrapped as a full page.
        String cont = utils.insertResource(content);
        String summary = utils.getFullHtml(cont);
        
        wv.loadDataWithBaseURL("http://pdd.example/", summary, "text/html", "utf-8", null);
       
		
		return wv;
	}
	
	/**
	 * Same setup as getNewWebView, but applied to an existing WebView and leaving its background
	 * unchanged.
	 */
	public void loadWebView(WebView wv, String content){
		wv.getSettings().setJavaScriptEnabled(true);
        
        wv.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {		
				Log.v("tag", "shouldOverrideUrlLoading - " + url);
				
				String[] urlParts = url.split("/");
				
				consoleMessage(urlParts[urlParts.length - 1], false, false);
				
				return true;
			}
        });
        String cont = utils.insertResource(content);
        String summary = utils.getFullHtml(cont);
        
        wv.loadDataWithBaseURL("http://pdd.example/", summary, "text/html", "utf-8", null);
	}	
}
