/*
 * Shows one paragraph of raw HTML content in a WebView, chosen by the paragraf extra, and follows
 * in-page links to other paragraphs. A link click or a console message starting with go_ calls
 * next, which saves the current paragraph and scroll in History before loading the new page. The
 * back key steps back through prev and restores the scroll after a delay. loadParagraf builds
 * every page, adding koap styling and applying the user's link preferences. A find bar drives
 * WebView search, and DependentApp is called at each lifecycle step.
 */
package ru.ixvilor.pdd;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

import ru.ixvilor.library.pdd.Utils;
import ru.ixvilor.pdd.actionbar.ActionBarActivity;
import ru.ixvilor.pdd.utils.DependentApp;
import ru.ixvilor.pddfree.R;

public class ViewActivity extends ActionBarActivity {
	private static final String TAG = "ViewActivity";

	private History his;
    
	/**
	 * Default for the option_show_koap preference while the user has not set it; with true, koap
	 * links stay in the page.
	 */
	public static final boolean showKoap = true;
	
	private WebView myWebView; 
	
	private String currentParagraf;
	private String koapRef;
	
	private WebViewSupport wvs;
    private SharedPreferences sp;
    private Utils util;
	
    /**
     * Scroll offsets that prev reads from history and the timer applies later; they are fields
     * because the anonymous timer reads them after prev has returned.
     */
    private int offx;
    private int offy = 1;    
	
	private LinearLayout findLayout;
	private ImageButton prevFind;
	private ImageButton nextFind;
	private ImageButton closeFind;
	private EditText textToFind;
	
	/**
	 * Text of the last search started with findAll; the find buttons compare the input against it
	 * to choose between a new search and stepping to the next match.
	 */
	private String lastFindStr = "";
	
    @Override
    protected Dialog onCreateDialog(int id)
    {
    	return wvs.createDialog(id);
    }
    @Override
    protected void onPrepareDialog(int id, Dialog dialog)
    {
    	wvs.prepareDialog(id, dialog);
    }    

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    	boolean handled = true;
        // Only the first press counts, since repeat events are ignored; while history has an
        // entry, back returns to the previous paragraph instead of closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
        {
        	if(his.hasPrev())
        		prev();
        	else
        		handled = super.onKeyDown(keyCode, event);
        }
        else if(keyCode == KeyEvent.KEYCODE_SEARCH && event.getRepeatCount() == 0)
        {
        	findLayout.setVisibility(View.VISIBLE);
        }
        
        else
        	handled = super.onKeyDown(keyCode, event);
        
