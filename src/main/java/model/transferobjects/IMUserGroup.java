/*
 * Pairs a user ID with a group ID. Equality and hashing cover both keys, so a pair can be used in
 * sets or as a map key.
 */
package model.transferobjects;

/**
 * Relacao entre um user e um grupo, pelas respectivas chaves (PK).
 */
public class IMUserGroup
{
	private Long userId;

	private Short groupId;

	public IMUserGroup()
	{}

	public IMUserGroup(final Long userId, final Short groupId)
	{
		setUserId(userId);
		setGroupId(groupId);
	}

	public IMUserGroup(final IMUserGroup otherData)
	{
		setUserId(otherData.getUserId());
		setGroupId(otherData.getGroupId());
	}

	public Long getUserId()
	{
		return this.userId;
	}

	public void setUserId(final Long userId)
	{
		this.userId = userId;
	}

	public Short getGroupId()
	{
		return this.groupId;
	}

	public void setGroupId(final Short groupId)
	{
		this.groupId = groupId;
	}

	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("{");
		// Prints, for example, {userId=5 groupId=2}.
		buffer.append(new StringBuilder().append("userId=").append(getUserId()).append(" ").append("groupId=").append(getGroupId()).toString());
		buffer.append('}');
		return buffer.toString();
	}

	@Override
	public boolean equals(final Object pOther)
	{
		// Both IDs must match, and null matches only null. A null argument or one of another type
		// gives false.
		if (pOther instanceof IMUserGroup)
		{
			IMUserGroup lTest = (IMUserGroup) pOther;
			boolean lEquals = true;
			if (this.userId == null)
			{
				lEquals = lEquals && (lTest.userId == null);
			} else
			{
				lEquals = lEquals && this.userId.equals(lTest.userId);
			}
			if (this.groupId == null)
			{
				lEquals = lEquals && (lTest.groupId == null);
			} else
			{
				lEquals = lEquals && this.groupId.equals(lTest.groupId);
			}
			return lEquals;
		} else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		// For userId 5 and groupId 2, 37*17+5 = 634, then 37*634+2 = 23460. A null ID adds 0 at
		// its step.
		int result = 17;
		result = 37 * result + (this.userId != null ? this.userId.hashCode() : 0);
		result = 37 * result + (this.groupId != null ? this.groupId.hashCode() : 0);
		return result;
	}
}
