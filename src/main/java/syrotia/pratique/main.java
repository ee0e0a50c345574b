/*
 * Runs a single Android activity for a French–Thai phrasebook. The lifecycle methods build a
 * process-wide BA and a per-instance BA, wait until the root layout has a size, then raise named
 * events such as activity_create and activity_resume, which reach the underscore-prefixed static
 * handlers below. Handlers switch screens by clearing the activity and loading a named layout, and
 * record that name in _page, which the Back key handler reads to decide where to go. Word lists
 * come from two SQLite files, thaifr.db and notes.db, and are read through one shared cursor into
 * list views. Process globals must run before activity_create, because activity_create opens the
 * databases those globals create.
 */
package syrotia.pratique;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Acts as both the Android Activity and the event target of the BA runtime. Static fields hold
 * state that outlives any one instance. View wrappers are per-instance fields reached through
 * mostCurrent, so the handlers assume mostCurrent is non-null.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Holds the instance in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause. Queued runnables check it, so work posted for an old instance is dropped.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has handed over to afterFirstLayout for the current instance.
	 * onCreate resets it, so each new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA or finishes a stale instance, and it is passed on to the handler
	 * as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so the SQL objects of _process_globals are created once per
     * process rather than once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built only on the first onCreate of the process and kept static, so it survives activity
	 * recreation. Every event is raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object. It stays null from onCreate until afterFirstLayout, and
     * onResume uses that null to tell that creation is still under way.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. While it is null, onCreateOptionsMenu reports that there is no
     * menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it. Because the reference is weak, that instance can still be collected in the meantime.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		// On the first launch this branch creates processBA, registers this class's methods with
		// it, and passes the display density to BALayout. Later instances take the else branch
		// instead.
		if (isFirst) {
			processBA = new BA(getApplicationContext(), null, null, "syrotia.pratique", "syrotia.pratique.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared, and the referenced Activity may be this
			// same instance, so both cases are checked before finishing it.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Android only accepts requestFeature before setContentView, which is why this call
        // precedes setting the content below.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Drops the link to the previous instance's activity BA, so nothing reaches it before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        // With the flag cleared, WaitForLayout polls every 5 ms on the main handler until the root
        // has a width.
        afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Poll loop that turns "layout measured" into a single call of afterFirstLayout on whichever
	 * instance is current at that moment.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			// A poll left queued from an earlier round stops here once the flag is already set.
			if (afterFirstLayout)
				return;
			// If the activity paused before the layout was measured, mostCurrent is null and
			// polling ends without raising any event.
			if (mostCurrent == null)
				return;
            
			// A zero width means the layout has not been measured yet, so the same runnable is
			// posted again for another try 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured height and width into the layout parameters, which fixes the
			// root at its first measured size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Raises the creation sequence in order: globals, then activity_create, then activity_resume.
	 * The order matters because _process_globals creates the SQL objects that _activity_create
	 * opens, and _globals creates the view wrappers that the page loaders use.
	 */
	private void afterFirstLayout() {
        // An instance that has been replaced, and whose poll fired late, does nothing here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "syrotia.pratique", "syrotia.pratique.main");
        
        // Publishes the new activity BA through the shared process BA as a weak reference, so
        // other code can reach the current activity without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the static view id counter, so each new instance starts numbering its views from
        // 0.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Applies only in shell mode. It raises SHELL on the first creation and a CREATE event
        // carrying the BA objects and the activity, then rebuilds the activity wrapper for shell
        // use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "syrotia.pratique.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		    _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process. The globals event runs for every instance,
        // replacing the view wrappers and resetting the shared strings.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen the true value, so _activity_create receives
		// true exactly once per process.
		isFirst = false;
		// activity_create runs handler code that may finish or pause this instance, so
		// activity_resume is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called through reflection on those
        // versions and skipped on older devices. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

	/**
	 * Adds an item to the pending menu list. Items take effect the next time onCreateOptionsMenu
	 * runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
				        // Called through reflection, like invalidateOptionsMenu, so the same code
				        // also runs below API 11.
				        m.invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a name such as "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
    
    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu item click as the event eventName plus "_click", with the item title as the
	 * sender, and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives the runtime the class object of this activity.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Tri-state caches: null means the handler lookup has not run yet. After the first key event
     * they record whether activity_keypress and activity_keyup exist.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress handler either later, through run with the stored key code kc, or
	 * at once through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Maps the handler's result. Null or true means the key is consumed. False on Back
		 * finishes the activity and still counts as consumed. False on any other key returns
		 * false, so onKeyDown passes the key to super.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Deferred activity_resume event that holds its activity weakly. It fires only if that
     * activity is still current when it runs, so a pause or a newer instance in between cancels
     * it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwards activity results to the process BA.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which lands in _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Connection to thaifr.db, which holds the word tables. It is created in _process_globals and
 * opened in _activity_create.
 */
public static anywheresoftware.b4a.sql.SQL _mabase = null;
/**
 * Connection to notes.db, whose note table stores the favourites in fr and th columns.
 */
public static anywheresoftware.b4a.sql.SQL _basenote = null;
/**
 * A single cursor shared by every query method. Each setObject call replaces the previous result,
 * so a method must finish reading its rows before another query runs.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _moncurseur = null;
/**
 * Either "standard" or "expert". It selects which columns the search page queries and which result
 * views are shown. _activity_create sets it to "expert", and _propos_click switches "standard" to
 * "expert".
 */
public static String _version = "";
/**
 * Name of the layout currently loaded, which _activity_keypress also reads as the screen name. The
 * values set in this class are "Acceuil", "ajoutnote", "base", "note", "Recherche", "plusvue" and
 * "plus".
 */
public static String _page = "";
/**
 * Press counter shared by both direction buttons. A value of 1 selects th/fr; the next press
 * selects fr/th and resets the counter to 0.
 */
public static int _click = 0;
/**
 * Table name for the word list page. It starts as "dico"; otherwise it is the tapped menu title
 * with spaces turned into underscores.
 */
public static String _valbase = "";
/**
 * Last search text or tapped item value. It is used as the bound parameter of the lookups, and by
 * _sup_click as the fr key to delete.
 */
public static String _valchamp = "";
/**
 * SQL strings that are rebuilt before each query and kept between calls.
 */
public static String _selectbase = "";
public static String _selectbasethai = "";
public static String _selectbasethaiec = "";
public static String _selectbasefr = "";
/**
 * Direction of lookup, either "fr/th" or "th/fr". It decides which column is searched and which
 * line of each list row comes first.
 */
public static String _dico = "";
/**
 * Address last loaded into the web view, or empty. Back from the "La grammaire Thai" and "Les
 * tons" pages is recognised by this value.
 */
public static String _lien = "";
/**
 * _h is the result band's top as laid out, which is where the panel returns to. _hlimit is the
 * bottom edge of the header view above the list, the highest the panel may go. Both are set by
 * each page loader that attaches a touch listener.
 */
public static int _h = 0;
public static int _hlimit = 0;
/**
 * View and helper wrappers are per-instance fields. _globals replaces them with fresh wrappers for
 * each new instance, and the page loaders read them after LoadLayout.
 */
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.agraham.gestures.Gestures _pos = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _enthaibase = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _titre = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _rechercher = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listrech = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editrech = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ajouter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _rechajouter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _note = null;
public anywheresoftware.b4a.objects.ListViewWrapper _noteview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sup = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _enthainote = null;
public anywheresoftware.b4a.objects.LabelWrapper _enthairech = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listplus = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview = null;
public anywheresoftware.b4a.objects.LabelWrapper _patientez = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editchbase = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _boutondicobase = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _boutondicorech = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fermer_base = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fermer_rech = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fermer_note = null;
public anywheresoftware.b4a.objects.LabelWrapper _bandeau = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ajoutnote = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but_ok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _but_annuler = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _entree_th = null;
public anywheresoftware.b4a.objects.EditTextWrapper _entree_fr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _flagfr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _flagth = null;
public anywheresoftware.b4a.objects.LabelWrapper _fond = null;
public anywheresoftware.b4a.objects.LabelWrapper _effet = null;
public anywheresoftware.b4a.objects.LabelWrapper _enecritureth = null;
public anywheresoftware.b4a.objects.ButtonWrapper _info = null;
public anywheresoftware.b4a.objects.ButtonWrapper _clip = null;
public syrotia.pratique.scale _scale = null;

/**
 * True from onCreate or onResume until onPause clears mostCurrent.
 */
public static boolean isAnyActivityVisible() {
    return main.mostCurrent != null;
}

/**
 * Opens the two databases and shows the home page. It does not read _firsttime, so it runs in full
 * on every recreation. The folder is external storage when writable and internal storage
 * otherwise, chosen anew each time.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _dir = "";
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_dir = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal();
 }else {
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
 // copy the bundled databases on first run only
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,"thaifr.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thaifr.db",_dir,"thaifr.db");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"notes.db",_dir,"notes.db");
 };
// The True flag lets Initialize create the file if it is missing.
_mabase.Initialize(_dir,"thaifr.db",anywheresoftware.b4a.keywords.Common.True);
_basenote.Initialize(_dir,"notes.db",anywheresoftware.b4a.keywords.Common.True);
// Written after _globals has reset these values, so every new instance starts on the dico table,
// French to Thai, in expert mode.
mostCurrent._valbase = "dico";
mostCurrent._dico = "fr/th";
mostCurrent._version = "expert";
_charge_page_accueil();
return "";
}
/**
 * Returns true when Back is handled here and false otherwise; HandleKeyDelayed finishes the
 * activity when Back gets false. _lien is checked before _page because the grammar and tones pages
 * use the "plusvue" layout, and Back from them should go home rather than to the useful-things
 * list.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode!=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else if ((mostCurrent._lien).equals("file:///android_asset/La grammaire Thai.html")) { 
_charge_page_accueil();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if((mostCurrent._lien).equals("file:///android_asset/Les tons.html")) { 
_charge_page_accueil();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if((mostCurrent._page).equals("plusvue")) { 
_charges_page_choses_utiles();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if((mostCurrent._page).equals("ajoutnote")) { 
_note_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if((mostCurrent._page).equals("Acceuil")) { 
// switchObjectToInt maps the dialog result to 0 for NEGATIVE (Annuler) and 1 for POSITIVE
// (Quitter). Annuler returns true and the app stays open. Quitter finishes and returns false. Any
// other result also returns false, which for Back makes HandleKeyDelayed finish the activity.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Msgbox2("Voulez-vous quitter ?","Le Thai Pratique","Quitter","","Annuler",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.PNG").getObject(),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
return anywheresoftware.b4a.keywords.Common.True; }
case 1: {
mostCurrent._activity.Finish();
 break; }
default: {
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_charge_page_accueil();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Nothing is saved or closed on pause; both databases stay open.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows the result panel of the word list page. _ferme_resultats_dans_base_avec_recherche hides
 * the same five views.
 */
public static String  _affiche_resultats_dans_base_avec_recherche() throws Exception{
mostCurrent._enthaibase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ajouter.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fermer_base.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bandeau.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _affiche_resultats_dans_note() throws Exception{
mostCurrent._enthainote.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sup.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fermer_note.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bandeau.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Expert mode adds _enecritureth, _info and _clip to the standard set of result views, and the
 * matching close method hides all eight.
 */
public static String  _affiche_resultats_dans_rechercher_expert() throws Exception{
mostCurrent._enthairech.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rechajouter.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fermer_rech.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bandeau.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._enecritureth.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._info.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clip.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _affiche_resultats_dans_rechercher_standard() throws Exception{
mostCurrent._enthairech.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rechajouter.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fermer_rech.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bandeau.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Adds the displayed word pair to the favourites after a confirmation. The duplicate test looks up
 * note.fr equal to _valchamp and compares it with _label2. In fr/th mode _label2 holds the French
 * and _enthaibase the Thai, so the inserted row is (French, Thai).
 */
public static String  _ajouter_click() throws Exception{
int _rep = 0;
String _mavaleur = "";
String _lefr = "";
String _leth = "";
mostCurrent._selectbasefr = "select fr from note where fr=?";
_mavaleur = _basenote.ExecQuerySingleResult2(mostCurrent._selectbasefr,new String[]{mostCurrent._valchamp});
_lefr = mostCurrent._enthaibase.getText();
_leth = mostCurrent._label2.getText();
// When the pair already exists, _rep stays 0, which is not the positive-button code, so the switch
// below inserts nothing.
if ((mostCurrent._label2.getText()).equals(_mavaleur)) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Ce favoris existe déjà !","Attention !",mostCurrent.activityBA);
 }else {
_rep = anywheresoftware.b4a.keywords.Common.Msgbox2("Ajouter au favoris ?","Information","Oui","","Non",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Case 0 is a POSITIVE answer; the pair is inserted and then the panel is hidden.
switch (BA.switchObjectToInt(_rep,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
_basenote.ExecNonQuery2("INSERT INTO note VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_leth,_lefr}));
_ferme_resultats_dans_base_avec_recherche();
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Opens the add-favourite form with the keyboard on the French field.
 */
public static String  _ajoutnote_click() throws Exception{
_charge_page_ajout_note();
mostCurrent._ime.ShowKeyboard(mostCurrent._entree_fr.getObject());
return "";
}
/**
 * Example: starting from fr/th with _click at 0, one press sets _click to 1 and selects th/fr. The
 * next press sets it to 2, so the second branch selects fr/th and resets _click to 0. The search
 * field is cleared and the result panel hidden, so no result from the old direction stays on
 * screen.
 */
public static String  _boutondicobase_click() throws Exception{
_click = _click+1;
if (_click==1) { 
mostCurrent._boutondicobase.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anfr.PNG").getObject());
mostCurrent._dico = "th/fr";
mostCurrent._editchbase.setHint("Chercher du Thai vers Fr...");
 };
if (_click>1) { 
mostCurrent._boutondicobase.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fran.PNG").getObject());
mostCurrent._dico = "fr/th";
mostCurrent._editchbase.setHint("Chercher du Fr vers Thai...");
_click = 0;
 };
mostCurrent._editchbase.setText("");
_ferme_resultats_dans_base_avec_recherche();
return "";
}
/**
 * Same toggle for the search page, sharing the same _click counter. It then hides the result panel
 * of the current version.
 */
public static String  _boutondicorech_click() throws Exception{
_click = _click+1;
if (_click==1) { 
mostCurrent._boutondicorech.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anfr.PNG").getObject());
mostCurrent._dico = "th/fr";
mostCurrent._editrech.setHint("Chercher du Thai vers Fr...");
 };
if (_click>1) { 
mostCurrent._boutondicorech.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fran.PNG").getObject());
mostCurrent._dico = "fr/th";
mostCurrent._editrech.setHint("Chercher du Fr vers Thai...");
_click = 0;
 };
mostCurrent._editrech.setText("");
if ((mostCurrent._version).equals("standard")) { 
_ferme_resultats_dans_rechercher_standard();
 };
if ((mostCurrent._version).equals("expert")) { 
_ferme_resultats_dans_rechercher_expert();
 };
return "";
}
/**
 * Cancel leaves the form by reloading the favourites page.
 */
public static String  _but_annuler_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_note_click();
return "";
}
/**
 * Both fields must be filled. French is checked first, so with both fields empty only the French
 * warning appears. The pair is inserted in table column order, French first, which matches the fr,
 * th order that _note_click reads.
 */
public static String  _but_ok_click() throws Exception{
String _francais = "";
String _thai = "";
_francais = mostCurrent._entree_fr.getText();
_thai = mostCurrent._entree_th.getText();
if ((_francais).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Il manque le texte en Français !","Attention !",mostCurrent.activityBA);
 }else if((_thai).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Il manque le texte en Thai !","Attention !",mostCurrent.activityBA);
 }else {
_basenote.ExecNonQuery2("INSERT INTO note VALUES(?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_francais,_thai}));
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_note_click();
 };
return "";
}
/**
 * Builds the home page. Clearing _lien here stops Back from treating a later page as the grammar
 * or tones page. The titles added below are matched by _listmenu_itemclick: four of them by
 * equality, and the rest become table names.
 */
public static String  _charge_page_accueil() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _monlabel = null;
anywheresoftware.b4a.objects.LabelWrapper _monlabel2 = null;
CanvasWrapper.BitmapWrapper _bitmaptheme = null;
CanvasWrapper.BitmapWrapper _bitmaptheme2 = null;
mostCurrent._page = "Acceuil";
mostCurrent._lien = "";
// The previous page's views are removed before the named layout is loaded, as in every page
// loader.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout(mostCurrent._page,mostCurrent.activityBA);
// Each page loader sets the scale module's rate to 1.0, then passes it the new layout's views one
// by one.
mostCurrent._scale._setrate(mostCurrent.activityBA,1.0);
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._rechercher.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._note.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._listmenu.getObject()));
// The single-line and two-line-with-bitmap item layouts of _listmenu are styled before any items
// are added.
_monlabel = mostCurrent._listmenu.getSingleLineLayout().Label;
_monlabel2 = mostCurrent._listmenu.getTwoLinesAndBitmap().Label;
_monlabel2.setTextSize(20);
_monlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_monlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_monlabel2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_monlabel2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._listmenu.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bitmaptheme = new CanvasWrapper.BitmapWrapper();
_bitmaptheme.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cuisine.png");
_bitmaptheme2 = new CanvasWrapper.BitmapWrapper();
_bitmaptheme2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"savoir.png");
// 25 entries in display order. Renaming one means changing its special case in _listmenu_itemclick
// or the matching table in thaifr.db. Example: "Les nombres" is read from the table Les_nombres.
mostCurrent._listmenu.AddSingleLine("Formules de base");
mostCurrent._listmenu.AddSingleLine("Faire connaissance");
mostCurrent._listmenu.AddTwoLinesAndBitmap("La cuisine","Les plats et boissons...",_bitmaptheme.getObject());
mostCurrent._listmenu.AddSingleLine("Boire et manger");
mostCurrent._listmenu.AddSingleLine("Les nombres");
mostCurrent._listmenu.AddSingleLine("Sortir");
mostCurrent._listmenu.AddSingleLine("Le Temps");
mostCurrent._listmenu.AddSingleLine("La date et l’heure");
mostCurrent._listmenu.AddSingleLine("Shopping");
mostCurrent._listmenu.AddSingleLine("Demander son chemin");
mostCurrent._listmenu.AddSingleLine("Chez le medecin");
mostCurrent._listmenu.AddSingleLine("En taxi");
mostCurrent._listmenu.AddSingleLine("Banque");
mostCurrent._listmenu.AddSingleLine("Couleurs");
mostCurrent._listmenu.AddSingleLine("Parties du corp");
mostCurrent._listmenu.AddSingleLine("Vêtements");
mostCurrent._listmenu.AddSingleLine("Expressions familières");
mostCurrent._listmenu.AddSingleLine("La grammaire Thai");
mostCurrent._listmenu.AddSingleLine("Verbes");
mostCurrent._listmenu.AddSingleLine("Adverbes");
mostCurrent._listmenu.AddSingleLine("Prépositions");
mostCurrent._listmenu.AddSingleLine("Pronoms");
mostCurrent._listmenu.AddSingleLine("Les tons");
mostCurrent._listmenu.AddTwoLinesAndBitmap("Choses utiles...","Traditon, climat, argent...",_bitmaptheme2.getObject());
mostCurrent._listmenu.AddSingleLine("A propos...");
return "";
}
/**
 * Loads the add-favourite form. Because _page becomes "ajoutnote", Back from this form goes to the
 * favourites page.
 */
public static String  _charge_page_ajout_note() throws Exception{
mostCurrent._page = "ajoutnote";
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout(mostCurrent._page,mostCurrent.activityBA);
mostCurrent._scale._setrate(mostCurrent.activityBA,1.0);
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label1.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._bandeau.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._entree_fr.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label3.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._entree_th.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._but_ok.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._but_annuler.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._flagfr.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._flagth.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._fond.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._effet.getObject()));
return "";
}
/**
 * Loads the word list page and routes touch tracking of _listview1 to _result_pos_base. It styles
 * both lines of each row and records _h and _hlimit for that callback. These are read after
 * LoadLayout and scaling, so they reflect the new views' positions.
 */
public static String  _charge_page_base() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _monlabel = null;
anywheresoftware.b4a.objects.LabelWrapper _monlabel2 = null;
mostCurrent._page = "base";
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout(mostCurrent._page,mostCurrent.activityBA);
mostCurrent._scale._setrate(mostCurrent.activityBA,1.0);
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._titre.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label2.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._enthaibase.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._listview1.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._ajouter.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._fermer_base.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._bandeau.getObject()));
mostCurrent._pos.SetOnTouchListener(mostCurrent.activityBA,mostCurrent._listview1.getObject(),"result_pos_base");
_monlabel = mostCurrent._listview1.getTwoLinesLayout().Label;
_monlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_monlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_monlabel2 = mostCurrent._listview1.getTwoLinesLayout().SecondLabel;
_monlabel2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_monlabel2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Example: a band top of 400 and a title spanning 0 to 120 give _h = 400 and _hlimit = 120.
_h = mostCurrent._bandeau.getTop();
_hlimit = mostCurrent._titre.getTop()+mostCurrent._titre.getHeight();
return "";
}
/**
 * Favourites page, built with the same pattern; here the panel's limit is the bottom of _label1.
 */
public static String  _charge_page_favoris() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _monlabel = null;
anywheresoftware.b4a.objects.LabelWrapper _monlabel2 = null;
mostCurrent._page = "note";
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout(mostCurrent._page,mostCurrent.activityBA);
mostCurrent._scale._setrate(mostCurrent.activityBA,1.0);
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label1.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._noteview.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label2.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._enthainote.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._sup.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._fermer_note.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._bandeau.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._ajoutnote.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._rechercher.getObject()));
_monlabel = mostCurrent._noteview.getTwoLinesLayout().Label;
_monlabel.setTextSize(20);
_monlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_monlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._noteview.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_monlabel2 = mostCurrent._noteview.getTwoLinesLayout().SecondLabel;
_monlabel2.setTextSize(18);
mostCurrent._pos.SetOnTouchListener(mostCurrent.activityBA,mostCurrent._noteview.getObject(),"result_pos_note");
_h = mostCurrent._bandeau.getTop();
_hlimit = mostCurrent._label1.getTop()+mostCurrent._label1.getHeight();
return "";
}
/**
 * Search page. The direction image is set from _dico, so it matches the mode kept from earlier
 * pages. The panel may not rise above the bottom of the search box.
 */
