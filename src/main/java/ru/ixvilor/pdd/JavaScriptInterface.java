package ru.ixvilor.pdd;

import android.webkit.JavascriptInterface;

public class JavaScriptInterface {

    ViewActivity cl_parent;

    JavaScriptInterface(ViewActivity parent) {
        cl_parent = parent;
    }

    // Forwards a console message from the page to the activity on the UI thread
    @JavascriptInterface
    public void console_log(final String message){
        // Posted so the activity handles the message on its UI thread, whichever thread calls
        // this.
        cl_parent.runOnUiThread(new Runnable() {
            public void run() {
                cl_parent.consoleMessage(message);
            }
        });
    }

}
