/*
 * Provides the seven order 185 sections as web-view items for the AbstractActionList base screen;
 * onCreate adds nothing beyond the base.
 */
package ru.ixvilor.pdd;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.ixvilor.pdd.actionlist.AbstractActionList;
import ru.ixvilor.pdd.actionlist.WebViewItem;
import ru.ixvilor.pdd.interfaces.ActionItem;

/**
 * приказ 185
 * 
 */
public class N185Activity extends AbstractActionList {

	@Override
	protected List<ActionItem> getActionItems() {

		// The seven order 185 sections, each opened as a web view. FindActivity.n185Keys lists the
		// same keys.
		List<ActionItem> items = new ArrayList<ActionItem>();

		// Items are added in the order the sections are listed, starting with the order text
		// itself.
		items.add(new WebViewItem(this, "pn185prikaz"));
		items.add(new WebViewItem(this, "pn185i"));
		items.add(new WebViewItem(this, "pn185ii"));
		items.add(new WebViewItem(this, "pn185iii"));
		items.add(new WebViewItem(this, "pn185iv"));
		items.add(new WebViewItem(this, "pn185v"));
		items.add(new WebViewItem(this, "pn185pril1"));

		return items;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
