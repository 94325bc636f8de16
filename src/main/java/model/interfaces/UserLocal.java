package model.interfaces;

/**
 * Local interface for User.
 */
public interface UserLocal extends javax.ejb.EJBLocalObject {
	public UserData getData();
	public void setData(UserData data);
}