public static String  _charge_page_recherche() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _monlabel = null;
mostCurrent._page = "Recherche";
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout(mostCurrent._page,mostCurrent.activityBA);
mostCurrent._scale._setrate(mostCurrent.activityBA,1.0);
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label1.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._editrech.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label2.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._enthairech.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._listrech.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._rechajouter.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._boutondicorech.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._fermer_rech.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._bandeau.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._enecritureth.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._info.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._clip.getObject()));
_monlabel = mostCurrent._listrech.getSingleLineLayout().Label;
_monlabel.setTextSize(14);
_monlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_monlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._listrech.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._boutondicorech.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fran.PNG").getObject());
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._boutondicorech.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anfr.PNG").getObject());
 };
mostCurrent._pos.SetOnTouchListener(mostCurrent.activityBA,mostCurrent._listrech.getObject(),"result_pos_rech");
_h = mostCurrent._bandeau.getTop();
_hlimit = mostCurrent._editrech.getTop()+mostCurrent._editrech.getHeight();
return "";
}
/**
 * Loads the "plusvue" web layout, used both for asset pages and for external addresses. Callers
 * load the address after calling this.
 */
public static String  _charges_affichage_dans_choses_utiles() throws Exception{
mostCurrent._page = "plusvue";
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout(mostCurrent._page,mostCurrent.activityBA);
mostCurrent._scale._setrate(mostCurrent.activityBA,1.0);
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._titre.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._webview.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._patientez.getObject()));
return "";
}
/**
 * Loads the "plus" list. _listplus_itemclick turns each title into an asset page name, so renaming
 * a title means renaming its file.
 */
