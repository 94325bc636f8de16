package model.interfaces;

import java.io.Serializable;

/**
 * Value holder for a theme, keyed by name alone. url and internal are plain attributes.
 */
public class ThemeData implements Serializable {


    private String name;
    private String url;
    /**
     * Primitive boolean, so it defaults to false and can never be null.
     */
    private boolean internal;


    /**
      * Default constructor
      */
    public ThemeData() {
    }

    /**
      * Standard constructor, using each persisted field
      */
    public ThemeData(String name, String url, boolean internal) {
        setName(name);
        setUrl(url);
        setInternal(internal);
    }

    /**
      * Constructs a copy instance, using the passed instance
      */
    public ThemeData(ThemeData otherData) {
        setName(otherData.getName());
        setUrl(otherData.getUrl());
        setInternal(otherData.getInternal());
    }

    /**
      * This method returns a PK object which identifies this instance
      */
    public ThemePK getPrimaryKey() {
        // The key holds only name. Two themes with the same name but a different url or internal
        // flag share a key yet are not equal.
        ThemePK pk = new ThemePK(getName());
        return pk;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    public String getName() {
        return name;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    public void setName(String name) {
        this.name = name;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    public String getUrl() {
        return url;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    public boolean getInternal() {
        return internal;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    public void setInternal(boolean internal) {
        this.internal = internal;
    }

    @Override
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append(new StringBuilder().append("name=").
            append(getName()).append(" ").
            append("url=").
            append(getUrl()).append(" ").
            append("internal=").
            append(getInternal()).toString());
        str.append('}');
        return str.toString();
    }

    @Override
    public boolean equals(Object pOther) {
        if (pOther instanceof ThemeData) {
            ThemeData lTest = (ThemeData) pOther;
            boolean lEquals = true;
            if (name==null) {
                lEquals = lEquals && (lTest.name==null);
            } else {
                lEquals = lEquals && (name.equals(lTest.name));
            }
            if (url==null) {
                lEquals = lEquals && (lTest.url==null);
            } else {
                lEquals = lEquals && (url.equals(lTest.url));
            }
            // internal is primitive, so it is compared with == and needs no null branch.
            lEquals= lEquals && (internal == lTest.internal);
            return lEquals;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 37 * result + (name != null ? name.hashCode() : 0);
        result = 37 * result + (url != null ? url.hashCode() : 0);
        // true adds 0 and false adds 1. Example: with name and url null, 17 becomes 629 and then
        // 23273, ending at 861101 for true and 861102 for false.
        result = 37 * result + (internal ? 0 : 1);
        return result;
    }

}
