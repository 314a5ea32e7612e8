/*
 * Opens the card database, then leaves the Loading screen for WelcomeLoad. run keeps a fixed
 * order: CardDatabase.init with the application comes before getInstance, hearthstonedb.db is
 * opened before WelcomeLoad starts, and only then is Loading finished and given its slide
 * transition.
 */
package com.jaltenor.hearthstone;

import android.content.Intent;

import com.jaltenor.hearthstone.database.CardDatabase;

final class DatabaseLoader implements Runnable {
    private Loading loading;
    
	DatabaseLoader(Loading loading) {
		this.loading = loading;
	}

    /* 启动主入口 */
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
    public final void run() {
    	CardDatabase.init(loading.getApplication());
    	CardDatabase.getInstance().openDatabase("hearthstonedb.db");
    
        Intent intent_main = new Intent(loading,WelcomeLoad.class);
        loading.startActivity(intent_main);
        loading.finish();
        loading.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);  
    }
}