public static String  _charges_page_choses_utiles() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _monlabel = null;
mostCurrent._page = "plus";
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout(mostCurrent._page,mostCurrent.activityBA);
mostCurrent._scale._setrate(mostCurrent.activityBA,1.0);
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label1.getObject()));
mostCurrent._scale._scaleview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._listplus.getObject()));
_monlabel = mostCurrent._listplus.getSingleLineLayout().Label;
_monlabel.setTextSize(20);
_monlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_monlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._listplus.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listplus.AddSingleLine("La Thailande");
mostCurrent._listplus.AddSingleLine("Partir en Thailande");
mostCurrent._listplus.AddSingleLine("Tradition");
mostCurrent._listplus.AddSingleLine("Géographie et climat");
mostCurrent._listplus.AddSingleLine("Choses à ne pas faire");
mostCurrent._listplus.AddSingleLine("Argent");
mostCurrent._listplus.AddSingleLine("Cuisine et boisson");
mostCurrent._listplus.AddSingleLine("Transports");
mostCurrent._listplus.AddSingleLine("Vie pratique");
mostCurrent._listplus.AddSingleLine("Carte de Thailande");
mostCurrent._listplus.AddSingleLine("Réserver un hotel");
mostCurrent._listplus.AddSingleLine("Sports et loisirs");
return "";
}
/**
 * Replaces the clipboard text with the text of _enecritureth and confirms in a dialog.
 * _enecritureth_click does the same when the label itself is tapped.
 */
