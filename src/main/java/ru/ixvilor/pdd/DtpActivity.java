/*
 * Supplies two web-view entries, keyed "pdtp" and "phelp", to the list that AbstractActionList
 * builds, in the order they are added.
 */
package ru.ixvilor.pdd;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.ixvilor.pdd.actionlist.AbstractActionList;
import ru.ixvilor.pdd.actionlist.WebViewItem;
import ru.ixvilor.pdd.interfaces.ActionItem;

public class DtpActivity extends AbstractActionList {

	@Override
	protected List<ActionItem> getActionItems() {
		List<ActionItem> actions = new ArrayList<ActionItem>();
		
		actions.add(new WebViewItem(this, "pdtp"));
		actions.add(new WebViewItem(this, "phelp"));
		return actions;
	}

	/**
	 * This only calls the superclass and adds nothing of its own.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
