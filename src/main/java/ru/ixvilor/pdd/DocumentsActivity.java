/*
 * Supplies AbstractActionList with the entries of a documents menu. The first entry opens
 * N185Activity, and seven web-view entries follow, each named by a short string key. The list
 * order is the order of the adds.
 */
package ru.ixvilor.pdd;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.ixvilor.pdd.actionlist.AbstractActionList;
import ru.ixvilor.pdd.actionlist.ActivityItem;
import ru.ixvilor.pdd.actionlist.WebViewItem;
import ru.ixvilor.pdd.interfaces.ActionItem;

public class DocumentsActivity extends AbstractActionList {

	@Override
	protected List<ActionItem> getActionItems() {
		List<ActionItem> actions = new ArrayList<ActionItem>();
		
		// The constructor gets an empty string, and the caption for this entry is then set with
		// setCaption.
		ActivityItem n185 = new ActivityItem(this, "", N185Activity.class);
		n185.setCaption("Приказ N 185 МВД РФ");
		actions.add(n185);
		
		// Each WebViewItem is identified only by its key string, passed along with this activity.
		actions.add(new WebViewItem(this, "pdopusk"));
		actions.add(new WebViewItem(this, "pneispravnost"));

		actions.add(new WebViewItem(this, "pfzbdd"));
		actions.add(new WebViewItem(this, "pfztex"));
		actions.add(new WebViewItem(this, "pfzstrax"));
		actions.add(new WebViewItem(this, "pfzpolice"));		
		actions.add(new WebViewItem(this, "pstraxtarif"));		
		return actions;
	}

	/**
	 * This only calls the superclass, and all setup is inherited.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
