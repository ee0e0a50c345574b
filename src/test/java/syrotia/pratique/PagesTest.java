/*
 * Tests the pages that are not word lists, plus the back key. Most reading pages load an HTML
 * asset and show a waiting label until the WebView reports the page finished. Each "Choses utiles"
 * subject either loads an asset that must exist or is one of two named exceptions. The About box
 * starts a mail intent only on its negative answer. The back key returns to the page the current
 * one was opened from, and on the home page it asks before finishing.
 */
package syrotia.pratique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;

/** The reading pages, the About box and the back key. */
public class PagesTest extends AppTest {
	private String url() {
		return shadowOf(activity._webview.getObject()).getLastLoadedUrl();
	}

	private boolean key(int code) {
		// Calls onKeyDown directly, so the result is the activity's own answer; false means the
		// key was not consumed.
		return activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	private void back() {
		key(KeyEvent.KEYCODE_BACK);
	}

	@Test
	public void readingPagesLoadTheirAssetsAndHideTheWaitingText() throws Exception {
		click(activity._listmenu, "Les tons");
		assertEquals("plusvue", main._page);
		assertEquals("file:///android_asset/Les tons.html", url());
		assertEquals(View.VISIBLE, activity._patientez.getObject().getVisibility());
		WebView web = activity._webview.getObject();
		// Robolectric does not load pages, so the test reports the page finished itself.
		shadowOf(web).getWebViewClient().onPageFinished(web, url());
		assertEquals(View.GONE, activity._patientez.getObject().getVisibility());

		// Goes back to the home page by calling main's sub rather than pressing back.
		main._charge_page_accueil();
		activity.getWindow().getDecorView().findViewWithTag("plus").performClick();
		assertEquals(12, lines(activity._listplus).size());
		for (String subject : lines(activity._listplus)) {
			click(activity._listplus, subject);
			assertEquals(subject, activity._titre.getText());
			if (url().startsWith("file:///android_asset/"))
				activity.getAssets().open(url().substring(22)).close();
			else
				assertTrue(subject, subject.equals("Carte de Thailande") || subject.equals("Réserver un hotel"));
			// Returns to the "Choses utiles" list before the next subject.
			main._charges_page_choses_utiles();
		}
	}

	@Test
	public void aboutOffersTheEmailToTheAuthor() {
		// A neutral answer closes About without starting any activity.
		answer(DialogInterface.BUTTON_NEUTRAL);
		click(activity._listmenu, "A propos...");
		assertTrue(message().startsWith("Version : 1.4"));
		assertNull(shadowOf(activity).getNextStartedActivity());

		answer(DialogInterface.BUTTON_NEGATIVE);
		click(activity._listmenu, "A propos...");
		Intent email = shadowOf(activity).getNextStartedActivity();
		assertEquals("mailto:contact@auteur.example", email.getDataString());
		assertEquals("Acceuil", main._page);
	}

	@Test
	public void theBackKeyGoesWhereThePageSays() {
		click(activity._listmenu, "La grammaire Thai");
		assertFalse(key(KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals("plusvue", main._page);
		back();
		// The page change is checked only after idling, which runs the work the key left queued.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Acceuil", main._page);

		click(activity._listmenu, "Choses utiles...");
		click(activity._listplus, "Argent");
		back();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("plus", main._page);

		activity._note.getObject().performClick();
		activity._ajoutnote.getObject().performClick();
		assertFalse(key(KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals("ajoutnote", main._page);
		back();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("note", main._page);
		back();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Acceuil", main._page);
	}

	@Test
	public void onTheHomePageTheBackKeyAsksBeforeQuitting() {
		// Posted first so that, should the volume key open a box, its wait loop would cancel it
		// and key would return; the null check then shows no box was opened.
		new Handler(Looper.getMainLooper()).post(() -> { if (dialog() != null) dialog().cancel(); });
		assertFalse(key(KeyEvent.KEYCODE_VOLUME_UP));
		assertNull(dialog());
		shadowOf(Looper.getMainLooper()).idle();

		back();
		// Unlike elsewhere, the answer is queued after back: the box opens only when idle runs the
		// queued work, and its wait loop then dispatches this answer.
		answer(DialogInterface.BUTTON_NEGATIVE);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Voulez-vous quitter ?", message());
		assertFalse(activity.isFinishing());

		back();
		answer(DialogInterface.BUTTON_POSITIVE);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
