/*
 * Tests the dictionary search on table dico. The page opens with the keyboard shown and filters
 * its list as text is set. Clicking a row hides the keyboard and shows a panel with the word, its
 * phonetics and its Thai script. The direction button makes the Thai column the one searched and
 * the one shown first. The test also covers copying the Thai script, the help box, adding a
 * favourite, moving the panel and hiding it.
 */
package syrotia.pratique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;

/** The dictionary search on table dico, in the expert mode main starts in. */
public class SearchTest extends AppTest {
	private void search(String text) {
		activity._rechercher.getObject().performClick();
		activity._editrech.setText(text);
	}

	@Test
	public void searchShowsFrenchPhoneticsAndThaiScriptInBothDirections() {
		activity._rechercher.getObject().performClick();
		assertEquals("Recherche", main._page);
		assertTrue(keyboard());
		// A straight apostrophe still finds the typographic one in the entry.
		activity._editrech.setText("'");
		assertEquals(Arrays.asList("Aujourd’hui"), lines(activity._listrech));
		// The lower-case query still lists "Chat", or the click below would miss it.
		activity._editrech.setText("chat");
		click(activity._listrech, "Chat");
		assertEquals("Chat", activity._label2.getText());
		assertEquals("-maeo", activity._enthairech.getText());
		assertEquals("แมว", activity._enecritureth.getText());
		assertEquals(View.VISIBLE, activity._clip.getObject().getVisibility());
		assertFalse(keyboard());

		activity._boutondicorech.getObject().performClick();
		assertEquals("Chercher du Thai vers Fr...", activity._editrech.getObject().getHint().toString());
		assertEquals(View.GONE, activity._info.getObject().getVisibility());
		// After the swap, the help button is gone and the list holds 17 rows.
		assertEquals(17, lines(activity._listrech).size());
		activity._editrech.setText("หมา");
		click(activity._listrech, "หมา");
		assertEquals("หมา", activity._label2.getText());
		assertEquals("Chien", activity._enthairech.getText());
		// With the swap, the panel shows the Thai word first and the phonetics last.
		assertEquals("/mā", activity._enecritureth.getText());
	}

	@Test
	public void theThaiScriptGoesToTheClipboardFromBothControls() {
		search("Eau");
		click(activity._listrech, "Eau");
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		answer(DialogInterface.BUTTON_POSITIVE);
		activity._clip.getObject().performClick();
		assertEquals("Texte en Thai copié dans le press-papier.", message());
		assertEquals("น้ำ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		// The clipboard is cleared so the next check proves that a press on the Thai label copies
		// the text again.
		clipboard.clearPrimaryClip();
		answer(DialogInterface.BUTTON_POSITIVE);
		activity._enecritureth.getObject().performClick();
		assertEquals("น้ำ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void theHelpTheAddAndThePanelMoves() {
		search("Riz");
		click(activity._listrech, "Riz");
		answer(DialogInterface.BUTTON_POSITIVE);
		activity._info.getObject().performClick();
		assertTrue(message().startsWith("Symboles de tonalité"));

		// The clip button sits under the band, label2 and enthairech stacked, so its top is the
		// panel's top plus these three heights.
		int below = activity._bandeau.getHeight() + activity._label2.getHeight() + activity._enthairech.getHeight();
		// For example, a move at main._h - 40 puts the clip button's top at main._h - 40 + below.
		touch(activity._listrech, MotionEvent.ACTION_MOVE, main._h - 40);
		assertEquals(main._h - 40 + below, activity._clip.getTop());
		// A move at 0 stops the panel at main._hlimit, with enecritureth still the same distance
		// below it.
		touch(activity._listrech, MotionEvent.ACTION_MOVE, 0);
		assertEquals(main._hlimit, activity._info.getTop());
		assertEquals(main._hlimit + below, activity._enecritureth.getTop());

		answer(DialogInterface.BUTTON_POSITIVE);
		activity._rechajouter.getObject().performClick();
		assertEquals("Ajouter au favoris ?", message());
		// The favourite is stored with the phonetics as its Thai text.
		assertEquals("\\khāo", main._basenote.ExecQuerySingleResult2("select th from note where fr=?",
				new String[] { "Riz" }));
		assertEquals(View.GONE, activity._bandeau.getObject().getVisibility());

		click(activity._listrech, "Riz");
		activity._fermer_rech.getObject().performClick();
		assertEquals(View.GONE, activity._enecritureth.getObject().getVisibility());
		click(activity._listrech, "Riz");
		// A press on the list, not only the close button, hides the panel.
		touch(activity._listrech, MotionEvent.ACTION_DOWN, 100);
		assertEquals(View.GONE, activity._clip.getObject().getVisibility());
	}
}