public static String  _clip_click() throws Exception{
b4a.util.BClipboard _bc = null;
_bc = new b4a.util.BClipboard();
_bc.clrText(mostCurrent.activityBA);
_bc.setText(mostCurrent.activityBA,mostCurrent._enecritureth.getText());
anywheresoftware.b4a.keywords.Common.Msgbox("Texte en Thai copié dans le press-papier.","Info",mostCurrent.activityBA);
return "";
}
/**
 * Live search on the word list page: each text change runs a LIKE query on the table named in
 * _valbase. Straight apostrophes are first turned into ’, so typing l'eau searches for l’eau. The
 * value is bound as %text%, but the table name is concatenated, because SQL cannot bind
 * identifiers. Example: "eau" in fr/th mode becomes where fr like '%eau%'.
 */
public static String  _editchbase_textchanged(String _old,String _new) throws Exception{
int _i = 0;
mostCurrent._valchamp = _new;
if (mostCurrent._valchamp.contains("'")) { 
mostCurrent._valchamp = mostCurrent._valchamp.replace("'","’");};
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._selectbase = "Select fr, th from "+mostCurrent._valbase+" where fr like ?";
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._selectbase = "Select fr, th from "+mostCurrent._valbase+" where th like ?";
 };
// The query rows replace the list content. fr/th shows French on the first line and th/fr shows
// Thai first, and that first line is the value _listview1_itemclick receives.
_moncurseur.setObject(_mabase.ExecQuery2(mostCurrent._selectbase,new String[]{"%"+mostCurrent._valchamp+"%"}));
mostCurrent._listview1.Clear();
{
// With no rows the limit is -1 and the loop body never runs.
final int limit = _moncurseur.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_moncurseur.setPosition(_i);
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._listview1.AddTwoLines(_moncurseur.GetString("fr"),_moncurseur.GetString("th"));
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._listview1.AddTwoLines(_moncurseur.GetString("th"),_moncurseur.GetString("fr"));
 };
 }
};
return "";
}
/**
 * Search page query, always on the dico table. Standard mode searches fr or th and lists that
 * column. Expert mode either searches fr with thph alongside, or, in th/fr, searches and lists
 * thec. Example: in expert th/fr mode, the typed text is matched anywhere within thec.
 */
