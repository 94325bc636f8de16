package util.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import util.Filter;
import util.ObjectCompare;

public class CollectionUtil {

	/**
	 * The first item the filter accepts, or null. A null collection gives null.
	 */
	public static Object filterFirst(Collection col, Filter filter) {
		if (col == null)
			return null;
		Iterator iter = col.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (filter.accept(obj))
				return obj;
		}
		return null;
	}

	/**
	 * All of newer, then the items of older that no item of newer compares equal to.
	 */
	public static ArrayList merge(Collection newer, Collection older, ObjectCompare comparer) {
		ArrayList res = new ArrayList(newer);
		Iterator iter = older.iterator();
		while (iter.hasNext()) {
			Object old = iter.next();
			boolean found = false;
			Iterator newIter = newer.iterator();
			while (!found && newIter.hasNext())
				found = comparer.compare(newIter.next(), old);
			if (!found)
				res.add(old);
		}
		return res;
	}
}
