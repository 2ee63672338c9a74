/*
 * Supplies AbstractActionList with two WebViewItem entries, r1 then r2, each named only by its id
 * with no title; onCreate adds nothing beyond the superclass.
 */
package ru.ixvilor.pdd;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.ixvilor.pdd.actionlist.AbstractActionList;
import ru.ixvilor.pdd.actionlist.WebViewItem;
import ru.ixvilor.pdd.interfaces.ActionItem;

public class RazmActivity extends AbstractActionList
{
	@Override
	protected List<ActionItem> getActionItems()
	{
		List<ActionItem> items = new ArrayList<ActionItem>();
		
		items.add(new WebViewItem(this, "r1"));
		items.add(new WebViewItem(this, "r2"));
		
		return items;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    }
}
