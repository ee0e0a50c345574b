/*
 * Base of the UI tests: before each test it puts main back to a first-run state, then builds,
 * starts and lays out the activity with Robolectric. It also gives helpers that press dialog
 * buttons, read, click and long-press list rows, and send touches. Message boxes wait in a loop
 * that dispatches main-looper messages, which is why a click posted by answer runs while the box
 * is open.
 */
package syrotia.pratique;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.objects.ListViewWrapper;

/** Launches main as Android does, on a new process state, and drives it as a person would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected ActivityController<main> controller;
	protected main activity;

	/**
	 * Sets isFirst and, through reflection, the private static processGlobalsRun flag as a new
	 * process would have them, so main runs its start-up again instead of reusing the static state
	 * an earlier test left.
	 */
	@Before
	public void launch() throws Exception {
		main.isFirst = true;
		Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
		globalsRun.setAccessible(true);
		globalsRun.set(null, false);
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		layout();
	}

	/** Lets the posted work run, the first layout pass among it. */
	protected static void layout() {
		// Advances the paused main looper's clock by 10 ms and runs every task due by then, the
		// delayed ones included.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}

	protected boolean keyboard() {
		// Reads Robolectric's record of whether the soft keyboard is shown.
		return shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
	}

	/** Presses the button of the next message box; call it before the action that opens the box. */
	protected static void answer(int button) {
		// If the action opens no box, the post runs at the next idle instead and clicks the latest
		// older box, or fails when there is none.
		new Handler(Looper.getMainLooper()).post(() -> dialog().getButton(button).performClick());
	}

	/**
	 * Null until some dialog has been shown during the test.
	 */
	protected static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	protected static String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	/**
	 * The adapter's items must be Strings, or the cast fails.
	 */
	protected static List<String> lines(ListViewWrapper list) {
		ListAdapter adapter = list.getObject().getAdapter();
		List<String> lines = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			lines.add((String) adapter.getItem(i));
		return lines;
	}

	/**
	 * The line must be in the list, since indexOf gives -1 for a missing one.
	 */
	protected static void click(ListViewWrapper list, String line) {
		int position = lines(list).indexOf(line);
		list.getObject().performItemClick(null, position, position);
	}

	/**
	 * Calls the long-click listener directly with a null view, so the list must already have a
	 * listener.
	 */
	protected static void longClick(ListViewWrapper list, String line) {
		ListView view = list.getObject();
		int position = lines(list).indexOf(line);
		view.getOnItemLongClickListener().onItemLongClick(view, null, position, position);
	}

	protected static void touch(ListViewWrapper list, int action, float y) {
		// Down time and event time are 0, x is always 10 and the meta state is 0; only the action
		// and y vary.
		list.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
	}
}
