package model.ejb.session;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import model.BeanConverterUtil;

/**
 * Base of the session beans: keeps the SessionContext and runs home finders by name, turning each
 * found local into its getData() value object.
 */
public abstract class DifSessionTransactionBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	protected SessionContext sessionContext;

	public void setSessionContext(SessionContext ctx) {
		sessionContext = ctx;
	}

	public void ejbActivate() {}

	public void ejbPassivate() {}

	public void ejbRemove() {}

	/**
	 * Null args and types call a finder without arguments. A FinderException thrown by the finder
	 * reaches the caller as itself.
	 */
	private Object invokeFinder(EJBLocalHome home, String finder, Object[] args, Class[] types) throws FinderException {
		try {
			Method method = home.getClass().getMethod(finder, types == null ? new Class[0] : types);
			return method.invoke(home, args == null ? new Object[0] : args);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof FinderException)
				throw (FinderException) e.getCause();
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new EJBException(e);
		} catch (NoSuchMethodException e) {
			throw new EJBException(e);
		} catch (IllegalAccessException e) {
			throw new EJBException(e);
		}
	}

	protected ArrayList executeMethodResList(EJBLocalHome home, String finder, Object[] args, Class[] types) throws FinderException {
		return BeanConverterUtil.collectionToArrayList((Collection) invokeFinder(home, finder, args, types));
	}

	protected Collection executeMethodResCollection(EJBLocalHome home, String finder, Object[] args, Class[] types) throws FinderException {
		return executeMethodResList(home, finder, args, types);
	}

	/**
	 * Returns null when the finder throws ObjectNotFoundException.
	 */
	protected Object executeMethodResObj(EJBLocalHome home, String finder, Object[] args, Class[] types) throws FinderException {
		try {
			return BeanConverterUtil.beanToValueObj(invokeFinder(home, finder, args, types));
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}
}