public static String  _editrech_textchanged(String _old,String _new) throws Exception{
int _i = 0;
mostCurrent._valchamp = _new;
if (mostCurrent._valchamp.contains("'")) { 
mostCurrent._valchamp = mostCurrent._valchamp.replace("'","’");};
if ((mostCurrent._version).equals("standard")) { 
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._selectbasefr = "Select fr, th from dico where fr like ?";
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._selectbasefr = "Select fr, th from dico where th like ?";
 };
_moncurseur.setObject(_mabase.ExecQuery2(mostCurrent._selectbasefr,new String[]{"%"+mostCurrent._valchamp+"%"}));
mostCurrent._listrech.Clear();
{
final int limit = _moncurseur.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_moncurseur.setPosition(_i);
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._listrech.AddSingleLine(_moncurseur.GetString("fr"));
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._listrech.AddSingleLine(_moncurseur.GetString("th"));
 };
 }
};
 };
if ((mostCurrent._version).equals("expert")) { 
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._selectbasefr = "Select fr, thph from dico where fr like ?";
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._selectbasefr = "Select fr, thec from dico where thec like ?";
 };
_moncurseur.setObject(_mabase.ExecQuery2(mostCurrent._selectbasefr,new String[]{"%"+mostCurrent._valchamp+"%"}));
mostCurrent._listrech.Clear();
{
final int limit = _moncurseur.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_moncurseur.setPosition(_i);
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._listrech.AddSingleLine(_moncurseur.GetString("fr"));
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._listrech.AddSingleLine(_moncurseur.GetString("thec"));
 };
 }
};
 };
return "";
}
/**
 * Performs the same clipboard copy as _clip_click.
 */
public static String  _enecritureth_click() throws Exception{
b4a.util.BClipboard _bc = null;
_bc = new b4a.util.BClipboard();
_bc.clrText(mostCurrent.activityBA);
_bc.setText(mostCurrent.activityBA,mostCurrent._enecritureth.getText());
anywheresoftware.b4a.keywords.Common.Msgbox("Texte en Thai copié dans le press-papier.","Info",mostCurrent.activityBA);
return "";
}
/**
 * Hides what _affiche_resultats_dans_base_avec_recherche shows; _result_pos_base also calls it.
 */
public static String  _ferme_resultats_dans_base_avec_recherche() throws Exception{
mostCurrent._enthaibase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ajouter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fermer_base.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bandeau.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _ferme_resultats_dans_note() throws Exception{
mostCurrent._enthainote.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sup.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fermer_note.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bandeau.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _ferme_resultats_dans_rechercher_expert() throws Exception{
mostCurrent._enthairech.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rechajouter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fermer_rech.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bandeau.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._enecritureth.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._info.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clip.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _ferme_resultats_dans_rechercher_standard() throws Exception{
mostCurrent._enthairech.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rechajouter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fermer_rech.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bandeau.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _fermer_base_click() throws Exception{
_ferme_resultats_dans_base_avec_recherche();
return "";
}
public static String  _fermer_note_click() throws Exception{
_ferme_resultats_dans_note();
return "";
}
/**
 * Hides the search panel set for the current version; _rechajouter_click reuses it after saving.
 */
public static String  _fermer_rech_click() throws Exception{
if ((mostCurrent._version).equals("standard")) { 
_ferme_resultats_dans_rechercher_standard();
 };
if ((mostCurrent._version).equals("expert")) { 
_ferme_resultats_dans_rechercher_expert();
 };
return "";
}
/**
 * Runs _process_globals of this class and of scale once per process. The guard is set before the
 * calls, so a failing call is not retried, and its checked exception escapes wrapped in a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		    main._process_globals();
		    scale._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Called through the globals event for each new instance, before _activity_create. It gives every
 * view field a fresh wrapper. Writes through mostCurrent to static fields such as _version, _page,
 * _dico and _lien reset process-wide values, so each recreation starts from empty strings until
 * _activity_create fills them in.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._version = "";
mostCurrent._pos = new anywheresoftware.b4a.agraham.gestures.Gestures();
mostCurrent._page = "";
_click = 0;
mostCurrent._valbase = "";
mostCurrent._valchamp = "";
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._selectbase = "";
mostCurrent._selectbasethai = "";
mostCurrent._selectbasethaiec = "";
mostCurrent._selectbasefr = "";
mostCurrent._dico = "";
mostCurrent._lien = "";
_h = 0;
_hlimit = 0;
mostCurrent._enthaibase = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._titre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listmenu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._rechercher = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listrech = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._editrech = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ajouter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rechajouter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._note = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._noteview = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._sup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._enthainote = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._enthairech = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listplus = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._webview = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._patientez = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._editchbase = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._boutondicobase = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._boutondicorech = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._fermer_base = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fermer_rech = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fermer_note = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bandeau = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ajoutnote = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but_ok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._but_annuler = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._entree_th = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._entree_fr = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._flagfr = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._flagth = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._fond = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._effet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._enecritureth = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._info = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clip = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Shows a fixed help message in a dialog; no state changes.
 */
public static String  _info_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox("Symboles de tonalit\u00e9 :\n-t (ton normal)\n \uffe3t (ton haut)\n_t (ton bas)\n/t (ton montant)\n\\t (ton descendant)\nu = ou\n\u016b = ou long\ne = \u00e9 long\n\u0113 = \u00e9 long\na = a\n\u0101 = a long\ni = i\n\u012b = i long\neu = u\ne\u016b = u long\nai = (comme ail)\nao = a + o\n\u0101o = a long + o\nae = \u00e8\na\u0113 = \u00e8 long\nr = proche du l\nlettre + h = lettre aspir\u00e9e\n\u00f8i = o long + i (comme soi)\noen = anne\noe = e\no\u0113 = e long\n\u01ff = o (comme bonne)\n\u00f8 = o (comme born)","Aide sur la phon\u00e9tique",mostCurrent.activityBA);
return "";
}
/**
 * Routes a tap on the home menu by its title. Two titles open asset pages in the web layout,
 * "Choses utiles..." opens the useful-things list, "A propos..." opens the about dialog, and any
 * other title opens the table of that name. Example: "Sortir" loads the word page titled Sortir
 * and runs select fr, th from Sortir.
 */
public static String  _listmenu_itemclick(int _position,Object _value) throws Exception{
int _i = 0;
if ((_value).equals("La grammaire Thai")) { 
_charges_affichage_dans_choses_utiles();
mostCurrent._titre.setText(_value);
// _lien is set so that Back from this page returns home instead of to the useful-things list.
mostCurrent._lien = "file:///android_asset/La grammaire Thai.html";
mostCurrent._webview.LoadUrl(mostCurrent._lien);
 }else if((_value).equals("Les tons")) { 
_charges_affichage_dans_choses_utiles();
mostCurrent._titre.setText(_value);
mostCurrent._lien = "file:///android_asset/Les tons.html";
mostCurrent._webview.LoadUrl(mostCurrent._lien);
 }else if((_value).equals("Choses utiles...")) { 
_charges_page_choses_utiles();
 }else if((_value).equals("A propos...")) { 
_propos_click();
 }else {
// The displayed title keeps its spaces; only _valbase, which every query on this page uses, gets
// underscores.
mostCurrent._valbase = BA.ObjectToString(_value);
_charge_page_base();
mostCurrent._titre.setText(_value);
 // table names use underscores instead of spaces
mostCurrent._valbase = mostCurrent._valbase.replace(" ","_");
// There is no WHERE clause, so the whole table is listed in the order SQLite returns it.
mostCurrent._selectbase = "select fr, th from "+mostCurrent._valbase;
_moncurseur.setObject(_mabase.ExecQuery(mostCurrent._selectbase));
mostCurrent._listview1.Clear();
{
final int limit = _moncurseur.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_moncurseur.setPosition(_i);
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._listview1.AddTwoLines(_moncurseur.GetString("fr"),_moncurseur.GetString("th"));
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._listview1.AddTwoLines(_moncurseur.GetString("th"),_moncurseur.GetString("fr"));
 };
 }
};
 };
return "";
}
/**
 * Opens a useful-things page in the web layout, where the title picks an asset named after it with
 * .html appended. Four titles override that rule: two map to differently spelled asset files and
 * two to external web addresses. Example: "Argent" opens the asset Argent.html.
 */
public static String  _listplus_itemclick(int _position,Object _value) throws Exception{
_charges_affichage_dans_choses_utiles();
mostCurrent._titre.setText(_value);
mostCurrent._lien = "file:///android_asset/"+BA.ObjectToString(_value)+".html";
if ((_value).equals("Choses à ne pas faire")) { 
mostCurrent._lien = "file:///android_asset/Choses a pas faire.html";
 };
if ((_value).equals("Carte de Thailande")) { 
mostCurrent._lien = "https://maps.google.co.th/?ll=13.720708,100.805054&spn=3.052086,5.410767&t=m&z=8";
 };
if ((_value).equals("Réserver un hotel")) { 
mostCurrent._lien = "http://www.agoda.com/fr-fr/country/thailand.html";
 };
if ((_value).equals("Géographie et climat")) { 
mostCurrent._lien = "file:///android_asset/Geographie et climat.html";
 };
mostCurrent._webview.LoadUrl(mostCurrent._lien);
return "";
}
/**
 * Fills the search result panel for a tapped row, whose value is the text from the searched
 * column. Standard mode puts the translation in _enthairech and the matched text in _label2;
 * expert mode also fills _enecritureth. Example in expert fr/th: _enthairech gets thph, _label2
 * gets fr and _enecritureth gets thec, each taken from the first row whose fr equals the value.
 */
public static String  _listrech_itemclick(int _position,Object _value) throws Exception{
if ((mostCurrent._version).equals("standard")) { 
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._selectbasethai = "select th from dico where fr=?";
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._selectbasethai = "select fr from dico where th=?";
 };
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._selectbasefr = "select fr from dico where fr=?";
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._selectbasefr = "select th from dico where th=?";
 };
mostCurrent._enthairech.setText(_mabase.ExecQuerySingleResult2(mostCurrent._selectbasethai,new String[]{BA.ObjectToString(_value)}));
mostCurrent._label2.setText(_mabase.ExecQuerySingleResult2(mostCurrent._selectbasefr,new String[]{BA.ObjectToString(_value)}));
_affiche_resultats_dans_rechercher_standard();
 }else if((mostCurrent._version).equals("expert")) { 
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._selectbasethai = "select thph from dico where fr=?";
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._selectbasethai = "select fr from dico where thec=?";
 };
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._selectbasefr = "select fr from dico where fr=?";
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._selectbasefr = "select thec from dico where thec=?";
 };
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._selectbasethaiec = "select thec from dico where fr=?";
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._selectbasethaiec = "select thph from dico where thec=?";
 };
