package model.interfaces;

/**
 * Local interface for Stage.
 */
public interface StageLocal extends javax.ejb.EJBLocalObject {
	public StageData getData();
}
