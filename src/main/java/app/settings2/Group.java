/*
 * Immutable named group. The list passed in is stored by reference, so later changes to it show
 * through items.
 */
package app.settings2;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class Group {

	public final String name;
    public final List items;
	public static final int DEFAULT_VALUE = 0;

	public Group(String name, List list) {
		this.name = name;
        this.items = list;
    }

	static {

		List list = new ArrayList();
		List list2 = Collections.unmodifiableList(list);
	}

}
