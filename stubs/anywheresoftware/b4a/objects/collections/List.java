// Stand-in for the toolchain's runtime library: a list of values.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	/**
	 * Usable without Initialize, unlike the real List, which throws until it is initialized.
	 */
	public List() {
		setObject(new ArrayList<Object>());
	}

	public void Add(Object item) {
		getObject().add(item);
	}
}
