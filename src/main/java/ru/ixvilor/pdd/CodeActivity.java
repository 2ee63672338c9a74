/*
 * Shows a fixed list of Russian regions, each paired with its region code numbers, and opens a
 * detail screen for a tapped row. onCreate builds the rows with getList, where each row is a
 * two-key map made by getIt, and binds them through a SimpleAdapter to two text views of the item
 * layout. A tap sends the row's position, not its code, to GibddInfoActivity through showInfo. The
 * click handler looks in GibddInfo.items at that same position first, so the row order here must
 * match that indexing.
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

public class CodeActivity extends ActionBarActivity {
	/**
	 * Assigned in onCreate from the inflated layout, and null before then.
	 */
	private ListView lv = null;
	/**
	 * Built once in onCreate over a fresh list from getList, and kept for the activity's lifetime.
	 */
	private SimpleAdapter adapt;
	
	
	/**
	 * Starts GibddInfoActivity with the row index stored under the extra key "list_number", which
	 * the receiving screen must read with the same key. For example, tapping the fourth row sends
	 * 3.
	 */
	private void showInfo(int i) {
		Intent intent = new Intent();
		intent.setClass(this, GibddInfoActivity.class);
        Bundle b = new Bundle();
        b.putInt("list_number", i);
        
        intent.putExtras(b);
        
    	startActivity(intent);
		
	}
	
	/**
	 * Builds one row. The keys "numb" and "text" must match the from-array in onCreate, or the
	 * adapter gets no value for those views.
	 */
	private Map<String, String> getIt(String numb,String text) {
        Map<String, String> it = new HashMap<String, String>();
        it.put("numb", numb);
        it.put("text", text);
        
        return it;
    }
	
	/**
	 * Returns a new list on each call. Its order is both the display order and the index sent on a
	 * tap. A region with several codes keeps them all in one comma-separated string.
	 */
	private List<Map<String, ?>> getList() {
        List<Map<String, ?>> items = new ArrayList<Map<String, ?>>();
        
        // This is position 0; each following add takes the next position.
        items.add(getIt("01", "Республика Адыгея"));
        items.add(getIt("02, 102", "Республика Башкортостан"));
        items.add(getIt("03, 103", "Республика Бурятия"));
        items.add(getIt("04", "Республика Алтай"));
        items.add(getIt("05", "Республика Дагестан"));
        items.add(getIt("06", "Республика Ингушетия"));
        items.add(getIt("07", "Кабардино-Балкарская Республика"));
        items.add(getIt("08", "Республика Калмыкия"));
        items.add(getIt("09", "Республика Карачаево-Черкесия"));
        items.add(getIt("10", "Республика Карелия"));
        items.add(getIt("11", "Республика Коми"));
        items.add(getIt("12", "Республика Марий Эл"));
        items.add(getIt("13, 113", "Республика Мордовия"));
        items.add(getIt("14", "Республика Саха (Якутия)"));
        items.add(getIt("15", "Республика Северная Осетия — Алания"));
        items.add(getIt("16, 116", "Республика Татарстан"));
        items.add(getIt("17", "Республика Тыва"));
        items.add(getIt("18", "Удмуртская Республика"));
        items.add(getIt("19", "Республика Хакасия"));
        // Code 95 sits here, between 19 and 21, at position 19. So positions do not follow code
        // numbers, and no row holds code 20.
        items.add(getIt("95", "Чеченская республика"));
        items.add(getIt("21, 121", "Чувашская Республика"));
        items.add(getIt("22", "Алтайский край"));
        items.add(getIt("23, 93, 123", "Краснодарский край"));
        items.add(getIt("24, 84, 88, 124", "Красноярский край"));
        items.add(getIt("25, 125, 725", "Приморский край"));
        items.add(getIt("26, 126", "Ставропольский край"));
        items.add(getIt("27, 127", "Хабаровский край"));
        items.add(getIt("28", "Амурская область"));
        items.add(getIt("29", "Архангельская область"));
        items.add(getIt("30", "Астраханская область"));
        items.add(getIt("31", "Белгородская область"));
        items.add(getIt("32", "Брянская область"));
        items.add(getIt("33", "Владимирская область"));
        items.add(getIt("34, 134", "Волгоградская область"));
        items.add(getIt("35", "Вологодская область"));
        items.add(getIt("36, 136", "Воронежская область"));
        items.add(getIt("37", "Ивановская область"));
        items.add(getIt("38, 85, 138", "Иркутская область"));
        items.add(getIt("39, 91", "Калининградская область"));
        items.add(getIt("40", "Калужская область"));
        items.add(getIt("41", "Камчатский край"));
        items.add(getIt("42, 142", "Кемеровская область"));
        items.add(getIt("43", "Кировская область"));
        items.add(getIt("44", "Костромская область"));
        items.add(getIt("45", "Курганская область"));
        items.add(getIt("46", "Курская область"));
        items.add(getIt("47", "Ленинградская область"));
        items.add(getIt("48", "Липецкая область"));
        items.add(getIt("49", "Магаданская область"));
        // The embedded \n splits this long code string over two lines in its text view.
        items.add(getIt("50, 90, 150, 190, \n750, 790", "Московская область"));
        items.add(getIt("51", "Мурманская область"));
        items.add(getIt("52, 152", "Нижегородская область"));
        items.add(getIt("53", "Новгородская область"));
        items.add(getIt("54, 154", "Новосибирская область"));
        items.add(getIt("55", "Омская область"));
        items.add(getIt("56", "Оренбургская область"));
        items.add(getIt("57", "Орловская область"));
        items.add(getIt("58", "Пензенская область"));
        items.add(getIt("59, 81, 159", "Пермский край"));
        items.add(getIt("60", "Псковская область"));
        items.add(getIt("61, 161", "Ростовская область"));
        items.add(getIt("62", "Рязанская область"));
        items.add(getIt("63, 163", "Самарская область"));
        items.add(getIt("64, 164", "Саратовская область"));
        items.add(getIt("65", "Сахалинская область"));
        items.add(getIt("66, 96, 196", "Свердловская область"));
        items.add(getIt("67", "Смоленская область"));
        items.add(getIt("68", "Тамбовская область"));
        items.add(getIt("69", "Тверская область"));
        items.add(getIt("70", "Томская область"));
        items.add(getIt("71", "Тульская область"));
        items.add(getIt("72", "Тюменская область"));
        items.add(getIt("73, 173", "Ульяновская область"));
        items.add(getIt("74, 174", "Челябинская область"));
        items.add(getIt("75, 80", "Забайкальский край"));
        items.add(getIt("76", "Ярославская область"));
        // This is the longest code string, also split with \n.
        items.add(getIt("77, 97, 99, 177, 197, \n199, 777, 797, 799", "г. Москва"));
        items.add(getIt("78, 98, 178", "г. Санкт-Петербург"));
        items.add(getIt("79", "Еврейская автономная область"));
        items.add(getIt("82", "Республика Крым"));
        items.add(getIt("83", "Ненецкий автономный округ"));
        items.add(getIt("86, 186", "Ханты-Мансийский автономный округ Югра"));
        items.add(getIt("87", "Чукотский автономный округ"));
        items.add(getIt("89", "Ямало-Ненецкий автономный округ"));
        items.add(getIt("92", "г. Севастополь"));
        // The last row, at position 85, so the adapter holds 86 rows. GibddInfo.items is read at
        // these same positions.
        items.add(getIt("94", "Территории, находящиеся за пределами РФ и обслуживаемые Управлением режимных объектов МВД России"));
        return items;
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the list view lookup finds nothing.
        setContentView(R.layout.list_base);
        
        lv = (ListView) findViewById(R.id.base_list_view);
        // The from-keys and to-ids pair by index: "numb" fills text1 and "text" fills text2.
        adapt = new SimpleAdapter(this, getList(), R.layout.base_item,
                new String[] {"numb", "text"},
                new int[] {R.id.text1, R.id.text2});
        
        
        lv.setAdapter(adapt);
        // A transparent cache hint, so the list background is not painted over with a solid
        // colour while scrolling.
        lv.setCacheColorHint(Color.TRANSPARENT);
        // Only the position is used from the click; the row's map is not read here.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        
        {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// A null entry at the tapped position ends the handler, so such rows open nothing.
			if(GibddInfo.items.get(position)==null)
				return;
			showInfo(position);
			}
        });
	}
}