mostCurrent._enthairech.setText(_mabase.ExecQuerySingleResult2(mostCurrent._selectbasethai,new String[]{BA.ObjectToString(_value)}));
mostCurrent._label2.setText(_mabase.ExecQuerySingleResult2(mostCurrent._selectbasefr,new String[]{BA.ObjectToString(_value)}));
mostCurrent._enecritureth.setText(_mabase.ExecQuerySingleResult2(mostCurrent._selectbasethaiec,new String[]{BA.ObjectToString(_value)}));
_affiche_resultats_dans_rechercher_expert();
 };
// Hides the soft keyboard once a result is shown.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * The value is the first line of the tapped row, so the lookups match on fr in fr/th mode and on
 * th in th/fr mode. The panel is shown before its texts are filled, and _valchamp keeps the value
 * for _ajouter_click.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._valchamp = BA.ObjectToString(_value);
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._selectbasethai = "select th from "+mostCurrent._valbase+" where fr=?";
mostCurrent._selectbasefr = "select fr from "+mostCurrent._valbase+" where fr=?";
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._selectbasethai = "select fr from "+mostCurrent._valbase+" where th=?";
mostCurrent._selectbasefr = "select th from "+mostCurrent._valbase+" where th=?";
 };
_affiche_resultats_dans_base_avec_recherche();
mostCurrent._enthaibase.setText(_mabase.ExecQuerySingleResult2(mostCurrent._selectbasethai,new String[]{BA.ObjectToString(_value)}));
mostCurrent._label2.setText(_mabase.ExecQuerySingleResult2(mostCurrent._selectbasefr,new String[]{BA.ObjectToString(_value)}));
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * A long press adds to favourites straight from the list. It runs the same lookups as a tap but
 * does not show the panel, then applies the same duplicate test and confirmation as
 * _ajouter_click. An if takes the place of the switch used there, with the same effect.
 */
