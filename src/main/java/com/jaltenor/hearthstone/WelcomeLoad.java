/*
 * Welcome screen that DatabaseLoader starts once the database is open. onCreate builds three
 * LabelItems from paired welcome strings and drawables, hands them to a LabelAdapter on the
 * Gallery, sizes the FlowIndicator from the adapter, and attaches selection and click listeners
 * built with this activity. onPause and onResume each call ActivityTracker after the superclass
 * method.
 */
package com.jaltenor.hearthstone;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Gallery;

import com.util.stats.ActivityTracker;
import com.jaltenor.hearthstone.model.LabelItem;
import com.jaltenor.hearthstone.widget.FlowIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎界面
 */
public class WelcomeLoad extends Activity{
	/* 初始化资源 */
	private List pages  ;
	FlowIndicator indicator ;
	
    private com.jaltenor.hearthstone.adapter.LabelAdapter pageAdapter;
    private Gallery gallery;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		
		indicator = (FlowIndicator) findViewById(R.id.activity_welcome_fi) ;
		gallery = (Gallery) findViewById(R.id.activity_welcome_gallery);
		
		pages = new ArrayList();
		// Each page pairs the string and the drawable of the same number, in the order 1, 2, 3.
		pages.add(new LabelItem(getString(R.string.welcome_1), R.drawable.welcome_01));
		pages.add(new LabelItem(getString(R.string.welcome_2), R.drawable.welcome_02));
		pages.add(new LabelItem(getString(R.string.welcome_3), R.drawable.welcome_03));
		
		pageAdapter = new com.jaltenor.hearthstone.adapter.LabelAdapter(this,pages);
		gallery.setAdapter(pageAdapter);
		
		// The dot count is read back from the adapter's getLabels list rather than from pages, so
		// the indicator follows what the adapter reports.
		indicator.setDotCount(pageAdapter.getLabels().size()) ;
		gallery.setOnItemSelectedListener(new SpinnerSelectListener(this));
		gallery.setOnItemClickListener(new WelcomeItemClickListener(this));
		
	}
    @Override
    protected void onPause() {
        super.onPause();
        ActivityTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.onResume(this);
    }
}
