/*
 * Reads medias, application medias and the application ids a program may use through positional
 * SQL, turning rows into data objects with the private read helper, whose kind character picks the
 * row mapping. Application entities come from the Application local home instead, found by
 * ApplicationPK. Database errors surface as EJBException, not as the declared FinderException.
 */
package model.ejb.session;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import model.dao.DataUtil;
import model.interfaces.ApplicationData;
import model.interfaces.ApplicationLocalHome;
import model.interfaces.ApplicationMediaData;
import model.interfaces.ApplicationPK;
import model.interfaces.ApplicationUtil;
import model.interfaces.MediaData;

/**
 * Applications, application medias and medias; applications come through the Application home.
 */
public class ProgramApplicationSessionBean extends DifSessionTransactionBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Has no where clause, so callers append either an order by or a where; its column order must
	 * match the 'M' mapping in read.
	 */
	private static final String MEDIA = "select mediaid, name, description from medias";

	public void ejbCreate() {}

	/**
	 * The applications that the program may use (programapplications).
	 */
	public ArrayList getApplicationsOfProgram(Short providerId, String program) throws FinderException, NamingException {
		ApplicationLocalHome home = ApplicationUtil.getLocalHome();
		ArrayList res = new ArrayList();
		ArrayList rows = read("select applicationid from programapplications where providerid = ? and program = ? order by applicationid",
				new Object[] {providerId, program}, 'P');
		for (int i = 0; i < rows.size(); i++)
			res.add(home.findByPrimaryKey(new ApplicationPK(providerId, (Short) rows.get(i))).getData());
		return res;
	}

	public ArrayList getAllMedias() throws FinderException, NamingException {
		return read(MEDIA + " order by mediaid", new Object[0], 'M');
	}

	public ApplicationData getApplication(Short providerId, Short applicationId) throws FinderException, NamingException {
		return (ApplicationData) executeMethodResObj(ApplicationUtil.getLocalHome(), "findByPrimaryKey",
				new Object[] {new ApplicationPK(providerId, applicationId)}, new Class[] {ApplicationPK.class});
	}

	/**
	 * Null when the application has no such media.
	 */
	public ApplicationMediaData getApplicationMedia(Short providerId, Short applicationId, Short mediaId) throws FinderException, NamingException {
		ArrayList res = read("select providerid, applicationid, mediaid, rulegroupid, sessiontimeout, sessioninactivity, tracelevel,"
				+ " themename, parametergroupid, languageid from applicationmedias where providerid = ? and applicationid = ? and mediaid = ?",
				new Object[] {providerId, applicationId, mediaId}, 'A');
		// Only the first row is used; no row gives null, not an exception.
		return res.isEmpty() ? null : (ApplicationMediaData) res.get(0);
	}

	/**
	 * Null when there is no such media.
	 */
	public MediaData getMedia(Short mediaId) throws FinderException, NamingException {
		ArrayList res = read(MEDIA + " where mediaid = ?", new Object[] {mediaId}, 'M');
		return res.isEmpty() ? null : (MediaData) res.get(0);
	}

	/**
	 * The rows as MediaData (M), ApplicationMediaData (A) or application ids (P).
	 */
	private ArrayList read(String query, Object[] args, char kind) {
		try {
			// Maps by column position; any kind other than 'M' or 'A', 'P' included, yields the
			// Short in column 1.
			return DataUtil.query(query, new DataUtil.RowMapper<Object>() {
				public Object map(ResultSet rs) throws SQLException {
					// getObject with Short.class keeps SQL NULL as null, where getShort would give
					// 0.
					if (kind == 'M')
						return new MediaData(rs.getObject(1, Short.class), rs.getString(2), rs.getString(3));
					else if (kind == 'A')
						return new ApplicationMediaData(rs.getObject(1, Short.class), rs.getObject(2, Short.class),
								rs.getObject(3, Short.class), rs.getObject(4, Short.class), rs.getObject(5, Short.class),
								rs.getObject(6, Short.class), rs.getObject(7, Short.class), rs.getString(8),
								rs.getObject(9, Short.class), rs.getObject(10, Short.class));
					else
						return rs.getObject(1, Short.class);
				}
			}, args);
		} catch (SQLException e) {
			// Unchecked, so callers get it as a system exception rather than a FinderException.
			throw new EJBException("Could not read the application data. " + e.toString());
		}
	}
}
