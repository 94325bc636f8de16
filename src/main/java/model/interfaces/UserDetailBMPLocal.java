package model.interfaces;

/**
 * Local interface for UserDetailBMP.
 */
public interface UserDetailBMPLocal extends javax.ejb.EJBLocalObject {
}
