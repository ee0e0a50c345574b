// Stand-in for the toolchain's runtime library: the Activity as seen from main's subs. A layout
// is res/layout/<name in lower case>.xml; each view of it whose android:tag names one of main's
// fields _<tag> is set into that field's wrapper and raises the subs <tag>_xxx that exist.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	/** The shell mode of the toolchain's debugger is never on here: nothing to set up again. */
	public void reinitializeForShell(BA ba, String eventName) {
	}

	public void LoadLayout(String layout, BA ba) throws Exception {
		BALayout root = getObject();
		// Layouts come from Android XML resources in this stub, while the real runtime loads the
		// designer's .bal files from the assets.
		int id = ba.context.getResources().getIdentifier(layout.toLowerCase(BA.cul), "layout",
				ba.context.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + layout);
		int first = root.getChildCount();
		LayoutInflater.from(ba.context).inflate(id, root, true);
		// Only views directly under the root are bound here, while the real runtime also binds
		// views nested in panels.
		for (int i = first; i < root.getChildCount(); i++) {
			View view = root.getChildAt(i);
			if (view.getTag() != null)
				bind(ba, view, view.getTag().toString().toLowerCase(BA.cul));
		}
	}

	/** A view with no field of that name still raises its subs. */
	@SuppressWarnings("unchecked")
	private static void bind(BA ba, View view, String name) throws Exception {
		Field field = null;
		ViewWrapper<View> wrapper = null;
		try {
			field = ba.activity.getClass().getField("_" + name);
			wrapper = (ViewWrapper<View>) field.get(ba.activity);
		} catch (NoSuchFieldException e) {
			wrapper = new ConcreteViewWrapper();
		}
		if (wrapper == null) {
			wrapper = (ViewWrapper<View>) field.getType().getDeclaredConstructor().newInstance();
			field.set(ba.activity, wrapper);
		}
		view.setId(++lastId);
		wrapper.setObject(view);
		wrapper.innerInitialize(ba, name);
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public void Finish() {
		ba.activity.finish();
	}
}
