// Stand-in for the toolchain's runtime library: only its bitmap, loaded from a file or an asset.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = Common.File.OpenInput(dir, fileName)) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				if (bitmap == null)
					throw new IOException("Not an image: " + fileName);
				setObject(bitmap);
			}
		}
	}
}
