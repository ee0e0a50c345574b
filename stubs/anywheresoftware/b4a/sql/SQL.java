// Stand-in for the toolchain's runtime library: an SQLite database file, on Android's own SQLite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
	private SQLiteDatabase db;

	/** Opens the file, in place of the database opened before, if any. */
	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		if (db != null)
			db.close();
		int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
		db = SQLiteDatabase.openDatabase(new File(dir, fileName).getPath(), null, flags);
	}

	public Cursor ExecQuery(String query) {
		return ExecQuery2(query, null);
	}

	public Cursor ExecQuery2(String query, String[] args) {
		return db.rawQuery(query, args);
	}

	public String ExecQuerySingleResult(String query) {
		return ExecQuerySingleResult2(query, null);
	}

	/** The first column of the first row, or null when there is no row. */
	public String ExecQuerySingleResult2(String query, String[] args) {
		try (Cursor cursor = db.rawQuery(query, args)) {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		}
	}

	public void ExecNonQuery2(String statement, List args) {
		db.execSQL(statement, args.getObject().toArray());
	}

	/** The rows of a query, read one position at a time; a new query closes the one it replaces. */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		@Override
		public void setObject(Cursor cursor) {
			if (getObject() != null)
				getObject().close();
			super.setObject(cursor);
		}

		public int getRowCount() {
			return getObject().getCount();
		}

		public void setPosition(int position) {
			getObject().moveToPosition(position);
		}

		public String GetString(String column) {
			return getObject().getString(getObject().getColumnIndexOrThrow(column));
		}
	}
}
