/*
 * Lists five cities in a ListView and opens UriInfoActivity for the tapped row, passing its
 * position as list_number. Row order must match the switch in UriInfo.getUriItem, which maps
 * positions 0 to 4 to the same cities. Each row is a map with keys numb and text, which
 * SimpleAdapter binds to text1 and text2.
 */
package ru.ixvilor.pdd;

import android.content.Intent;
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
import ru.ixvilor.pddfree.R;

public class UriActivity extends ActionBarActivity
{
	private ListView lv;
	private SimpleAdapter adapt;
	
	private void showInfo(int listNumber) {
		Intent intent = new Intent();
		intent.setClass(this, UriInfoActivity.class);
		Bundle b=new Bundle();
		b.putInt("list_number", listNumber);
		intent.putExtras(b);
		startActivity(intent); 
	}	
	
	/**
	 * Builds one row map; its keys must match the from array given to SimpleAdapter, or the row's
	 * fields stay empty.
	 */
	private Map<String, String> getIt(String n, String t)
	{
		Map<String, String> m = new HashMap<String, String>();
        m.put("numb", n);
        m.put("text", t);
        return m;
	}
	
	private List<Map<String, ?>> getList()
	{
		List<Map<String, ?>> items = new ArrayList<Map<String, ?>>();
		
		// numb is empty for every row, so text1 shows nothing.
		items.add(getIt("", "Москва"));
		items.add(getIt("", "Новосибирск"));
		items.add(getIt("", "Ростов-на-Дону"));
		items.add(getIt("", "Севастополь"));
		items.add(getIt("", "Смоленск"));
		
		return items;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_base);
        lv = (ListView) findViewById(R.id.base_list_view);
        adapt = new SimpleAdapter(this, getList(), 
        		R.layout.base_item,
        		new String[] { "numb", "text" },
                new int[] { R.id.text1, R.id.text2 });
        
        // Задаем адаптер
        lv.setAdapter(adapt);
        
        // A transparent cache hint stops the list from painting a solid colour behind the rows
        // while it scrolls.
        lv.setCacheColorHint(Color.TRANSPARENT);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The detail screen opens only when GibddInfo.items holds a non-null entry at the
				// same position as the tapped row.
				if(GibddInfo.items.get(position) != null)
				{
					showInfo(position);
				}
			}
        });
    }
}
