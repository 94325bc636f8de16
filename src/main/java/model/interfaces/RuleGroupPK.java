package model.interfaces;

/**
 * Primary key for RuleGroup.
 */
public class RuleGroupPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short ruleGroupId;

	public RuleGroupPK() {
	}

	public RuleGroupPK(java.lang.Short ruleGroupId) {
		this.ruleGroupId = ruleGroupId;
	}

	public int hashCode() {
		int result = 17;
		result = 37 * result + (ruleGroupId != null ? ruleGroupId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof RuleGroupPK) {
			RuleGroupPK pk = (RuleGroupPK) other;
			return (ruleGroupId == null ? pk.ruleGroupId == null : ruleGroupId.equals(pk.ruleGroupId));
		}
		return false;
	}

	public String toString() {
		return "RuleGroupPK[ruleGroupId=" + ruleGroupId + "]";
	}
}
