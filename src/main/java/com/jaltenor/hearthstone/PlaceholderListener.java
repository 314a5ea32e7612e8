package com.jaltenor.hearthstone;

import com.jaltenor.hearthstone.widget.SlideListener;

/**
 * Implements SlideListener with no behaviour. The activity argument is ignored.
 */
public class PlaceholderListener implements SlideListener {
	
	PlaceholderListener(MainActivity activity) {
             
	}

}
