/*
 * Turns collections of beans into lists, vectors or string maps by calling their getters through
 * reflection. The list and vector builders replace each element with the result of its public
 * no-argument getData method through beanToValueObj, while collectionToHashMap calls two named
 * getters through getBeanAtributeData. Both reflective helpers print the stack trace of any
 * reflection failure and yield null instead of throwing, so results can hold null entries or null
 * keys.
 */
package model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class BeanConverterUtil {

	public static ArrayList collectionToArrayList(Collection col) {
		return iteratorToArrayList(col.iterator());
	}

	/**
	 * A later bean whose key getter returns an equal string replaces the earlier entry, so the map
	 * can be smaller than the collection; a failed getter lookup or call stores null as that key
	 * or value.
	 */
	public static HashMap collectionToHashMap(Collection col, String keyGetter, String valueGetter) {
		HashMap map = new HashMap();
		Iterator colIterator = col.iterator();

		while (colIterator.hasNext()) {
			Object bean = colIterator.next();
			String key = getBeanAtributeData(bean, keyGetter);
			String value = getBeanAtributeData(bean, valueGetter);
			map.put(key, value);
		}

		return map;
	}
	
	public static ArrayList<Object> iteratorToArrayList(Iterator<Object> iter) {
		ArrayList<Object> list = new ArrayList<Object>();

		while (iter.hasNext()) {
			list.add(beanToValueObj(iter.next()));
		}

		return list;
	}

	public static Vector<Object> collectionToVector(Collection<Object> col) {
		return iteratorToVector(col.iterator());
	}
	
	public static Vector<Object> iteratorToVector(Iterator<Object> iter) {
		Vector<Object> list = new Vector<Object>();

		while (iter.hasNext()) {
			list.add(beanToValueObj(iter.next()));
		}

		return list;
	}

	public static Object beanToValueObj(Object bean) {
		Method method;
		Object res = null;
		
		try {
			method = bean.getClass().getMethod("getData", (Class[]) null);
			res = method.invoke(bean, (Object[]) null);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		return res;
	}


	public static String getBeanAtributeData (Object bean, String attributeGetter) {
		Method method;
		String res = null;
		
		try {
			method = bean.getClass().getMethod(attributeGetter, (Class[]) null);
			// The result is cast to String, so the named getter must return a String or null; a
			// ClassCastException is not among the exceptions caught below.
			res = (String) method.invoke(bean, (Object[]) null);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		return res;
	}	
	
	   
	/**
	 * Method that shows for debug pourposes the DataObject class methods.
	 */
	public static void debugClassMethods(Class<?> classe) {
		// mostra os metodos da classe
		Method meths[] = classe.getMethods();

		for (int i = 0; i < meths.length; i++) {
			System.out.print("[ " + classe.getName() + " ] : "
					+ meths[i].getReturnType() + " " + meths[i].getName() + "("
					+ meths[i].getParameterTypes() + ")");
		}

		// mostra os metodos da classe mae, se tiver mais
		Class<?> superClasse = classe.getSuperclass();

		// getMethods already includes inherited public methods, so each step up the superclass
		// chain, ending after Object, prints those methods again.
		if (superClasse != null)
			debugClassMethods(superClasse);
	}

}
