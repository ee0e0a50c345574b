// Stand-in for the toolchain's runtime library: the language's keywords that main calls, done
// with Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** Set by BALayout.setDeviceScale. */
	public static float Density = 1f;

	public static class Colors {
		public static final int White = Color.WHITE;
		public static final int Gray = Color.GRAY;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
	}

	public static class KeyCodes extends anywheresoftware.b4a.keywords.constants.KeyCodes {
	}

	/** Files in folders; the assets folder is named by getDirAssets. */
	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static boolean getExternalWritable() {
			return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		}

		public static String getDirDefaultExternal() {
			return BA.applicationContext.getExternalFilesDir(null).getPath();
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().getPath();
		}

		public static String getDirAssets() {
			return ASSETS;
		}

		public static InputStream OpenInput(String dir, String fileName) throws IOException {
			if (dir.equals(ASSETS))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}

		public static boolean Exists(String dir, String fileName) {
			if (!dir.equals(ASSETS))
				return new java.io.File(dir, fileName).exists();
			try {
				OpenInput(dir, fileName).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}

		public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget)
				throws IOException {
			try (InputStream in = OpenInput(dirSource, fileSource);
					OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;)
					out.write(buffer, 0, n);
			}
		}
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.Initialize(dir, fileName);
		return bitmap;
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.getObject().addAll(Arrays.asList(array));
		return list;
	}

	/**
	 * Only an Intent works in this stub; an activity name or class, which B4A's StartActivity also
	 * accepts, fails the cast.
	 */
	public static void StartActivity(BA ba, Object activity) {
		ba.context.startActivity((Intent) activity);
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/**
	 * A modal box: returns the DialogResponse of the button pressed, or CANCEL when it closes
	 * otherwise. An empty button text leaves that button out.
	 */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		final int[] result = { DialogResponse.CANCEL };
		DialogInterface.OnClickListener pressed = (dialog, which) -> result[0] = which;
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
		if (positive.length() > 0)
			builder.setPositiveButton(positive, pressed);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, pressed);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, pressed);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		anywheresoftware.b4a.Msgbox.showAndWait(builder.create());
		return result[0];
	}
}
