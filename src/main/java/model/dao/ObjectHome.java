package model.dao;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Subclasses declare String fields whose names start with "FIELD_". Each such field's value is a
 * column name and also the suffix of a setter on the data object.
 */
public abstract class ObjectHome {

	private final boolean isDataField(Field field) {
		if (field.getName().indexOf("FIELD_") == 0)
			return true;
		else
			return false;
	}

	/**
	 * Returns the first public method with the given name regardless of its parameters, so
	 * overloaded setters make the choice depend on getMethods order.
	 */
	private final Method getMethod(Class classe, String methName) {
		Method meth = null;

		// pega todos os metodos da classe
		Method[] meths = classe.getMethods();
		for (int i = 0; i < meths.length && meth == null; i++) {
			// procura pelo metodo que esteja preenchendo o atributo no dataObj
			if (meths[i].getName().equals(methName)) {
				meth = meths[i];
			}
		}

		return meth;
	}

	/**
	 * Collects FIELD_ fields from the topmost superclass down, so parent mappings are applied
	 * before those of subclasses.
	 */
	private ArrayList getSubClassFields(Class parent) {
		if (parent == null)
			return new ArrayList();

		ArrayList list = getSubClassFields(parent.getSuperclass());

		Field[] fields = parent.getDeclaredFields();

		for (int i = 0; i < fields.length; i++) {
			if (isDataField(fields[i]))
				list.add(fields[i]);
		}

		return list;
	}

	private ArrayList getAllFields() {
		return getSubClassFields(this.getClass());
	}

	protected final Object curRowData (ResultSet res, String dataObjName) {
		Object dataObj = null;

		try {
			Class dataClass = Class.forName(dataObjName);
			dataObj = dataClass.newInstance();

			// pega o conteudo dos atributos que guardam o nome
			// dos fields que serao enviados ao dataObj e joga no vetor
			ArrayList fields = getAllFields();

			// para cada um dos atributos
			for (int i = 0; i < fields.size(); i++) {
				// pega o atributo que contem o nome do campo no banco
				Field field = (Field) fields.get(i);

				// se for realmente um atributo de dados do select e nao um
				// atributo de dados do dataObj
				// para informar o mapeamento entre a HomeClass e o valor
				// del base de dados, entao
				if (isDataField(field)) {
					// pega o nome do campo que deve ser preenchido no dataObj
					String value = (String) field.get(this);

					// encontre o metodo que sera capaz de preencher o campo.
					// o nome do metodo devera ser setNomeDoAtributo
					Method meth = getMethod(dataClass, "set" + value);

					Object data;

					// A column that is missing or unreadable is treated as NULL, so its setter
					// still receives "".
					try {
						// Verifica se realmente existe o campo procurado
						data = res.getObject(value);
					} catch (SQLException sqle) {
						data = null;
					}

					// se encontrar o metodo que faca o preenchimento do
					// dataObj
					// do campo procurado, entao chame esse metodo
					if (meth != null) {
						meth.invoke(dataObj, data == null ? "" : data
								.toString());
					}
				}
			}

			return dataObj;

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		return dataObj;
	}

	/**
	 * Expects the cursor before the first row and gives an empty list when there are no rows.
	 */
	protected final ArrayList curListRowsData(ResultSet resSet, String dataObjName)
			throws SQLException {
		// se o resultset estiver vazio
		if (!resSet.next())
			return new ArrayList();

		ArrayList res = new ArrayList();

		while (!resSet.isAfterLast()) {
			res.add(curRowData(resSet, dataObjName));
			resSet.next();
		}

		return res;
	}
}
