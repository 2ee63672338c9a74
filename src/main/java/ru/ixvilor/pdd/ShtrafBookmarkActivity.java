/*
 * Supplies AbstractActionList with sixteen WebViewItem entries in fixed order, each named only by
 * its raw id and given no title. Every id begins with koap_bookmark_, the prefix
 * ViewActivity.loadParagraf checks before it runs content through KoapManager.Dereference and adds
 * koap styling.
 */
package ru.ixvilor.pdd;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.ixvilor.pdd.actionlist.AbstractActionList;
import ru.ixvilor.pdd.actionlist.WebViewItem;
import ru.ixvilor.pdd.interfaces.ActionItem;

public class ShtrafBookmarkActivity extends AbstractActionList
{
	@Override
	protected List<ActionItem> getActionItems()
	{
		List<ActionItem> items = new ArrayList<ActionItem>();
		
		// A new entry needs the koap_bookmark_ prefix in its id to get the Dereference step in
		// ViewActivity; the blank line below only groups the source, and both groups go into one
		// list in sequence.
		items.add(new WebViewItem(this, "koap_bookmark_znaki"));
		items.add(new WebViewItem(this, "koap_bookmark_vstrechka"));
		items.add(new WebViewItem(this, "koap_bookmark_speed"));
		items.add(new WebViewItem(this, "koap_bookmark_remni"));
		items.add(new WebViewItem(this, "koap_bookmark_svetofor"));
		items.add(new WebViewItem(this, "koap_bookmark_perexod"));
		items.add(new WebViewItem(this, "koap_bookmark_ostanovka"));
		items.add(new WebViewItem(this, "koap_bookmark_tonirovka"));
		
		items.add(new WebViewItem(this, "koap_bookmark_marshrut"));
		items.add(new WebViewItem(this, "koap_bookmark_mobile"));
		items.add(new WebViewItem(this, "koap_bookmark_dtp"));
		items.add(new WebViewItem(this, "koap_bookmark_bezdoc"));
		items.add(new WebViewItem(this, "koap_bookmark_beznom"));
		items.add(new WebViewItem(this, "koap_bookmark_alcogol"));
		items.add(new WebViewItem(this, "koap_bookmark_shtraf"));
		items.add(new WebViewItem(this, "koap_bookmark_vred"));
	
		return items;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    }
}
