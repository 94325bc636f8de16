/*
 * Predicate on one object; CollectionUtil.filterFirst returns the first accepted item.
 */
package util;

public interface Filter {
	public boolean accept(Object obj);
}