    	return handled;
    }
    
    protected void consoleMessage(String msg)
    {
    	// indexOf equal to 0 means the message starts with go_. replace strips every go_, not only
    	// the prefix, so go_a_go_b loads a_b. Other messages go to WebViewSupport.
    	if(msg.indexOf("go_") == 0)
    	{
    		next(msg.replace("go_", ""));
    	}
    	else
    		wvs.consoleMessage(msg);
    }
    
    private void next(String parag)
    {	
    	int xx = myWebView.getScrollX();
    	int yy = myWebView.getScrollY();
    	
    	// The paragraph being left and its scroll are saved before currentParagraf is overwritten,
    	// so prev can return to the same spot.
    	his.next(currentParagraf, xx, yy);

    	currentParagraf = parag;
    	
    	loadParagraf(parag);
    }
    
    private void prev()
    {
    	// The offsets must be read from the current history entry before his.prev() moves back.
    	offx = his.getCurrent().getX();
    	offy = his.getCurrent().getY();

    	currentParagraf = his.prev().getParagraf();
    	
    	loadParagraf(currentParagraf);
    	
    	// Restore the scroll position once the page has had time to load
    	new CountDownTimer(1000, 1000) {
    		public void onTick(long millisUntilFinished) {
    		}

			@Override
			public void onFinish() {
				// scrollBy adds the offsets to the page's current position rather than setting an
				// absolute one.
				myWebView.scrollBy(offx, offy);
			}
    	}.start();
    }
    
    private void loadParagraf(String strID)
    {
    	 // strID must name a raw resource in this package; getIdentifier looks it up by name and
    	 // returns 0 when no such resource exists.
    	 String content = util.readRawTextFile( getResources().getIdentifier(strID, "raw", this.getPackageName()),
    			 "ViewActivity");
    	 content = util.insertResource(content);

        // Ids starting with koap get the css_koap styles prepended and the koap_date marker filled
        // in from strings; koap_bookmark_ ids are first passed through KoapManager.Dereference.
        if(strID.startsWith("koap"))
        {
        	if(strID.startsWith("koap_bookmark_"))
        		content = KoapManager.Dereference(this, content);

        	content = util.getCSS("css_koap") + content.replaceAll("<!--koap_date-->", util.getStringEx("koap_date"));
        }
     		
        String summary = util.getFullHtml(content);

        // Both preferences default to keeping links; when one is off, the matching links are
        // replaced in the full HTML before loading.
        if(!sp.getBoolean("option_show_koap", showKoap))
        	summary = util.replaceKoapLink(summary);
        if(!sp.getBoolean("option_show_rules", true))
        	summary = util.replaceRulesLink(summary);

        // Relative links resolve against this base URL, and clicks on them reach
        // shouldOverrideUrlLoading below.
        myWebView.loadDataWithBaseURL("http://app.example/", summary, "text/html", "utf-8", null);
    }
    
    private void findAll(String find)
    {
    	myWebView.findAll(find);
    	
    	try
    	{
            // setFindIsUp is looked up by reflection; if it is missing or the call fails, the
            // Throwable is dropped and only the findAll highlighting remains.
            Method m = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);
            m.invoke(myWebView, true);
    	}
    	catch(Throwable ignored) {}
   	}
    
    @Override
    public void goFind() {
    	findLayout.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view);
        
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        wvs = new WebViewSupport(this);
        util = Utils.getInstance(this);
        
        myWebView = (WebView) findViewById(R.id.mywebview);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setBuiltInZoomControls(true);
        // A page's script reaches consoleMessage through window.Android.console_log(...).
        myWebView.addJavascriptInterface(new JavaScriptInterface(this), "Android");

        myWebView.setWebViewClient(new WebViewClient()
        {
        	public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
        		Log.v("tag", "shouldOverrideUrlLoading - " + url);
        		// Every link is handled in the app. Only the text after the last slash is kept, so
        		// a link ending in /go_x loads paragraph x, and returning true stops the WebView
        		// from loading the URL itself.
        		String[] urlParts = url.split("/");
                consoleMessage(urlParts[urlParts.length - 1]);
        		return true;
            }
        });
        
        findLayout = (LinearLayout) findViewById(R.id.findLayout);
        prevFind = (ImageButton) findViewById(R.id.prevFind);
        nextFind = (ImageButton) findViewById(R.id.nextFind);
        closeFind = (ImageButton) findViewById(R.id.closeFind);
        textToFind = (EditText) findViewById(R.id.textToFind);
              
        closeFind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing lastFindStr makes the next button press start a new search even if the
				// text is unchanged; findAll runs with an empty string before the bar is hidden.
				lastFindStr = "";
				findAll("");
				findLayout.setVisibility(View.GONE);
			}
		});
        
        prevFind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A changed query starts a new search and is remembered; an unchanged query steps
				// backward through the matches.
				if (!lastFindStr.equals(textToFind.getText().toString())) {
					findAll(textToFind.getText().toString());
					lastFindStr = textToFind.getText().toString();
				}
				else
					myWebView.findNext(false);
			}
		});
        
        nextFind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same rule as prevFind, but an unchanged query steps forward.
				if (!lastFindStr.equals(textToFind.getText().toString())) {
					findAll(textToFind.getText().toString());
					lastFindStr = textToFind.getText().toString();
				}
				else
					myWebView.findNext(true);
			}
		});
        
        Intent intent = getIntent();
        
        // The paragraf extra is required: it picks the page and is also the key for the title
        // lookup in ParagrafList.pList.
        String itemname = intent.getExtras().getString("paragraf");
        currentParagraf = itemname;
        
        his = new History();		
        
        setTitle(ParagrafList.pList.get(itemname));
        loadParagraf(itemname);
        
        DependentApp.getInstance(this).showBanner();
    }    
    
    @Override
	public void onPause() {
    	// DependentApp is paused before the superclass and resumed after it, and it is destroyed
    	// before super.onDestroy.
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
		DependentApp.getInstance(this).onDestroy();
		super.onDestroy();
	}
}
