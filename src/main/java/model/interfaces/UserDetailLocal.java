package model.interfaces;

/**
 * Local interface for UserDetail.
 */
public interface UserDetailLocal extends javax.ejb.EJBLocalObject {
	public UserDetailData getData();
	public void setValue(java.lang.String value);
}
