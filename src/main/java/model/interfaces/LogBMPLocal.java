package model.interfaces;

/**
 * Local interface for LogBMP.
 */
public interface LogBMPLocal extends javax.ejb.EJBLocalObject {
	public LogBMPData getData();
}
