/*
 * Builds a three-item menu for AbstractActionList, in this order: an ActivityItem opening
 * ShtrafBookmarkActivity, a WebViewItem for the koap id, and an ActivityItem opening RazActivity,
 * each with its given title.
 */
package ru.ixvilor.pdd;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.ixvilor.pdd.actionlist.AbstractActionList;
import ru.ixvilor.pdd.actionlist.ActivityItem;
import ru.ixvilor.pdd.actionlist.WebViewItem;
import ru.ixvilor.pdd.interfaces.ActionItem;

public class ShtrafActivity extends AbstractActionList
{
	@Override
	protected List<ActionItem> getActionItems()
	{
		List<ActionItem> items = new ArrayList<ActionItem>();
		
		items.add(new ActivityItem(this, 
				"", 
				ShtrafBookmarkActivity.class, "По категориям"));
		items.add(new WebViewItem(this, "koap", "Все штрафы"));
		items.add(new ActivityItem(this, 
				"", 
				RazActivity.class, "Разъяснения ГИБДД"));
		
		return items;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    }
}
