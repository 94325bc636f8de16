package model.interfaces;

/**
 * Local interface for GroupDetail.
 */
public interface GroupDetailLocal extends javax.ejb.EJBLocalObject {
	public GroupDetailData getData();
}
