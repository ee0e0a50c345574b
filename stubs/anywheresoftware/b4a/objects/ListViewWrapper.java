// Stand-in for the toolchain's runtime library: a list of single-line, two-line and two-line-
// with-picture items. Each kind of item takes its look from template labels that the caller may
// restyle; a click raises eventName_itemclick and a long click eventName_itemlongclick, with the
// position and the item's first line.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	/**
	 * These layouts hold only their labels in this stub, while B4A's also carry an ItemHeight
	 * field, and its two-lines-and-bitmap layout also has an ImageView.
	 */
	public static class SingleLineLayout {
		public LabelWrapper Label;
	}

	public static class TwoLinesLayout extends SingleLineLayout {
		public LabelWrapper SecondLabel;
	}

	private static class Item {
		TwoLinesLayout look;
		String first, second;
		Bitmap bitmap;
	}

	private TwoLinesLayout singleLine, twoLines, twoLinesAndBitmap;
	private ItemAdapter adapter;

	/** The items belong to the list view that is bound, as a new layout brings a new one. */
	private static class ItemAdapter extends BaseAdapter {
		final ArrayList<Item> items = new ArrayList<Item>();

		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position).first;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Each call builds a new row sized by its text and picture alone, while B4A sizes every
		 * row by its layout's ItemHeight.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			Item item = items.get(position);
			Context context = parent.getContext();
			TextView first = line(context, item.look.Label, item.first);
			if (item.second == null)
				return first;
			LinearLayout lines = new LinearLayout(context);
			lines.setOrientation(LinearLayout.VERTICAL);
			lines.addView(first);
			lines.addView(line(context, item.look.SecondLabel, item.second));
			if (item.bitmap == null)
				return lines;
			LinearLayout row = new LinearLayout(context);
			ImageView picture = new ImageView(context);
			picture.setImageBitmap(item.bitmap);
			row.addView(picture);
			row.addView(lines);
			return row;
		}
	}

	private static TextView line(Context context, LabelWrapper look, String text) {
		TextView template = look.getObject();
		TextView line = new TextView(context);
		line.setText(text);
		line.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
		line.setTextColor(template.getTextColors());
		if (template.getBackground() instanceof ColorDrawable)
			line.setBackgroundColor(((ColorDrawable) template.getBackground()).getColor());
		return line;
	}

	private static LabelWrapper label(Context context, float size) {
		LabelWrapper label = new LabelWrapper();
		label.setObject(new TextView(context));
		label.setTextSize(size);
		return label;
	}

	private static TwoLinesLayout look(Context context) {
		TwoLinesLayout look = new TwoLinesLayout();
		look.Label = label(context, 20);
		look.SecondLabel = label(context, 16);
		return look;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		ListView list = getObject();
		Context context = list.getContext();
		singleLine = look(context);
		twoLines = look(context);
		twoLinesAndBitmap = look(context);
		adapter = new ItemAdapter();
		list.setAdapter(adapter);
		list.setOnItemClickListener((parent, view, position, id) ->
				ba.raiseEvent(list, eventName + "_itemclick", position, adapter.getItem(position)));
		list.setOnItemLongClickListener((parent, view, position, id) -> {
			ba.raiseEvent(list, eventName + "_itemlongclick", position, adapter.getItem(position));
			return true;
		});
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public TwoLinesLayout getTwoLinesLayout() {
		return twoLines;
	}

	public TwoLinesLayout getTwoLinesAndBitmap() {
		return twoLinesAndBitmap;
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
		getObject().setBackgroundColor(color);
	}

	private void add(TwoLinesLayout look, String first, String second, Bitmap bitmap) {
		Item item = new Item();
		item.look = look;
		item.first = first;
		item.second = second;
		item.bitmap = bitmap;
		adapter.items.add(item);
		adapter.notifyDataSetChanged();
	}

	public void AddSingleLine(String text) {
		add(singleLine, text, null, null);
	}

	public void AddTwoLines(String text1, String text2) {
		add(twoLines, text1, text2, null);
	}

	public void AddTwoLinesAndBitmap(String text1, String text2, Bitmap bitmap) {
		add(twoLinesAndBitmap, text1, text2, bitmap);
	}

	public void Clear() {
		adapter.items.clear();
		adapter.notifyDataSetChanged();
	}
}
