/*
 * Shows each LabelItem as a row whose text and background resource come from the item, recycling
 * rows through a LabelViewHolder kept as the view tag.
 */
package com.jaltenor.hearthstone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltenor.hearthstone.R;
import com.jaltenor.hearthstone.model.LabelItem;

import java.util.ArrayList;
import java.util.List;

public final class LabelAdapter extends BaseAdapter {

	private List labels;
	private Context context;

	/**
	 * Leaves labels and context null; the two-argument constructor is needed before the list asks
	 * for counts or views.
	 */
	public LabelAdapter() {
		
	}

	/**
	 * A null list is replaced by an empty one, so getCount returns 0.
	 */
	public LabelAdapter(Context ctx, List labelList) {
		try {
			context = ctx;
			if (labelList == null) {
				labels = new ArrayList();
			} else {
				labels = labelList;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final List getLabels() {
		return labels;
	}

	public final int getCount() {
		return labels.size();
	}

	public final Object getItem(int position) {
		return labels.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		LabelViewHolder holder = null;
		if (convertView == null) {
			// The inflater is fetched from the stored context each time a new row is built.
			convertView = LayoutInflater.from(context).inflate(R.layout.label_item, null);
			holder = new LabelViewHolder();
			holder.labelView = (TextView) convertView.findViewById(R.id.text_title_label_item);
			convertView.setTag(holder);
		} else {
			holder = (LabelViewHolder) convertView.getTag();
		}

		holder.labelView.setText(((LabelItem) labels.get(position)).getText());
		holder.labelView.setBackgroundResource(((LabelItem) labels.get(position)).getBackgroundResource());
		return convertView;
	}

}
