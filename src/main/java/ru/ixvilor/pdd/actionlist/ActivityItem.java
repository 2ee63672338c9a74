/*
 * A list entry that starts a given activity class through Utils when it is fired. Its caption
 * comes from ParagrafList under paragrafName, stays "" when that key has no entry, or is set
 * explicitly.
 */
package ru.ixvilor.pdd.actionlist;

import android.app.Activity;

import ru.ixvilor.library.pdd.Utils;
import ru.ixvilor.pdd.ParagrafList;
import ru.ixvilor.pdd.interfaces.ActionItem;

public class ActivityItem implements ActionItem {

	private Activity activity;
	private Class<?> startActivity;
	private String paragrafName;
	private String caption = "";

	public ActivityItem(Activity activity, String paragrafName,
			Class<?> startActivity) {
		this.activity = activity;
		this.paragrafName = paragrafName;
		this.startActivity = startActivity;
		if (ParagrafList.pList.get(paragrafName) != null) {
			caption = ParagrafList.pList.get(paragrafName);
		}
	}

	public ActivityItem(Activity activity, String paragrafName,
			Class<?> startActivity, String caption) {
		// The delegated constructor looks up a caption first, and this caption then replaces it,
		// even if it is null.
		this(activity, paragrafName, startActivity);
		this.caption = caption;
	}

	@Override
	public void fire() {
		Utils.getInstance(activity).startActivity(activity, startActivity);
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	@Override
	public String getCaption() {
		return caption;
	}

}
