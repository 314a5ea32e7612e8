package com.jaltenor.hearthstone;

import com.jaltenor.hearthstone.widget.ItemListener;

/**
 * Implements ItemListener with no behaviour. The activity argument is ignored.
 */
public class PlaceholderListener implements ItemListener {
	
	PlaceholderListener(MainActivity activity) {
             
	}

}
