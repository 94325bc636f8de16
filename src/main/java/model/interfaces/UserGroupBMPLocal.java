package model.interfaces;

/**
 * Local interface for UserGroupBMP.
 */
public interface UserGroupBMPLocal extends javax.ejb.EJBLocalObject {
}
