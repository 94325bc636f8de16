package model.interfaces;

import java.io.Serializable;

/**
 * Value holder keyed by providerId, stageId and messageId. Unlike StageConfigMessageData it has no
 * configId, and its stageId is a Short.
 */
public class StageMessageData implements Serializable {


    private Short providerId;
    /**
     * Short rather than Integer, and Short.equals is false for an Integer of the same value.
     */
    private Short stageId;
    private Long messageId;
    private String context;
    private String name;


    /**
      * Default constructor
      */
    public StageMessageData() {
    }

    /**
      * Standard constructor, using each persisted field
      */
    public StageMessageData(Short providerId, Short stageId, Long messageId, String context, String name) {
        setProviderId(providerId);
        setStageId(stageId);
        setMessageId(messageId);
        setContext(context);
        setName(name);
    }

    /**
      * Constructs a copy instance, using the passed instance
      */
    public StageMessageData(StageMessageData otherData) {
        // Shallow copy with no null check, so a null argument throws NullPointerException.
        setProviderId(otherData.getProviderId());
        setStageId(otherData.getStageId());
        setMessageId(otherData.getMessageId());
        setContext(otherData.getContext());
        setName(otherData.getName());
    }

    /**
      * This method returns a PK object which identifies this instance
      */
    public StageMessagePK getPrimaryKey() {
        // context and name stay out of the key but still take part in equals.
        StageMessagePK pk = new StageMessagePK(getProviderId(), getStageId(), getMessageId());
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
    public Short getStageId() {
        return stageId;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    public void setStageId(Short stageId) {
        this.stageId = stageId;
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
        StringBuffer str = new StringBuffer("{");
        str.append(new StringBuilder().append("providerId=").
            append(getProviderId()).append(" ").
            append("stageId=").
            append(getStageId()).append(" ").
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
        // A null argument or another type gives false. All five fields must match, with null
        // matching only null.
        if (pOther instanceof StageMessageData) {
            StageMessageData lTest = (StageMessageData) pOther;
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
        // Uses the same five fields as equals, with null adding 0. Example: providerId 1 and every
        // other field null gives 630, then 23310, 862470, 31911390, and finally 1180721430.
        int result = 17;
        result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
        result = 37 * result + (stageId != null ? stageId.hashCode() : 0);
        result = 37 * result + (messageId != null ? messageId.hashCode() : 0);
        result = 37 * result + (context != null ? context.hashCode() : 0);
        result = 37 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

}
