package model.dao;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Maps each ResultSet row onto a new P by matching column names to setters, ignoring case.
 */
public abstract class DaoHome<P> {
	// How to use this class
	// In Users DaoHome class:
	// ArrayList<'SheetForDataObjectClass'> list =
	// curListRowsData(res,<'SheetForDataObjectClass'>.class)

	// In Nodes DaoHome class:
	// ArrayList<Node> nodes = curListRowsData(res,Node.class)

	// In Controllers DaoHome class:
	// ArrayList<Controller> controllers =
	// curListRowsData(res,Controller.class)
	private ArrayList<Method> setMethods = null;

	/**
	 * The cursor must sit before the first row. Rows are read until isAfterLast, and an empty set
	 * gives an empty list.
	 */
	protected final ArrayList<P> curListRowsData(ResultSet resSet,Class<P> dataClass) throws SQLException {
		
		if (!resSet.next()) {
			return new ArrayList<P>();
		}  

		ArrayList<P> res = new ArrayList<P>();

		while (!resSet.isAfterLast()) {
			res.add(curRowData(resSet, dataClass));
			resSet.next();
		}

		return res;
	}

	/**
	 * P needs a public no-arg constructor. Each value goes in as a String, with SQL NULL becoming
	 * "". On a reflective or SQL failure the partly filled object, or null, is returned.
	 */
	protected final P curRowData (ResultSet res, Class<P> dataClass) {		
		P dataObj = null;
				
		try {
			dataObj = dataClass.newInstance();
			ArrayList<Method> methods = new ArrayList<Method>(getSetMethods(dataObj));

			//Foreach column from select statement
			for (int i = 1, columnCount = res.getMetaData().getColumnCount(); i <= columnCount; i++ ) {
				
				Object data;
				String columnName = res.getMetaData().getColumnName(i);
				Method meth = null;
				try {

					//Foreach set method from dataObject Looking for set (columnName) method in dataObjeto
					for (Method method : methods) {
						// Only the first setter whose name equals "set" plus the column name,
						// ignoring case, is used.
						if (method.getName().equalsIgnoreCase("set" + columnName)) {
							//Method for setting data into dataObjectField
							meth = method;
							//Method is got from set methods then is removed from the method list in order to improve performance
							break;
						}
					}

					//ResultSet data
					data = res.getObject(columnName);

					//If determined set methods to set data into datatype fields
					if (meth != null) {

						// The setter comes off this row's private copy so a duplicate column name
						// cannot set the same field twice.
						methods.remove(meth);
						meth.invoke(dataObj,data == null ? "" : data.toString());
					}
				}catch (SecurityException e) {
					e.printStackTrace();
				}
			}

			return dataObj;
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}

		return dataObj;
	}
	
	/**
	 * The setter list is built from the first object passed in and cached for the life of this
	 * DAO, so one instance must serve a single P type.
	 */
	public ArrayList<Method> getSetMethods(P dataObj) {
		if (setMethods == null) {
			synchronized (this) {
				initializeMethods(dataObj);
			}
		}
		return setMethods;
	}

	private synchronized void initializeMethods(P dataObj) {
		if (setMethods == null) {
			ArrayList<Method> setterMethodsTemp = new ArrayList<Method>();

			//Foreach method into dataObject
			for ( Method method : dataObj.getClass().getMethods())  {
				//If this is a setter method
				if( method.getName().contains("set")) {
					setterMethodsTemp.add(method);					
				}
			}

			setMethods = setterMethodsTemp;
		}
		
	}

}
