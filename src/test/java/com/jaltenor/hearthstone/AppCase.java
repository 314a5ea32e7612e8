/*
 * Base of the app's tests. Robolectric is the host: each test starts as a fresh install (no
 * database file, no current deck), and the helpers below do what Android would do between screens.
 */
package com.jaltenor.hearthstone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;

import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.database.CardDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
	static final File DB_FILE = new File("/data/data/com.jaltenor.hearthstone/database/hearthstonedb.db");

	@Before
	public void freshInstall() throws Exception {
		DB_FILE.delete();
		setField(CardDatabase.class, null, "instance", null);
		setField(MainActivity.class, null, "backPressCount", 0);
		AppConstants.currentDeckName = "";
		AppConstants.classFilter = "";
		AppConstants.selectedCards = ";";
		AppConstants.totalCost = 0;
		AppConstants.maxCostCount = 0;
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().windowFocusChanged(true).get();
	}

	/** Starts the screen that the intent names, as Android would. */
	static Activity start(Intent intent) throws ClassNotFoundException {
		return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/** The intent that the activity started next, once the main looper and the loader are done. */
	static Intent next(Activity activity) throws InterruptedException {
		return StartApp.nextStarted(activity);
	}

	/** First start from the launcher, the welcome pages, then a tap on the third page. */
	static MainActivity startMain() throws Exception {
		Activity welcome = start(next(start(Loading.class, null)));
		Gallery gallery = (Gallery) welcome.findViewById(R.id.activity_welcome_gallery);
		gallery.performItemClick(gallery.getChildAt(2), 2, 2);
		return (MainActivity) start(next(welcome));
	}

	/** The screen goes to the background and comes back, as when another screen closes. */
	static void resume(Activity activity) {
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity);
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static View dialogView() {
		return shadowOf(dialog()).getView();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static int resource(android.widget.ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static void assertStarted(Class<?> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	static void setField(Class<?> type, Object owner, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(owner, value);
	}
}
