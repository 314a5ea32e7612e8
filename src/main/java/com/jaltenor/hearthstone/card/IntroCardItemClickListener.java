/*
 * Handles taps on the card grid. A nonzero item id opens CardDetailViewPager with the list's
 * search string or class name, plus the tapped id as "cardPosition", which that screen converts
 * into a page index. An id of 0 counts as an empty cell and only shows a toast.
 */
package com.jaltenor.hearthstone.card;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class IntroCardItemClickListener implements AdapterView.OnItemClickListener{
	
	private IntroCardList list;
	
	IntroCardItemClickListener(IntroCardList list)
	{
		this.list = list;
	}

	@Override
	public final void onItemClick(AdapterView parent, View v, int position, long id) {
	    Log.i("my", "-- " +  list.cardInfo + " -- " + list.cardClass);
        
        if(id != 0) {

        	Intent intent = new Intent(list, CardDetailViewPager.class);
            
        	// Search text wins over the class name; if both are null or empty, the intent goes out
        	// with no extras.
        	if(list.cardInfo != null && !list.cardInfo.equals("")) {
        		intent.putExtra("cardInfo", list.cardInfo);
                Log.i("my", "  cardPosition -22-> " + Integer.parseInt(id + ""));
                // Integer.parseInt(id + "") narrows the long id through its decimal text, so an id
                // outside int range throws NumberFormatException.
                intent.putExtra("cardPosition", Integer.parseInt(id + ""));
            } else if(list.cardClass != null && !list.cardClass.equals("")) {
            	Log.i("my", "- cardClass - "+ list.cardClass);
            	intent.putExtra("cardClass", list.cardClass);
                Log.i("my", "  cardPosition -22-> " + Integer.parseInt(id + ""));
            	intent.putExtra("cardPosition", Integer.parseInt(id + ""));            	
            }  
            list.startActivity(intent);  
            
            list.overridePendingTransition(com.jaltenor.hearthstone.R.anim.in_next_anim, 
	    		com.jaltenor.hearthstone.R.anim.out_wait_anim); 
		} else {
			Log.i("my", "-空卡-");
			Toast.makeText(list, "-空卡-",
					Toast.LENGTH_SHORT).show();
		}
	}
}
