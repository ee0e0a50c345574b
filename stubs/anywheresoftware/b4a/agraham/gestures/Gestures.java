// Stand-in for the toolchain's gestures library: sends a view's touches to a sub.
package anywheresoftware.b4a.agraham.gestures;

import android.view.View;

import anywheresoftware.b4a.BA;

public class Gestures {
	/**
	 * Each touch raises sub(view, pointer id, action, x, y); a true result consumes the touch.
	 */
	public void SetOnTouchListener(final BA ba, View view, final String sub) {
		view.setOnTouchListener((v, event) -> {
			int index = event.getActionIndex();
			Object consumed = ba.raiseEvent(v, sub, v, event.getPointerId(index), event.getActionMasked(),
					event.getX(index), event.getY(index));
			return Boolean.TRUE.equals(consumed);
		});
	}
}
