/*
 * Tests the topic pages opened from the menu: each ordinary menu item must list rows of its own
 * table. It covers the filter field, which searches the French or the Thai column depending on the
 * direction button, and the word panel, whose top touches keep between main._hlimit and main._h.
 * It also covers adding a favourite from the panel's button or a long press, which needs a
 * positive answer and never stores a word twice. Favourites are counted in notes.db through
 * main._basenote.
 */
package syrotia.pratique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** A topic list, its word panel and adding a favourite from it. */
public class TopicTest extends AppTest {
	/**
	 * These items open other kinds of pages, not a topic list, so the loop below skips them.
	 */
	private static final List<String> SPECIAL = Arrays.asList("La grammaire Thai", "Les tons", "Choses utiles...",
			"A propos...");

	/**
	 * Gives the count as text, so the checks compare against "0" and "1".
	 */
	private static String notes(String fr) {
		return main._basenote.ExecQuerySingleResult2("select count(*) from note where fr=?", new String[] { fr });
	}

	@Test
	public void aMenuItemListsTheRowsOfItsTable() {
		click(activity._listmenu, "Boire et manger");
		assertEquals("base", main._page);
		assertEquals("Boire et manger", activity._titre.getText());
		assertEquals(Arrays.asList("J’ai faim", "J’ai soif", "L’addition s’il vous plaît", "Pas épicé"),
				lines(activity._listview1));
	}

	@Test
	public void everyTopicOfTheMenuHasItsTable() throws Exception {
		for (String item : lines(activity._listmenu)) {
			if (SPECIAL.contains(item))
				continue;
			click(activity._listmenu, item);
			assertFalse(item, lines(activity._listview1).isEmpty());
			// Returns to the home page before the next item.
			main._charge_page_accueil();
		}
	}

	@Test
	public void theFilterMatchesTheColumnOfTheDirectionAndTypographicApostrophes() {
		click(activity._listmenu, "Boire et manger");
		activity._editchbase.setText("'");
		// The straight apostrophe matches the typographic ones, which leaves out only "Pas épicé"
		// of the four rows.
		assertEquals(Arrays.asList("J’ai faim", "J’ai soif", "L’addition s’il vous plaît"), lines(activity._listview1));

		activity._boutondicobase.getObject().performClick();
		assertEquals("Chercher du Thai vers Fr...", activity._editchbase.getObject().getHint().toString());
		// After the swap, all four rows show again.
		assertEquals(4, lines(activity._listview1).size());
		activity._editchbase.setText("naam");
		// In this direction, the filter matches the phonetics column, so "naam" keeps only "hiu
		// naam".
		assertEquals(Arrays.asList("hiu naam"), lines(activity._listview1));

		activity._boutondicobase.getObject().performClick();
		// A second press goes back to "fr/th".
		assertEquals("fr/th", main._dico);
		assertEquals("Chercher du Fr vers Thai...", activity._editchbase.getObject().getHint().toString());
	}

	@Test
	public void aClickShowsThePanelThatTouchesMoveAndCloseHides() {
		click(activity._listmenu, "Couleurs");
		click(activity._listview1, "Rouge");
		assertEquals(View.VISIBLE, activity._bandeau.getObject().getVisibility());
		assertEquals("Rouge", activity._label2.getText());
		assertEquals("sii daeng", activity._enthaibase.getText());

		int band = activity._bandeau.getHeight();
		touch(activity._listview1, MotionEvent.ACTION_MOVE, main._h - 50);
		assertEquals(main._h - 50, activity._bandeau.getTop());
		assertEquals(main._h - 50 + band, activity._label2.getTop());
		// A move below main._h is held at main._h, with the add button moving with the band.
		touch(activity._listview1, MotionEvent.ACTION_MOVE, main._h + 50);
		assertEquals(main._h, activity._ajouter.getTop());
		// A move above main._hlimit is held at main._hlimit, label2 still one band-height lower.
		touch(activity._listview1, MotionEvent.ACTION_MOVE, main._hlimit - 10);
		assertEquals(main._hlimit, activity._bandeau.getTop());
		assertEquals(main._hlimit + band, activity._label2.getTop());

		activity._fermer_base.getObject().performClick();
		assertEquals(View.GONE, activity._bandeau.getObject().getVisibility());
		click(activity._listview1, "Rouge");
		// A press on the list hides the panel.
		touch(activity._listview1, MotionEvent.ACTION_DOWN, 100);
		assertEquals(View.GONE, activity._label2.getObject().getVisibility());
	}

	@Test
	public void ajouterAddsTheWordOnOuiOnly() {
		click(activity._listmenu, "Couleurs");
		click(activity._listview1, "Noir");
		answer(DialogInterface.BUTTON_NEGATIVE);
		activity._ajouter.getObject().performClick();
		assertEquals("Ajouter au favoris ?", message());
		// The negative answer adds nothing, so the count is still "0".
		assertEquals("0", notes("Noir"));

		answer(DialogInterface.BUTTON_POSITIVE);
		activity._ajouter.getObject().performClick();
		assertEquals("sii dam", main._basenote.ExecQuerySingleResult2("select th from note where fr=?",
				new String[] { "Noir" }));
		assertEquals(View.GONE, activity._bandeau.getObject().getVisibility());
	}

	@Test
	public void aWordAlreadyThereIsNotAddedAgain() {
		click(activity._listmenu, "Formules de base");
		click(activity._listview1, "Bonjour");
		answer(DialogInterface.BUTTON_POSITIVE);
		activity._ajouter.getObject().performClick();
		// "Bonjour" is a favourite from the start, so both the button and the long press are
		// refused with a box, and the count stays 1.
		assertEquals("Ce favoris existe déjà !", message());
		assertEquals("1", notes("Bonjour"));

		answer(DialogInterface.BUTTON_POSITIVE);
		longClick(activity._listview1, "Bonjour");
		assertEquals("Ce favoris existe déjà !", message());
		assertEquals("1", notes("Bonjour"));
	}

	@Test
	public void aLongClickAddsTheWord() {
		click(activity._listmenu, "Verbes");
		answer(DialogInterface.BUTTON_POSITIVE);
		longClick(activity._listview1, "Dormir");
		// The long press asks, adds the word and leaves the panel hidden.
		assertEquals("Ajouter au favoris ?", message());
		assertEquals("1", notes("Dormir"));
		assertTrue(activity._bandeau.getObject().getVisibility() != View.VISIBLE);
	}
}
