/*
 * Checks the state right after launch, then what pausing and recreating do. After launch, both
 * databases have been copied to the external files folder when external storage is writable, and
 * to the internal one otherwise, and the home page shows its 25-line menu. A click while the
 * activity is paused changes nothing, a recreated activity becomes main.mostCurrent, and the
 * database object outlives the recreation.
 */
package syrotia.pratique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.io.File;

import org.junit.Test;

import anywheresoftware.b4a.keywords.Common;

public class LaunchTest extends AppTest {
	@Test
	public void firstRunCopiesTheDatabasesAndShowsTheHomePage() {
		// Picks the folder the same way main is expected to, so the checks look where the files
		// were written.
		String dir = Common.File.getExternalWritable() ? Common.File.getDirDefaultExternal() : Common.File.getDirInternal();
		assertTrue(new File(dir, "thaifr.db").exists());
		assertTrue(new File(dir, "notes.db").exists());
		assertEquals("Acceuil", main._page);
		assertEquals(25, lines(activity._listmenu).size());
		assertEquals("La cuisine", lines(activity._listmenu).get(2));
		assertEquals("A propos...", lines(activity._listmenu).get(24));
		assertEquals("Rechercher", activity._rechercher.getText());
		// The "plus" button has no field here and is found by its tag; the printed line is only
		// for a person reading the test output.
		String plus = ((TextView) activity.getWindow().getDecorView().findViewWithTag("plus")).getText().toString();
		System.out.println("Home page \"" + main._page + "\": buttons [" + activity._rechercher.getText() + "] ["
				+ activity._note.getText() + "] [" + plus + "], menu " + lines(activity._listmenu));
	}

	@Test
	public void pauseResumeAndRecreationGoThroughMain() {
		Object database = main._mabase;
		controller.pause();
		// While paused, main.mostCurrent is null and clicks are ignored, so the page stays
		// "Acceuil" until resume.
		assertNull(main.mostCurrent);
		click(activity._listmenu, "Les nombres");
		assertEquals("Acceuil", main._page);
		controller.resume();
		layout();
		click(activity._listmenu, "Les nombres");
		assertEquals("base", main._page);

		controller.recreate();
		layout();
		main next = controller.get();
		assertNotSame(activity, next);
		assertSame(next, main.mostCurrent);
		assertEquals("Acceuil", main._page);
		assertEquals(25, lines(next._listmenu).size());
		// The object held in main._mabase is the same one after recreation, so the database is not
		// opened again.
		assertSame(database, main._mabase);
	}
}
