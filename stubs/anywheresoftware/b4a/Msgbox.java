// Stand-in for the toolchain's runtime library: keeps a message box modal. The caller waits,
// handling the main thread's messages itself, until the box is closed.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	/** Set while the open box is being closed because the activity pauses. */
	public static boolean isDismissing = false;
	private static Dialog visible;

	/** Shows the dialog and returns once it is dismissed. */
	public static void showAndWait(Dialog dialog) {
		final boolean[] closed = { false };
		dialog.setOnDismissListener(d -> closed[0] = true);
		visible = dialog;
		dialog.show();
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!closed[0] && !isDismissing) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					break;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			visible = null;
		}
	}

	/** Closes the open box, if any; its caller then goes on as if it had been cancelled. */
	public static void dismiss(boolean force) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}
}
