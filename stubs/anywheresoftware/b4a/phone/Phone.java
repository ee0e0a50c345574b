// Stand-in for the toolchain's phone library: only its e-mail message.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.objects.collections.List;

public class Phone {
	public static class Email {
		public List To = new List();

		/** An intent that opens an e-mail application on a message to the addresses of To. */
		public Intent GetIntent() {
			String[] to = To.getObject().toArray(new String[0]);
			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + String.join(",", to)));
			intent.putExtra(Intent.EXTRA_EMAIL, to);
			return intent;
		}
	}
}
