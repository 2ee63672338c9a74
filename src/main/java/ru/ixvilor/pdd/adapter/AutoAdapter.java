/*
 * Shows a fixed catalogue of car makes as list rows, each with a name, a country label and a logo.
 * The static block fills the shared items list once when the class loads, and the img array holds
 * drawable ids in the same order, so one index picks both the text and the picture. The
 * constructor inflates and fills every row up front and stores it in views by position. getView
 * then only hands back those stored rows, and isEnabled marks every position as disabled, so the
 * list is display-only.
 */
package ru.ixvilor.pdd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.ixvilor.pddfree.R;

/**
 * Extends ArrayAdapter only for its item count and list plumbing. The String values passed in
 * decide how many positions the list asks for, but their text never reaches the screen because
 * getView returns the rows built from items.
 */
public class AutoAdapter extends ArrayAdapter<String> {

	/**
	 * Prebuilt rows keyed by list position, inflated with this adapter's context.
	 */
	private Map<Integer, View> views = new HashMap<Integer, View>();
	/**
	 * Static and public, so every adapter instance and any other class share one list. It is
	 * filled by the static block before any constructor can run. Each constructor reads it once,
	 * so a change made later does not alter rows that are already built.
	 */
	public static ArrayList<Map<String, String>> items = new ArrayList<Map<String, String>>();
	/**
	 * Parallel to items: entry i here is the logo for items.get(i). The two must keep the same
	 * order and img must be at least as long as items, or the constructor's img[i] lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private Integer[] img = {
			R.drawable.acura, R.drawable.alfaromeo, R.drawable.alpina, R.drawable.ascari, R.drawable.astonmartin, R.drawable.audi, R.drawable.autobianchi, 
			R.drawable.avtovaz, R.drawable.azlk, R.drawable.baojun, R.drawable.baw, R.drawable.bentley, R.drawable.bmw, R.drawable.bugatti, R.drawable.buick,
			    R.drawable.byd, R.drawable.cadillac, R.drawable.chery, R.drawable.chevrolet, R.drawable.chrysler, R.drawable.citroen, R.drawable.dacia,
			    R.drawable.daewoo, R.drawable.daf, R.drawable.daihatsu, R.drawable.denza, R.drawable.detomaso, R.drawable.dodge, R.drawable.emobile,
			    R.drawable.facelvega, R.drawable.ferrari, R.drawable.fiat, R.drawable.ford, R.drawable.gaz, R.drawable.geely, R.drawable.gm,
			    R.drawable.greatwall, R.drawable.haima, R.drawable.holden, R.drawable.honda, R.drawable.hummer, R.drawable.hyundai, R.drawable.infiniti,
			    R.drawable.isuzu, R.drawable.iveco, R.drawable.izh, R.drawable.jaguar, R.drawable.jeep, R.drawable.kamaz, R.drawable.kia,
			    R.drawable.lamborghini, R.drawable.lancia, R.drawable.landrover, R.drawable.laz, R.drawable.lexus, R.drawable.liaz, R.drawable.lifan,
			    R.drawable.lincoln, R.drawable.lotus, R.drawable.man, R.drawable.maserati, R.drawable.maybach, R.drawable.mazda, R.drawable.mercedes,
			    R.drawable.mercury, R.drawable.mg, R.drawable.mini, R.drawable.mitsubishi, R.drawable.neoplan, R.drawable.nissan, R.drawable.oldsmobile,
			    R.drawable.opel, R.drawable.packard, R.drawable.pagani, R.drawable.peugeot, R.drawable.plymouth, R.drawable.pontiac, R.drawable.porshe,
			    R.drawable.proton, R.drawable.renault, R.drawable.roewe, R.drawable.rollsroyce, R.drawable.rover, R.drawable.saab, R.drawable.saturn,
			    R.drawable.scion, R.drawable.seat, R.drawable.seaz, R.drawable.skoda, R.drawable.smart, R.drawable.soueast, R.drawable.spyker,
			    R.drawable.ssangyong, R.drawable.studebekker, R.drawable.subaru, R.drawable.suzuki, R.drawable.tagaz, R.drawable.tata, R.drawable.tatra,
			    R.drawable.tesla, R.drawable.toyota, R.drawable.tvr, R.drawable.uaz, R.drawable.vauxhall, R.drawable.volkswagen, R.drawable.volvo,
			    R.drawable.yamaha, R.drawable.zastava, R.drawable.zaz, R.drawable.zil };		
	
	static{
		
		// One map per make with the keys "name" and "descr", which are the exact keys the
		// constructor reads back. A missing key would give null and an empty TextView.
		Map<String, String> mp = new HashMap<String, String>();

		// Index 0 pairs with img[0], R.drawable.acura, so Acura gets that logo.
		mp.put("name", "Acura");
		mp.put("descr", "Япония");
		items.add(mp);
		
		// A fresh map is needed before each entry. Reusing the previous map would put the same
		// object in the list again, so every row would show the last make written into it.
		mp = new HashMap<String, String>();
		mp.put("name", "Alfa Romeo");
		mp.put("descr", "Италия");
		items.add(mp);

		mp = new HashMap<String, String>();
		mp.put("name", "Alpina");
		mp.put("descr", "Германия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Ascari");
		mp.put("descr", "Англия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Aston Martin");
		mp.put("descr", "Англия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Audi");
		mp.put("descr", "Германия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Autobianchi");
		mp.put("descr", "Италия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		// Index 7, the eighth add, lines up with img[7], R.drawable.avtovaz.
		mp.put("name", "АвтоВАЗ");
		mp.put("descr", "Россия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		// Pairing is by position only: this entry is index 8 and so shows img[8], R.drawable.azlk,
		// whatever the name says.
		mp.put("name", "Москвич");
		mp.put("descr", "Россия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Baojun");
		mp.put("descr", "Китай");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "BAW");
		mp.put("descr", "Китай");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Bentley");
		mp.put("descr", "Англия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "BMW");
		mp.put("descr", "Германия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Bugatti");
		mp.put("descr", "Франция");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Buick");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "BYD");
		mp.put("descr", "Китай");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Cadillac");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Chery");
		mp.put("descr", "Китай");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Chevrolet");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Chrysler");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Citroen");
		mp.put("descr", "Франция");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Dacia");
		mp.put("descr", "Румыния");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Daewoo");
		mp.put("descr", "Южная Корея");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "DAF");
		mp.put("descr", "Нидерланды");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Daihatsu");
		mp.put("descr", "Япония");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Denza");
		mp.put("descr", "Китай-Германия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "De Tomaso");
		mp.put("descr", "Италия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Dodge");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Ё-мобиль");
		mp.put("descr", "Россия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Facel Vega");
		mp.put("descr", "Франция");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Ferrari");
		mp.put("descr", "Италия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "FIAT");
		mp.put("descr", "Италия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Ford");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "ГАЗ");
		mp.put("descr", "Россия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Geely");
		mp.put("descr", "Китай");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "General Motors");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Great Wall");
		mp.put("descr", "Китай");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Haima");
		mp.put("descr", "Китай");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Holden");
		mp.put("descr", "Австралия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Honda");
		mp.put("descr", "Япония");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Hummer");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Hyundai");
		mp.put("descr", "Южная Корея");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Infiniti");
		mp.put("descr", "Япония");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Isuzu");
		mp.put("descr", "Япония");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Iveco");
		mp.put("descr", "Италия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "ИжАвто");
		mp.put("descr", "Россия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Jaguar");
		mp.put("descr", "Англия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Jeep");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "КамАЗ");
		mp.put("descr", "Россия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Kia");
		mp.put("descr", "Южная Корея");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Lamborghini");
		mp.put("descr", "Италия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Lancia");
		mp.put("descr", "Италия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Land Rover");
		mp.put("descr", "Англия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "ЛАЗ");
		mp.put("descr", "Украина");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Lexus");
		mp.put("descr", "Япония");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "ЛиАЗ");
		mp.put("descr", "Россия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Lifan");
		mp.put("descr", "Китай");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Lincoln");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Lotus");
		mp.put("descr", "Англия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "MAN");
		mp.put("descr", "Германия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Maserati");
		mp.put("descr", "Италия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Maybach");
		mp.put("descr", "Германия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Mazda");
		mp.put("descr", "Япония");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		// Inserting or removing an entry anywhere in this block shifts every later index by one.
		// The matching drawable must move in img at the same spot, or all following rows get the
		// wrong logo.
		mp.put("name", "Mercedes");
		mp.put("descr", "Германия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Mercury");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "MG");
		mp.put("descr", "Англия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Mini");
		mp.put("descr", "Англия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Mitsubishi");
		mp.put("descr", "Япония");
		items.add(mp);
				
		mp = new HashMap<String, String>();
		mp.put("name", "Neoplan");
		mp.put("descr", "Германия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Nissan");
		mp.put("descr", "Япония");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Oldsmobile");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Opel");
		mp.put("descr", "Германия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Packard");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Pagani");
		mp.put("descr", "Италия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Peugeot");
		mp.put("descr", "Франция");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Plymouth");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Pontiac");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Porsche");
		mp.put("descr", "Германия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Proton");
		mp.put("descr", "Малайзия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Renault");
		mp.put("descr", "Франция");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Roewe");
		mp.put("descr", "Китай");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Rolls-Royce");
		mp.put("descr", "Англия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Rover");
		mp.put("descr", "Англия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Saab");
		mp.put("descr", "Швеция");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Saturn");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Scion");
		mp.put("descr", "Япония");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "SEAT");
		mp.put("descr", "Испания");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "СеАЗ");
		mp.put("descr", "Россия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		// Names can hold any Unicode text, Latin or Cyrillic. The list order is the order of these
		// add calls, not an alphabetical sort.
		mp.put("name", "Škoda");
		mp.put("descr", "Чехия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Smart");
		mp.put("descr", "Германия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Soueast");
		mp.put("descr", "Китай");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Spyker");
		mp.put("descr", "Нидерланды");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "SsangYong");
		mp.put("descr", "Южная Корея");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Studebaker");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Subaru");
		mp.put("descr", "Япония");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Suzuki");
		mp.put("descr", "Япония");
		items.add(mp);
				
		mp = new HashMap<String, String>();
		mp.put("name", "ТагАЗ");
		mp.put("descr", "Россия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Tata");
		mp.put("descr", "Индия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Tatra");
		mp.put("descr", "Чехия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Tesla");
		mp.put("descr", "США");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Toyota");
		mp.put("descr", "Япония");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "TVR");
		mp.put("descr", "Англия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "УАЗ");
		mp.put("descr", "Россия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Vauxhall");
		mp.put("descr", "Англия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Volkswagen");
		mp.put("descr", "Германия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Volvo");
		mp.put("descr", "Швеция");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "Yamaha");
		mp.put("descr", "Япония");
		items.add(mp);
				
		mp = new HashMap<String, String>();
		mp.put("name", "Застава");
		mp.put("descr", "Сербия");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		mp.put("name", "ЗАЗ");
		mp.put("descr", "Украина");
		items.add(mp);
		
		mp = new HashMap<String, String>();
		// Last entry, so it pairs with the last drawable in img, R.drawable.zil. Appending a new
		// make here needs its drawable appended at the end of img too.
		mp.put("name", "ЗИЛ");
		mp.put("descr", "Россия");
		items.add(mp);
		
	}
	
	/**
	 * values is handed to ArrayAdapter, whose count is values.length. That length must not exceed
	 * items.size(), because views only holds rows for positions 0 to items.size() - 1.
	 */
	public AutoAdapter(Context context, String[] values) {
	    // R.layout.auto_item is passed to the superclass as the row layout. The superclass never
	    // inflates it here, because getView is overridden, but the constructor below inflates the
	    // same layout.
	    super(context, R.layout.auto_item, values);

	    // The inflater comes from the caller's context. The rows built with it therefore keep that
	    // context for as long as this adapter holds them.
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	    // Builds every row eagerly, one per item, instead of on demand. All rows stay in memory
	    // for the adapter's lifetime and no view is ever recycled.
	    for(int i=0; i<items.size(); i++){
		    // With a null root and attachToRoot false, the inflated view is returned on its own,
		    // and layout_ attributes on the root of auto_item are not applied until a parent lays
		    // it out.
		    View rowView = inflater.inflate(R.layout.auto_item, null, false);
		    // Достаем TextView и вставляем в него значение
		    TextView nameAuto = (TextView) rowView.findViewById(R.id.nameAuto);
		    // The ids nameAuto, descrAuto and imageAuto must exist in auto_item. Otherwise
		    // findViewById returns null and the setText or setImageResource call below throws
		    // NullPointerException.
		    TextView descrAuto = (TextView) rowView.findViewById(R.id.descrAuto);
		    ImageView imageView = (ImageView) rowView.findViewById(R.id.imageAuto);
		    // The text comes from the static items map for the same index, not from the values
		    // array given to the constructor.
		    nameAuto.setText(items.get(i).get("name"));
		    descrAuto.setText(items.get(i).get("descr"));
		    // Uses the same index i as items, which is why img and items must stay in step, for
		    // example i = 0 gives Acura with R.drawable.acura.
		    imageView.setImageResource(img[i]);
		    // The key is the autoboxed index. getView looks rows up by the exact position the list
		    // passes in.
		    views.put(i, rowView);
	    }
	  }

	  /**
	   * Returning false for every position makes ListView skip item clicks and selection for all
	   * rows, so nothing in this list can be picked.
	   */
	  @Override
	  public boolean isEnabled(int position) {
	    return false;
	  }
	
	/**
	 * Ignores convertView and parent and returns the prebuilt row, so the same View object comes
	 * back each time a position is shown.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// HashMap.get returns null for a position with no stored row, which can only happen when
		// the list asks for an index at or beyond items.size().
		return views.get(position);
	}	
}
