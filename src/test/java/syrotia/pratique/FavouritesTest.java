/*
 * Tests the favourites page: the list read from notes.db, which on a fresh start holds only
 * "Bonjour". It covers the word panel a row opens and how touches on the list move it, and
 * deleting a favourite, by the panel's button or a long press, only after a positive answer. It
 * also covers the form that adds a favourite, which refuses an empty field and shows, then hides,
 * the keyboard.
 */
package syrotia.pratique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The favourites in notes.db and the form that adds one. */
public class FavouritesTest extends AppTest {
	@Test
	public void theListItsPanelAndDeleteOnOuiOnly() {
		activity._note.getObject().performClick();
		assertEquals("note", main._page);
		assertEquals(Arrays.asList("Bonjour"), lines(activity._noteview));
		click(activity._noteview, "Bonjour");
		assertEquals(View.VISIBLE, activity._sup.getObject().getVisibility());
		assertEquals("sawatdii khrap / kha", activity._enthainote.getText());

		// A move at y puts the panel there, so label2, which sits under the band, has its top at y
		// plus the band's height.
		touch(activity._noteview, MotionEvent.ACTION_MOVE, main._h - 30);
		assertEquals(main._h - 30 + activity._bandeau.getHeight(), activity._label2.getTop());
		// A move at 0 does not carry the panel above main._hlimit.
		touch(activity._noteview, MotionEvent.ACTION_MOVE, 0);
		assertEquals(main._hlimit, activity._sup.getTop());

		// The negative answer is queued before the press; afterwards the favourite must still be
		// listed.
		answer(DialogInterface.BUTTON_NEGATIVE);
		activity._sup.getObject().performClick();
		assertEquals("Supprimer ?", message());
		assertEquals(Arrays.asList("Bonjour"), lines(activity._noteview));
		activity._fermer_note.getObject().performClick();
		assertEquals(View.GONE, activity._enthainote.getObject().getVisibility());

		// With a positive answer, the long press deletes the only row, leaving the list empty.
		answer(DialogInterface.BUTTON_POSITIVE);
		longClick(activity._noteview, "Bonjour");
		assertEquals(Collections.emptyList(), lines(activity._noteview));
	}

	@Test
	public void supDeletesTheClickedFavourite() {
		activity._note.getObject().performClick();
		click(activity._noteview, "Bonjour");
		answer(DialogInterface.BUTTON_POSITIVE);
		activity._sup.getObject().performClick();
		assertEquals(Collections.emptyList(), lines(activity._noteview));
		// Deleting also hides the panel's band.
		assertEquals(View.GONE, activity._bandeau.getObject().getVisibility());
	}

	@Test
	public void theFormAddsAFavouriteAndReturnsToTheList() {
		activity._note.getObject().performClick();
		activity._ajoutnote.getObject().performClick();
		assertEquals("ajoutnote", main._page);
		assertTrue(keyboard());
		activity._entree_fr.setText("Chat");
		activity._entree_th.setText("maeo");
		activity._but_ok.getObject().performClick();
		assertEquals("note", main._page);
		// The saved favourite appears in the list next to the one already there.
		assertEquals(Arrays.asList("Bonjour", "Chat"), lines(activity._noteview));
		assertFalse(keyboard());
	}

	@Test
	public void anEmptyFieldIsRefusedAndAnnulerReturns() {
		activity._note.getObject().performClick();
		activity._ajoutnote.getObject().performClick();
		activity._entree_th.setText("maeo");
		// Each refusal opens a box, so an answer is queued each time for the click to return.
		answer(DialogInterface.BUTTON_POSITIVE);
		activity._but_ok.getObject().performClick();
		assertEquals("Il manque le texte en Français !", message());

		activity._entree_fr.setText("Chat");
		activity._entree_th.setText("");
		answer(DialogInterface.BUTTON_POSITIVE);
		activity._but_ok.getObject().performClick();
		assertEquals("Il manque le texte en Thai !", message());
		// A refused form stays open.
		assertEquals("ajoutnote", main._page);

		activity._but_annuler.getObject().performClick();
		assertEquals("note", main._page);
		assertEquals(Arrays.asList("Bonjour"), lines(activity._noteview));
		assertFalse(keyboard());
	}
}
