package model.interfaces;

import java.io.Serializable;

/**
 * Value holder for one stage config message. Its four id fields form the key, and context and name
 * are plain attributes.
 */
public class StageConfigMessageData implements Serializable {


    private Short providerId;
    private Integer stageId;
    private Short configId;
    private Long messageId;
    private String context;
    private String name;


    /**
      * Default constructor
      */
    public StageConfigMessageData() {
    }

    /**
      * Standard constructor, using each persisted field
      */
    public StageConfigMessageData(Short providerId, Integer stageId, Short configId, Long messageId, String context, String name) {
        setProviderId(providerId);
        setStageId(stageId);
        setConfigId(configId);
        setMessageId(messageId);
        setContext(context);
        setName(name);
    }

    /**
      * Constructs a copy instance, using the passed instance
      */
    public StageConfigMessageData(StageConfigMessageData otherData) {
        // Copies field by field with no null check, so a null argument throws
        // NullPointerException. The copy shares the same immutable Short, Integer, Long and String
        // values.
        setProviderId(otherData.getProviderId());
        setStageId(otherData.getStageId());
        setConfigId(otherData.getConfigId());
        setMessageId(otherData.getMessageId());
        setContext(otherData.getContext());
        setName(otherData.getName());
    }

    /**
      * This method returns a PK object which identifies this instance
      */
    public StageConfigMessagePK getPrimaryKey() {
        // Only the four id fields go into the key. Two instances with equal keys but a different
        // context or name are not equal under equals.
        StageConfigMessagePK pk = new StageConfigMessagePK(getProviderId(), getStageId(), getConfigId(), getMessageId());
        return pk;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    public Short getProviderId() {
        return providerId;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    public void setProviderId(Short providerId) {
        this.providerId = providerId;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    public Integer getStageId() {
        return stageId;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    public void setStageId(Integer stageId) {
        this.stageId = stageId;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    public Short getConfigId() {
        return configId;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    public void setConfigId(Short configId) {
        this.configId = configId;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    public Long getMessageId() {
        return messageId;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    public String getContext() {
        return context;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    public void setContext(String context) {
        this.context = context;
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

    @Override
    public String toString() {
        // Fields are space separated inside braces in declaration order, and a null field prints
        // as "null", e.g. "{providerId=1 stageId=null ... name=null}".
        StringBuffer str = new StringBuffer("{");
        str.append(new StringBuilder().append("providerId=").
            append(getProviderId()).append(" ").
            append("stageId=").
            append(getStageId()).append(" ").
            append("configId=").
            append(getConfigId()).append(" ").
            append("messageId=").
            append(getMessageId()).append(" ").
            append("context=").
            append(getContext()).append(" ").
            append("name=").
            append(getName()).toString());
        str.append('}');
        return str.toString();
    }

    @Override
    public boolean equals(Object pOther) {
        // A null argument or an object of another type gives false. A field pair matches when both
        // sides are null or when equals holds, and all six pairs must match.
        if (pOther instanceof StageConfigMessageData) {
            StageConfigMessageData lTest = (StageConfigMessageData) pOther;
            boolean lEquals = true;
            if (providerId==null) {
                lEquals = lEquals && (lTest.providerId==null);
            } else {
                lEquals = lEquals && (providerId.equals(lTest.providerId));
            }
            if (stageId==null) {
                lEquals = lEquals && (lTest.stageId==null);
            } else {
                lEquals = lEquals && (stageId.equals(lTest.stageId));
            }
            if (configId==null) {
                lEquals = lEquals && (lTest.configId==null);
            } else {
                lEquals = lEquals && (configId.equals(lTest.configId));
            }
            if (messageId==null) {
                lEquals = lEquals && (lTest.messageId==null);
            } else {
                lEquals = lEquals && (messageId.equals(lTest.messageId));
            }
            if (context==null) {
                lEquals = lEquals && (lTest.context==null);
            } else {
                lEquals = lEquals && (context.equals(lTest.context));
            }
            if (name==null) {
                lEquals = lEquals && (lTest.name==null);
            } else {
                lEquals = lEquals && (name.equals(lTest.name));
            }
            return lEquals;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, so equal instances get equal codes. A null field
        // adds 0, and the repeated multiplication by 37 may overflow int, which wraps silently.
        int result = 17;
        result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
        result = 37 * result + (stageId != null ? stageId.hashCode() : 0);
        result = 37 * result + (configId != null ? configId.hashCode() : 0);
        result = 37 * result + (messageId != null ? messageId.hashCode() : 0);
        result = 37 * result + (context != null ? context.hashCode() : 0);
        result = 37 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

}
