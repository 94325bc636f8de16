/*
 * Pairwise match test that CollectionUtil.merge uses to drop older duplicates.
 */
package util;

public interface ObjectCompare {
	public boolean compare(Object obj1, Object obj2);
}
