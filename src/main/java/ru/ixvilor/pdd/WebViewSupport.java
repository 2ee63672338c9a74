/*
 * Turns link clicks inside WebViews into dialogs that show the text of a sign, a marking, a rule
 * item or a fines entry. getNewWebView builds a page whose link clicks are intercepted, and it
 * passes the last URL segment to consoleMessage. consoleMessage stores the target in codeStr,
 * punkt or koapRef and calls activity.showDialog with one of four ids. createDialog builds one
 * shared dialog shell for those ids, and prepareDialog fills its web view from the stored field,
 * so that field must be set before the dialog is prepared.
 */
package ru.ixvilor.pdd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.ixvilor.library.pdd.RazmManager;
import ru.ixvilor.library.pdd.Utils;
import ru.ixvilor.library.pdd.ZnakManager;
import ru.ixvilor.pddfree.R;

public class WebViewSupport {
  /**
   * Used as the context for inflation and WebView creation, and as the owner of the managed
   * dialogs.
   */
  public Activity activity;

  private Utils utils;

  /**
   * The lookup key set by consoleMessage; prepareDialog reads it only for the sign and marking
   * dialogs.
   */
  private String codeStr;

  /**
   * The four dialog ids are passed to activity.showDialog and matched again in createDialog and
   * prepareDialog.
   */
  private static final int IDD_DIALOG_ZNAK = 0;

  private static final int IDD_DIALOG_PUNKT = 1;

  private static final int IDD_DIALOG_RAZM = 2;

  private static final int IDD_DIALOG_KOAP = 3;

  /**
   * Set only on the rule-item path of consoleMessage and read only by the IDD_DIALOG_PUNKT case.
   */
  private Punkt punkt;

  private String koapRef;

  public WebViewSupport(Activity act) {
    activity = act;
    utils = Utils.getInstance(activity);
  }

  /**
   * Returns null for any id other than the four known ones. All four share the same layout and a
   * placeholder title, which prepareDialog replaces.
   */
  public Dialog createDialog(final int id) {
    Dialog dialog = null;
    switch (id) {
    case IDD_DIALOG_ZNAK:
    case IDD_DIALOG_PUNKT:
    case IDD_DIALOG_RAZM:
    case IDD_DIALOG_KOAP:
      LayoutInflater inflater = activity.getLayoutInflater();
      @SuppressWarnings("deprecation")
      View layout = inflater.inflate(R.layout.view_dialog,
          (ViewGroup) activity.findViewById(R.id.layout_dial));

      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle("Диалог");
      builder.setView(layout);
      // removeDialog drops the activity's cached instance, so the next showDialog with this id
      // builds a fresh dialog through createDialog.
      builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
        @SuppressWarnings("deprecation")
        public void onClick(DialogInterface dialog, int which) {
          dialog.cancel();
          activity.removeDialog(id);
        }
      });

      dialog = builder.create();
      // Builds the content now, so that prepareDialog finds webview_dial even where the host
      // prepares a dialog before showing it for the first time.
      dialog.create();
      break;

    default:
      break;
    }

    return dialog;
  }

  /**
   * Looks up dialog.findViewById(R.id.webview_dial) again on every call and turns zoom controls on
   * each time. Each case builds the page from state that consoleMessage stored.
   */
  public void prepareDialog(int id, Dialog dialog) {
    String content = "";
    String summary = "";
    WebView wv = (WebView) dialog.findViewById(R.id.webview_dial);
    wv.getSettings().setBuiltInZoomControls(true);
    switch (id) {
    case IDD_DIALOG_ZNAK:
      dialog.setTitle("Информация о знаке");
      // Resources are inserted before anchors are rewritten, and the 12px paragraph style is
      // prepended outside the wrapped full page.
      content = utils.insertResource(ZnakManager.getText(codeStr));
      content = utils.replaceTagA(content);
      summary = "<style>p { font-size: 12px; } </style>" + utils.getFullHtml(content);
      break;

    case IDD_DIALOG_PUNKT:
      dialog.setTitle(punkt.getTitle());
      content = utils.insertResource(punkt.getText());
      content = utils.replaceTagA(content);
      summary = utils.getFullHtml(content);
      break;

    case IDD_DIALOG_RAZM:
      dialog.setTitle("Информация о разметке");
      content = utils.insertResource(RazmManager.getText(codeStr));
      content = utils.replaceTagA(content);
      summary = "<style>p { font-size: 12px; } </style>" + utils.getFullHtml(content);
      break;

    case IDD_DIALOG_KOAP:
      dialog.setTitle("Штрафы");
      // For fines, the CSS is prepended before wrapping, and rule links are replaced only after
      // getFullHtml has built the whole page.
      summary = utils.getCSS("css_koap") + KoapManager.Dereference(activity, koapRef);
      summary = utils.getFullHtml(summary);
      summary = utils.replaceRulesLink(summary);
      break;
    default:
      break;
    }
    wv.loadDataWithBaseURL("x-data://base", summary, "text/html", "utf-8", null);
  }

  /**
   * A prefix matches only at the start of msg, and replace then strips every occurrence of it. For
   * example, "show_zn_dialog1_1" sets codeStr to "znak1_1" and shows the sign dialog. Messages
   * that match no prefix are ignored.
   */
  public void consoleMessage(String msg) {
    String st;
    if (msg.indexOf("show_zn_dialog") == 0) {
      st = msg.replace("show_zn_dialog", "");
      codeStr = "znak" + st;
      activity.showDialog(IDD_DIALOG_ZNAK);
    } else if (msg.indexOf("show_rz_dialog") == 0) {
      st = msg.replace("show_rz_dialog", "");
      codeStr = "znak_rz" + st;
      activity.showDialog(IDD_DIALOG_RAZM);
    } else if (msg.indexOf("show_p_dialog") == 0) {
      st = msg.replace("show_p_dialog", "");
      // The rule item is built here, before showDialog, so prepareDialog reads a ready object.
      punkt = new Punkt(activity, "p_dialog" + st);
      activity.showDialog(IDD_DIALOG_PUNKT);
    } else if (msg.indexOf("show_koap_dialog") == 0) {
      st = msg.replace("show_koap_dialog", "");
      koapRef = "koap_ref" + st;
      activity.showDialog(IDD_DIALOG_KOAP);
    }
  }

  public WebView getNewWebView(String content) {
    WebView wv = new WebView(activity.getBaseContext());

    // Scripts run, but navigation never happens, because the client below consumes every URL.
    wv.getSettings().setJavaScriptEnabled(true);
    // The page sits on the hosting view's background.
    wv.setBackgroundColor(Color.TRANSPARENT);
    wv.setWebViewClient(new WebViewClient() {
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.v("tag", "shouldOverrideUrlLoading - " + url);
        // the last path segment carries the dialog command
        String[] urlParts = url.split("/");
        // The address is cut on "/", and the piece after the last slash is treated as the dialog
        // command.
        consoleMessage(urlParts[urlParts.length - 1]);

        // Returning true stops the WebView from loading the URL, so a link click only opens a
        // dialog.
        return true;
      }
    });

    content = utils.insertResource(content);
    String summary = utils.getFullHtml(content);
    wv.loadDataWithBaseURL("http://pdd.example/", summary, "text/html", "utf-8", null);
    return wv;
  }
}
