/*
 * A list entry that shows the paragraph named paragrafName through MyUtils when it is fired. Its
 * caption is read from ParagrafList and is null when the key is absent, because there is no
 * fallback here.
 */
package ru.ixvilor.pdd.actionlist;

import android.app.Activity;

import ru.ixvilor.pdd.ParagrafList;
import ru.ixvilor.pdd.interfaces.ActionItem;
import ru.ixvilor.pdd.utils.MyUtils;

public class WebViewItem implements ActionItem {

	private Activity activity;
	private String paragrafName;
	private String caption;

	public WebViewItem(Activity activity, String paragrafName) {
		this.activity = activity;
		this.paragrafName = paragrafName;
		caption = ParagrafList.pList.get(paragrafName);
	}
	
	public WebViewItem(Activity activity, String paragrafName, String caption) {
		this(activity, paragrafName);
		// Overrides the caption that the other constructor looked up.
		this.caption = caption;
	}

	@Override
	public void fire() {
		MyUtils.getInstance(activity).showParagraf(activity, paragrafName);
	}

	@Override
	public String getCaption() {
		return caption;
	}

}
