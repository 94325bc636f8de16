package model.interfaces;

/**
 * Primary key for Rule.
 */
public class RulePK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short ruleId;
	public java.lang.Short ruleGroupId;

	public RulePK() {
	}

	public RulePK(java.lang.Short ruleId, java.lang.Short ruleGroupId) {
		this.ruleId = ruleId;
		this.ruleGroupId = ruleGroupId;
	}

	public int hashCode() {
		int result = 17;
		result = 37 * result + (ruleId != null ? ruleId.hashCode() : 0);
		result = 37 * result + (ruleGroupId != null ? ruleGroupId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof RulePK) {
			RulePK pk = (RulePK) other;
			return (ruleId == null ? pk.ruleId == null : ruleId.equals(pk.ruleId))
				&& (ruleGroupId == null ? pk.ruleGroupId == null : ruleGroupId.equals(pk.ruleGroupId));
		}
		return false;
	}

	public String toString() {
		return "RulePK[ruleId=" + ruleId
				+ ", ruleGroupId=" + ruleGroupId + "]";
	}
}
