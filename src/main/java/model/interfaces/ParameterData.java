/*
 * Serializable key-value pair of Strings with a no-argument constructor and plain accessors; both
 * fields start null, and the setters store whatever they receive.
 */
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
}
