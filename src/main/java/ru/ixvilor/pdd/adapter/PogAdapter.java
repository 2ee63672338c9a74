/*
 * Shows police ranks as rows that cannot be clicked, each with an insignia image. A row takes its
 * text from the static items list and its image from img at the same position, so the 17 names and
 * 17 drawables must stay in matching order. The values array passed to the constructor sets only
 * the row count in ArrayAdapter, and a position of 17 or more would index past both lists.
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

import ru.ixvilor.pddfree.R;

public class PogAdapter extends ArrayAdapter<String> {
	private final Context context;

	/**
	 * Static and filled once in the static block when the class loads, so every instance shares
	 * the same list.
	 */
	public static ArrayList<String> items = new ArrayList<String>();

	private Integer[] img = { R.drawable.pog1, R.drawable.pog2, R.drawable.pog3, R.drawable.pog4,
			R.drawable.pog5, R.drawable.pog6, R.drawable.pog7, R.drawable.pog8, R.drawable.pog9,
			R.drawable.pog10, R.drawable.pog11, R.drawable.pog12, R.drawable.pog13,
			R.drawable.pog14, R.drawable.pog15, R.drawable.pog16, R.drawable.pog17, };

	static {
		items.add("Рядовой полиции");
		items.add("Младший сержант полиции");
		items.add("Сержант полиции");
		items.add("Старший сержант полиции");
		items.add("Старшина полиции");
		items.add("Прапорщик полиции");
		items.add("Старший прапорщик полиции");
		items.add("Младший лейтенант полиции");
		items.add("Лейтенант полиции");
		items.add("Старший лейтенант полиции");
		items.add("Капитан полиции");
		items.add("Майор полиции");
		items.add("Подполковник полиции");
		items.add("Полковник полиции");
		items.add("Генерал-майор полиции");
		items.add("Генерал-лейтенант полиции");
		items.add("Генерал-полковник полиции");
	}

	public PogAdapter(Context context, String[] values) {
		super(context, R.layout.pog_item, values);
		this.context = context;
	}

	/**
	 * Returning false for every position makes all rows non-clickable.
	 */
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on each call, and convertView is never reused.
		View rowView = inflater.inflate(R.layout.pog_item, parent, false);
		TextView description = (TextView) rowView.findViewById(R.id.descrPog);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.imagePog);
		description.setText(items.get(position));
		imageView.setImageResource(img[position]);
		return rowView;
	}

}
