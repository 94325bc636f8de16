package model.interfaces;

/**
 * Local interface for UserGroup.
 */
public interface UserGroupLocal extends javax.ejb.EJBLocalObject {
	public UserGroupData getData();
}