public static String  _listview1_itemlongclick(int _position,Object _value) throws Exception{
int _rep = 0;
String _mavaleur = "";
String _lefr = "";
String _leth = "";
mostCurrent._valchamp = BA.ObjectToString(_value);
if ((mostCurrent._dico).equals("fr/th")) { 
mostCurrent._selectbasethai = "select th from "+mostCurrent._valbase+" where fr=?";
mostCurrent._selectbasefr = "select fr from "+mostCurrent._valbase+" where fr=?";
 };
if ((mostCurrent._dico).equals("th/fr")) { 
mostCurrent._selectbasethai = "select fr from "+mostCurrent._valbase+" where th=?";
mostCurrent._selectbasefr = "select th from "+mostCurrent._valbase+" where th=?";
 };
mostCurrent._enthaibase.setText(_mabase.ExecQuerySingleResult2(mostCurrent._selectbasethai,new String[]{BA.ObjectToString(_value)}));
mostCurrent._label2.setText(_mabase.ExecQuerySingleResult2(mostCurrent._selectbasefr,new String[]{BA.ObjectToString(_value)}));
mostCurrent._selectbasefr = "select fr from note where fr=?";
_mavaleur = _basenote.ExecQuerySingleResult2(mostCurrent._selectbasefr,new String[]{mostCurrent._valchamp});
_lefr = mostCurrent._enthaibase.getText();
_leth = mostCurrent._label2.getText();
if ((_leth).equals(_mavaleur)) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Ce favoris existe déjà !","Attention !",mostCurrent.activityBA);
 }else {
_rep = anywheresoftware.b4a.keywords.Common.Msgbox2("Ajouter au favoris ?","Information","Oui","","Non",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// After a duplicate warning _rep is still 0, so nothing is inserted.
if (_rep==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_basenote.ExecNonQuery2("INSERT INTO note VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_leth,_lefr}));
 };
return "";
}
/**
 * Opens the favourites page and lists every note row, French first. Other handlers call it to
 * return to that page or refresh it.
 */
public static String  _note_click() throws Exception{
int _i = 0;
_charge_page_favoris();
mostCurrent._selectbase = "select fr, th from note";
_moncurseur.setObject(_basenote.ExecQuery(mostCurrent._selectbase));
mostCurrent._noteview.Clear();
{
final int limit = _moncurseur.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_moncurseur.setPosition(_i);
mostCurrent._noteview.AddTwoLines(_moncurseur.GetString("fr"),_moncurseur.GetString("th"));
 }
};
return "";
}
/**
 * A favourite's value is its fr text, so both lookups are keyed on fr; when several rows share
 * that fr, the first row answers. _valchamp keeps the value for _sup_click.
 */
public static String  _noteview_itemclick(int _position,Object _value) throws Exception{
_affiche_resultats_dans_note();
mostCurrent._valchamp = BA.ObjectToString(_value);
mostCurrent._selectbasethai = "select th from note where fr=?";
mostCurrent._selectbasefr = "select fr from note where fr=?";
mostCurrent._enthainote.setText(_basenote.ExecQuerySingleResult2(mostCurrent._selectbasethai,new String[]{mostCurrent._valchamp}));
mostCurrent._label2.setText(_basenote.ExecQuerySingleResult2(mostCurrent._selectbasefr,new String[]{mostCurrent._valchamp}));
return "";
}
/**
 * A long press deletes after confirmation, and the delete removes every row with that fr. The list
 * is rebuilt whether or not anything was deleted.
 */
public static String  _noteview_itemlongclick(int _position,Object _value) throws Exception{
int _rep = 0;
int _i = 0;
String _supprime = "";
mostCurrent._valchamp = BA.ObjectToString(_value);
mostCurrent._selectbasethai = "select th from note where fr=?";
mostCurrent._selectbasefr = "select fr from note where fr=?";
mostCurrent._enthainote.setText(_basenote.ExecQuerySingleResult2(mostCurrent._selectbasethai,new String[]{mostCurrent._valchamp}));
mostCurrent._label2.setText(_basenote.ExecQuerySingleResult2(mostCurrent._selectbasefr,new String[]{mostCurrent._valchamp}));
_rep = anywheresoftware.b4a.keywords.Common.Msgbox2("Supprimer ?","Information","Oui","","Non",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
_supprime = "delete from note where fr=?";
if (_rep==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_basenote.ExecNonQuery2(_supprime,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._valchamp}));
_ferme_resultats_dans_note();
 };
mostCurrent._selectbase = "select fr, th from note";
_moncurseur.setObject(_basenote.ExecQuery(mostCurrent._selectbase));
mostCurrent._noteview.Clear();
{
final int limit = _moncurseur.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_moncurseur.setPosition(_i);
mostCurrent._noteview.AddTwoLines(_moncurseur.GetString("fr"),_moncurseur.GetString("th"));
 }
};
return "";
}
/**
 * Opens the useful-things list.
 */
public static String  _plus_click() throws Exception{
_charges_page_choses_utiles();
return "";
}
/**
 * Creates the SQL objects and the shared cursor once per process. They are opened in
 * _activity_create, which must run after this.
 */
public static String  _process_globals() throws Exception{
_mabase = new anywheresoftware.b4a.sql.SQL();
_basenote = new anywheresoftware.b4a.sql.SQL();
_moncurseur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * Shows the about dialog. In expert mode its "Me Contacter" button builds an email intent to a
 * fixed address, starts it, and reloads the home page.
 */
public static String  _propos_click() throws Exception{
anywheresoftware.b4a.phone.Phone.Email _myemail = null;
if ((mostCurrent._version).equals("standard")) { 
 // the "Me Contacter" button switches the standard version to expert mode
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Version : 1.4\n\n5181 entrées basées sur le\ndictionnaire belisan-volubilis\n\nFree © 2015 - Paul MARTIN","Le Thai Pratique","","Fermer","Me Contacter",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.PNG").getObject(),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
anywheresoftware.b4a.keywords.Common.Msgbox("- Active l'écriture Thai\n- Active la phonétique","Dictionnaire expert activé !",mostCurrent.activityBA);
mostCurrent._version = "expert";
_charge_page_accueil();
 };
 }else if((mostCurrent._version).equals("expert")) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Version : 1.4\n\n5181 entrées basées sur le\ndictionnaire belisan-volubilis\n\nFree © 2015 - Paul MARTIN","Le Thai Pratique","","Fermer","Me Contacter",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.PNG").getObject(),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_myemail = new anywheresoftware.b4a.phone.Phone.Email();
_myemail.To.Add("contact@auteur.example");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_myemail.GetIntent());
_charge_page_accueil();
 };
 };
return "";
}
/**
 * Saves the search result as a favourite. Unlike _ajouter_click, the duplicate lookup is keyed on
 * _label2's text. The inserted row is (_label2, _enthairech), and the panel is then closed through
 * _fermer_rech_click.
 */
