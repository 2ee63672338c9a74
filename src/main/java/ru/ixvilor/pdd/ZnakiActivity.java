/*
 * Lists eight entries with keys z1 to z8, each of which fires through WebViewItem, and shows their
 * captions without the leading number.
 */
package ru.ixvilor.pdd;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.ixvilor.pdd.actionlist.AbstractActionList;
import ru.ixvilor.pdd.actionlist.WebViewItem;
import ru.ixvilor.pdd.interfaces.ActionItem;

public class ZnakiActivity extends AbstractActionList {

  @Override
	protected List<ActionItem> getActionItems() {
    List<ActionItem> result = new ArrayList<ActionItem>();
		for (int i = 1; i <= 8; i++) {
			result.add(new WebViewItem(this, "z" + i, getClearCaption(ParagrafList.pList.get("z" + i))));
    }
		return result;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This call must come before super.onCreate, because the base onCreate builds the list and
    // reads numerable then.
    setNumerable(true);
    super.onCreate(savedInstanceState);
  }

}
