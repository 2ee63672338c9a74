/*
 * Lists the 25 rules chapters "p1" to "p25" as web-view items, each captioned with getClearCaption
 * of its ParagrafList caption.
 */
package ru.ixvilor.pdd;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.ixvilor.pdd.actionlist.AbstractActionList;
import ru.ixvilor.pdd.actionlist.WebViewItem;
import ru.ixvilor.pdd.interfaces.ActionItem;

public class Pravila extends AbstractActionList{


	@Override
	protected List<ActionItem> getActionItems() {

		List<ActionItem> items = new ArrayList<ActionItem>();
		
		for (int i = 1; i <= 25; i++) {
			items.add(new WebViewItem(this, "p" + i, getClearCaption(ParagrafList.pList
					.get("p" + i))));
    }
		return items;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate, so the flag is already set when the base onCreate runs.
		setNumerable(true);
		super.onCreate(savedInstanceState);

	}

}