public static String  _rechajouter_click() throws Exception{
int _rep = 0;
String _mavaleur = "";
String _lefr = "";
String _leth = "";
mostCurrent._selectbasefr = "select fr from note where fr=?";
_mavaleur = _basenote.ExecQuerySingleResult2(mostCurrent._selectbasefr,new String[]{mostCurrent._label2.getText()});
_lefr = mostCurrent._enthairech.getText();
_leth = mostCurrent._label2.getText();
if ((mostCurrent._label2.getText()).equals(_mavaleur)) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Ce favoris existe déjà !","Attention !",mostCurrent.activityBA);
 }else {
_rep = anywheresoftware.b4a.keywords.Common.Msgbox2("Ajouter au favoris ?","Information","Oui","","Non",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
switch (BA.switchObjectToInt(_rep,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
_basenote.ExecNonQuery2("INSERT INTO note VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_leth,_lefr}));
_fermer_rech_click();
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Opens the search page with the keyboard on its search field.
 */
public static String  _rechercher_click() throws Exception{
_charge_page_recherche();
mostCurrent._ime.ShowKeyboard(mostCurrent._editrech.getObject());
return "";
}
/**
 * Touch callback on _listview1 that moves the result panel with the finger. When _pos is 0 the
 * panel is hidden. Otherwise the panel's top follows y while y is above _h, and stays at _h when y
 * is at or below it. Example with _h = 400 and _hlimit = 120: y = 250.7 puts the band at 250, y =
 * 500 at 400, and y = 80 at 80, then clamps it to 120.
 */
public static boolean  _result_pos_base(Object _view,int _count,int _pos,float _x,float _y) throws Exception{
if (_pos==0) { 
_ferme_resultats_dans_base_avec_recherche();
 }else if (_y<_h) { 
mostCurrent._bandeau.setTop((int) (_y));
mostCurrent._fermer_base.setTop((int) (_y));
mostCurrent._ajouter.setTop((int) (_y));
// The two text views stack under the band: _label2 starts at the band's top plus its height, and
// _enthaibase starts below _label2.
mostCurrent._label2.setTop((int) (_y+mostCurrent._bandeau.getHeight()));
mostCurrent._enthaibase.setTop((int) (_y+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight()));
 }else {
mostCurrent._bandeau.setTop(_h);
mostCurrent._fermer_base.setTop(_h);
mostCurrent._ajouter.setTop(_h);
mostCurrent._label2.setTop(_h+mostCurrent._bandeau.getHeight());
mostCurrent._enthaibase.setTop(_h+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight());
 };
 // keep the result panel below the title
if (mostCurrent._bandeau.getTop()<_hlimit) { 
mostCurrent._bandeau.setTop(_hlimit);
mostCurrent._fermer_base.setTop(_hlimit);
mostCurrent._ajouter.setTop(_hlimit);
mostCurrent._label2.setTop(_hlimit+mostCurrent._bandeau.getHeight());
mostCurrent._enthaibase.setTop(_hlimit+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight());
 };
// Returning false leaves the touch unconsumed, so the list still scrolls and still receives its
// item clicks.
return false;
}
/**
 * Same panel tracking for the favourites page, moving _fermer_note, _sup and _enthainote along
 * with the band.
 */
public static boolean  _result_pos_note(Object _view,int _count,int _pos,float _x,float _y) throws Exception{
if (_pos==0) { 
_ferme_resultats_dans_note();
 }else if (_y<_h) { 
mostCurrent._bandeau.setTop((int) (_y));
mostCurrent._fermer_note.setTop((int) (_y));
mostCurrent._sup.setTop((int) (_y));
mostCurrent._label2.setTop((int) (_y+mostCurrent._bandeau.getHeight()));
mostCurrent._enthainote.setTop((int) (_y+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight()));
 }else {
mostCurrent._bandeau.setTop(_h);
mostCurrent._fermer_note.setTop(_h);
mostCurrent._sup.setTop(_h);
mostCurrent._label2.setTop(_h+mostCurrent._bandeau.getHeight());
mostCurrent._enthainote.setTop(_h+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight());
 };
if (mostCurrent._bandeau.getTop()<_hlimit) { 
mostCurrent._bandeau.setTop(_hlimit);
mostCurrent._fermer_note.setTop(_hlimit);
mostCurrent._sup.setTop(_hlimit);
mostCurrent._label2.setTop(_hlimit+mostCurrent._bandeau.getHeight());
mostCurrent._enthainote.setTop(_hlimit+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight());
 };
return false;
}
/**
 * Search page variant. How the panel is closed depends on _version. _info and _rechajouter share
 * the band's top, while _clip and _enecritureth sit below _enthairech, at the band's top plus the
 * heights of the band, _label2 and _enthairech.
 */
public static boolean  _result_pos_rech(Object _view,int _count,int _pos,float _x,float _y) throws Exception{
if (_pos==0) { 
if ((mostCurrent._version).equals("expert")) { 
_ferme_resultats_dans_rechercher_expert();
 };
if ((mostCurrent._version).equals("standard")) { 
_ferme_resultats_dans_rechercher_standard();
 };
 }else if (_y<_h) { 
mostCurrent._bandeau.setTop((int) (_y));
mostCurrent._fermer_rech.setTop((int) (_y));
mostCurrent._info.setTop((int) (_y));
mostCurrent._clip.setTop((int) (_y+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight()+mostCurrent._enthairech.getHeight()));
mostCurrent._rechajouter.setTop((int) (_y));
mostCurrent._label2.setTop((int) (_y+mostCurrent._bandeau.getHeight()));
mostCurrent._enthairech.setTop((int) (_y+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight()));
mostCurrent._enecritureth.setTop((int) (_y+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight()+mostCurrent._enthairech.getHeight()));
 }else {
mostCurrent._bandeau.setTop(_h);
mostCurrent._fermer_rech.setTop(_h);
mostCurrent._info.setTop(_h);
mostCurrent._clip.setTop(_h+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight()+mostCurrent._enthairech.getHeight());
mostCurrent._rechajouter.setTop(_h);
mostCurrent._label2.setTop(_h+mostCurrent._bandeau.getHeight());
mostCurrent._enthairech.setTop(_h+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight());
mostCurrent._enecritureth.setTop(_h+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight()+mostCurrent._enthairech.getHeight());
 };
if (mostCurrent._bandeau.getTop()<_hlimit) { 
mostCurrent._bandeau.setTop(_hlimit);
mostCurrent._fermer_rech.setTop(_hlimit);
mostCurrent._info.setTop(_hlimit);
mostCurrent._clip.setTop(_hlimit+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight()+mostCurrent._enthairech.getHeight());
mostCurrent._rechajouter.setTop(_hlimit);
mostCurrent._label2.setTop(_hlimit+mostCurrent._bandeau.getHeight());
mostCurrent._enthairech.setTop(_hlimit+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight());
mostCurrent._enecritureth.setTop(_hlimit+mostCurrent._bandeau.getHeight()+mostCurrent._label2.getHeight()+mostCurrent._enthairech.getHeight());
 };
return false;
}
/**
 * After confirmation, deletes every favourite whose fr equals _valchamp, as set by the last
 * _noteview_itemclick. The list is rebuilt either way.
 */
public static String  _sup_click() throws Exception{
int _rep = 0;
int _i = 0;
String _supprime = "";
_rep = anywheresoftware.b4a.keywords.Common.Msgbox2("Supprimer ?","Information","Oui","","Non",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
_supprime = "delete from note where fr=?";
switch (BA.switchObjectToInt(_rep,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
_basenote.ExecNonQuery2(_supprime,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._valchamp}));
_ferme_resultats_dans_note();
 break; }
default: {
 break; }
}
;
mostCurrent._selectbase = "select fr, th from note";
_moncurseur.setObject(_basenote.ExecQuery(mostCurrent._selectbase));
mostCurrent._noteview.Clear();
{
final int limit = _moncurseur.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_moncurseur.setPosition(_i);
mostCurrent._noteview.AddTwoLines(_moncurseur.GetString("fr"),_moncurseur.GetString("th"));
 }
};
return "";
}
/**
 * Hides the _patientez label when the web view reports that the page has finished loading.
 */
public static String  _webview_pagefinished(String _url) throws Exception{
mostCurrent._patientez.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
