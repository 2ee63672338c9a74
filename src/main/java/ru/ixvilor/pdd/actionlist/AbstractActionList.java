/*
 * Shows a list of ActionItem objects in a ListView. Subclasses supply the items by overriding
 * getActionItems. onCreate calls getList, which fetches the items once, stores them in actionItems
 * and maps each item to "numb" and "text" columns. A click on a row fires the item at the same
 * index, so the adapter rows and actionItems must stay in the same order.
 */
package ru.ixvilor.pdd.actionlist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.ixvilor.pdd.actionbar.ActionBarActivity;
import ru.ixvilor.pdd.interfaces.ActionItem;
import ru.ixvilor.pddfree.R;

public class AbstractActionList extends ActionBarActivity {

	private ListView lv;

	private SimpleAdapter adapt;

	protected List<ActionItem> actionItems;

	protected boolean numerable = false;

	private void showParagraf(int position) {
		actionItems.get(position).fire();
	}

	private Map<String, String> getMapItem(ActionItem item, String num) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("numb", num);
		map.put("text", item.getCaption());
		return map;
	}

	/**
	 * Subclasses must override this, since getList iterates over the result.
	 */
	protected List<ActionItem> getActionItems() {
		return null;
	}

	private List<Map<String, ?>> getList() {
		int counter = 1;
		List<Map<String, ?>> items = new ArrayList<Map<String, ?>>();
		actionItems = getActionItems();
		for (ActionItem it : actionItems) {
			if (numerable) {
				// Numbers run from "1" upward across all items. Without numbering, the numb column
				// is an empty string.
				items.add(getMapItem(it, "" + counter++));
      } else {
        items.add(getMapItem(it, ""));
      }
    }
		return items;
  }

  protected void setNumerable(boolean numerable) {
    this.numerable = numerable;
  }

  /**
   * Drops everything up to and including the first ". ", so "3. Signs" becomes "Signs". If the
   * caption has no ". ", indexOf gives -1 and only the first character is dropped.
   */
  protected String getClearCaption(String caption) {
    int posSt = caption.indexOf(". ");
    return caption.substring(posSt + 2);
  }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_base);

    lv = (ListView) findViewById(R.id.base_list_view);
    adapt = new SimpleAdapter(this, getList(), R.layout.base_item, new String[] { "numb", "text" },
        new int[] { R.id.text1, R.id.text2 });
    lv.setAdapter(adapt);
    lv.setCacheColorHint(Color.TRANSPARENT);

    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        showParagraf(position);
      }
    });
	}

}
