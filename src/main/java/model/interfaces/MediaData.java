/*
 * Holds a media entry as an id with a name and description, all nullable and set without checks.
 * getPrimaryKey wraps mediaId alone in a MediaPK, while equals and hashCode compare all three
 * fields null-safely and in the same order.
 */
package model.interfaces;

import java.io.Serializable;

/**
 *Data object view for Media entity bean.
 */
public class MediaData implements Serializable
{
	/**
	 * A boxed Short, so the id can be null, and Short.hashCode is the value itself.
	 */
	private Short mediaId;
	private String name;
	private String description;

	public MediaData() {
	}

	/**
	 * Constructs and initializes a data object instance with specified values.
	 */
	public MediaData(
		Short mediaId,
		String name,
		String description) 
	{
		setMediaId(mediaId);
		setName(name);
		setDescription(description);
	}

	/**
	 * Constructs and initializes a data object instance with values from specified data.
	 */
	public MediaData(MediaData otherData) {
		setMediaId(otherData.getMediaId());
		setName(otherData.getName());
		setDescription(otherData.getDescription());
	}

///Primary key method

	/**
	 * Returns primary key instance containing key fields specified in domain identifier attribute.
	 */
	public MediaPK getPrimaryKey() {
		// Only mediaId forms the key; name and description do not affect it. A null mediaId is
		// passed to MediaPK as is.
		MediaPK pk = new MediaPK(getMediaId());
		return pk;
	}

///Attribute accessors

	/**
	 * Returns mediaId attribute.
	 */
	public Short getMediaId() {
		return mediaId;
	}

	/**
	 * Sets mediaId attribute.
	 */
	public void setMediaId(Short mediaId) {
		// No validation necessary since this is a pass-thru mutator.         
		this.mediaId = mediaId;
	}

	/**
	 * Returns name attribute.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets name attribute.
	 */
	public void setName(String name) {
		// No validation necessary since this is a pass-thru mutator.         
		this.name = name;
	}

	/**
	 * Returns description attribute.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets description attribute.
	 */
	public void setDescription(String description) {
		// No validation necessary since this is a pass-thru mutator.         
		this.description = description;
	}

///String representation

	/**
	 * Returns String representation of this data object suitable for debugging purposes.
	 */
	@Override
	public String toString() {
		// Example: MediaData(1, "a", null) prints {mediaId=1 name=a description=null}.
		StringBuffer str = new StringBuffer("{");
		str.append(
			"mediaId=" + getMediaId() + " " +
			"name=" + getName() + " " +
			"description=" + getDescription());
		str.append('}');
		return str.toString();
	}

	/**
	 * Return true if logical fields are equal, false otherwise.
	 */
	@Override
	public boolean equals(Object pOther) {
		if (pOther instanceof MediaData) {
			MediaData lTest = (MediaData) pOther;
			boolean lEquals = true;
			// Each field passes when both sides are null or when this side's non-null value equals
			// the other's, and one failing field makes the result false.
			if (this.mediaId == null) {
				lEquals = lEquals && (lTest.mediaId == null);
			} else {
				lEquals = lEquals && (this.mediaId.equals(lTest.mediaId));
			}
			if (this.name == null) {
				lEquals = lEquals && (lTest.name == null);
			} else {
				lEquals = lEquals && (this.name.equals(lTest.name));
			}
			if (this.description == null) {
				lEquals = lEquals && (lTest.description == null);
			} else {
				lEquals = lEquals && (this.description.equals(lTest.description));
			}
			return lEquals;
		} else {
			return false;
		}
	}

	/**
	 * Return hash code for data object.
	 */
	@Override
	public int hashCode() {
		// Example: with every field null the result is 17 * 37^3 = 861101. Setting mediaId to 1
		// adds 1 * 37^2, giving 862470. Null fields count as 0.
		int result = 17;
		result = 37 * result + (mediaId != null ? mediaId.hashCode() : 0);
		result = 37 * result + (name != null ? name.hashCode() : 0);
		result = 37 * result + (description != null ? description.hashCode() : 0);
		return result;
	}

///End of class definition
}
