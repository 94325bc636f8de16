/*
 * Copies bean properties by reflection. Introspector lists the readable properties of data and
 * stops at Object, so getClass is not among them. For each property, findSetter picks a
 * one-argument public method on bean named after it. No state is kept between calls.
 */
package model;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BeanUtils {

	/**
	 * Copies each readable property of data into the bean's setter of the same name. Properties
	 * without a setter that takes the value are skipped.
	 */
	public static void setDataToBean(Object bean, Object data) {
		try {
			PropertyDescriptor[] props = Introspector.getBeanInfo(data.getClass(), Object.class).getPropertyDescriptors();
			for (int i = 0; i < props.length; i++) {
				Method getter = props[i].getReadMethod();
				if (getter == null)
					continue;
				String name = props[i].getName();
				Object value = getter.invoke(data);
				// The setter name upper-cases only the first letter of the property name, so
				// property "name" looks for "setName".
				Method setter = findSetter(bean, "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), value);
				if (setter != null)
					setter.invoke(bean, value);
			}
		} catch (IntrospectionException e) {
			// Checked reflection failures are rethrown unchecked, wrapping the cause.
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	private static Method findSetter(Object bean, String name, Object value) {
		Method[] methods = bean.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (!methods[i].getName().equals(name) || methods[i].getParameterTypes().length != 1)
				continue;
			Class type = methods[i].getParameterTypes()[0];
			// A primitive parameter accepts any non-null value and leaves unboxing to invoke. A
			// reference parameter accepts null or an instance of its type. The first match in
			// getMethods order wins.
			if (type.isPrimitive() ? value != null : value == null || type.isInstance(value))
				return methods[i];
		}
		return null;
	}
}
