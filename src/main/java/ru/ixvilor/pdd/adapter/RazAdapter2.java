/*
 * An adapter whose rows are all built in the constructor and cached by position. getView returns
 * the cached view and ignores convertView and parent. Item text is parsed as HTML, and each image
 * comes from img at the same index, so img needs at least as many entries as values.
 */
package ru.ixvilor.pdd.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.ixvilor.pddfree.R;

public class RazAdapter2 extends ArrayAdapter<String> {
	private Integer[] img;
	private int layId;
	private int viewId;

	private LayoutInflater mInflater;
	private Map<Integer, View> views;

	public RazAdapter2(Context context, int layId, int viewId,
			List<String> values, Integer[] img) {
		super(context, layId, viewId, values);
		this.img = img;
		this.layId = layId;
		this.viewId = viewId;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		views = new HashMap<Integer, View>();
		for (int i = 0; i < values.size(); i++) {
			// Inflating every row up front means getView never inflates, at the cost of holding
			// one view per item.
			views.put(i, createViewFromResource(i));
		}
	}

	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return views.get(position);
	}

	private View createViewFromResource(int position) {
		// The view is inflated with no parent, because none exists at construction time, so the
		// layout_ attributes on the root of the XML are not applied.
		View view = mInflater.inflate(layId, null, false);
		TextView text = (TextView) view.findViewById(viewId);
		String item = getItem(position);
		text.setText(Html.fromHtml(item));
		ImageView imgView = (ImageView) view.findViewById(R.id.imageRaz);
		imgView.setImageResource(img[position]);
		return view;
	}
}
