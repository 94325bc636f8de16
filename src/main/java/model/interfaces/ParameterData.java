package model.interfaces;

import java.io.Serializable;

/**
 * One parameter: a key and its value.
 */
public class ParameterData implements Serializable {
    private static final long serialVersionUID = 1L;
    private String key;
    private String value;

    public ParameterData() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("key=" + getKey());
        str.append(" value=" + getValue());
        str.append('}');
        return str.toString();
    }

    public boolean equals(Object pOther) {
        if (pOther instanceof ParameterData) {
            ParameterData lTest = (ParameterData) pOther;
            boolean lEquals = true;
            if (key == null) {
                lEquals = lEquals && (lTest.key == null);
            } else {
                lEquals = lEquals && (key.equals(lTest.key));
            }
            if (value == null) {
                lEquals = lEquals && (lTest.value == null);
            } else {
                lEquals = lEquals && (value.equals(lTest.value));
            }
            return lEquals;
        }
        return false;
    }

    public int hashCode() {
        int result = 17;
        result = 37 * result + ((key != null) ? key.hashCode() : 0);
        result = 37 * result + ((value != null) ? value.hashCode() : 0);
        return result;
    }
}
