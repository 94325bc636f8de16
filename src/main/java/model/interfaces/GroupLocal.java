package model.interfaces;

/**
 * Local interface for Group.
 */
public interface GroupLocal extends javax.ejb.EJBLocalObject {
	public GroupData getData();
	public void setData(GroupData data);
}
