/*
 * Draws a mana curve as a row of fixed columns, one per position, each showing the count a
 * SparseIntArray holds under that position. Bars are scaled against AppConstants.maxCostCount, and
 * positions absent from the array count as zero.
 */
package com.jaltenor.hearthstone.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltenor.hearthstone.R;
import com.jaltenor.hearthstone.database.AppConstants;

public final class ManaCurveAdapter extends BaseAdapter {

	private SparseIntArray counts;
	/**
	 * getCount always reports this, so positions 0 to 12 are drawn whatever the array holds.
	 */
	private int columnCount = 13;
	private LayoutInflater inflater;
	private Context context;

	/**
	 * Leaves counts and inflater unset; the two-argument constructor is needed before views are
	 * bound.
	 */
	public ManaCurveAdapter() {

	}

	public ManaCurveAdapter(SparseIntArray array, Context context) {
		setCounts(array);
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public final void setCounts(SparseIntArray array) {
		if (array != null) {
			counts = array;
		} else {
			counts = new SparseIntArray();
		}
	}

	public final int getCount() {
		return columnCount;
	}

	public final Object getItem(int position) {
		return counts.get(position, 0);
	}

	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Bar height example: with maxCostCount 9 and count 3, 120 * 3 / 10 = 36, plus 1 gives 37 px;
	 * a zero count still gets a 1 px bar.
	 */
	public final View getView(int position, View convertView, ViewGroup parent) {
		ManaCurveViewHolder holder = null;
		if (convertView == null) {
			holder = new ManaCurveViewHolder(this);
			convertView = inflater.inflate(R.layout.curve_column, null);
			WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
	    	// Sized only when a column is first inflated: on a 1080 px wide screen, 1080 / 13 =
	    	// 83, minus 5 gives 78 px wide, and 120 px high.
	    	convertView.setLayoutParams(new AbsListView.LayoutParams(wm.getDefaultDisplay().getWidth()/columnCount-5, 120));
			holder.countView = (TextView) convertView.findViewById(R.id.text_curve_column_count);
			holder.barView = (TextView) convertView.findViewById(R.id.text_curve_column_bar);
			convertView.setTag(holder);
		} else {
			holder = (ManaCurveViewHolder) convertView.getTag();
		}

		// Bar height is scaled to the largest count, 120 px at most
		holder.barView.setHeight((int) (120.0 * ((float) counts.get(position, 0) / (AppConstants.maxCostCount + 1.0))) + 1);

		// Short bars show the count above them, tall bars show it inside
		if ((AppConstants.maxCostCount + 1) / counts.get(position, 1) >= 2) {
			holder.countView.setText(counts.get(position, 0) + "");
			holder.barView.setText("");
		} else {
			holder.countView.setText("");
			holder.barView.setText(counts.get(position, 0) + "");
		}
		return convertView;

	}

}
