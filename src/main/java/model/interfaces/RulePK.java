/*
 * Composite key of a rule id and the id of its rule group, both public Shorts set by the only
 * constructor.
 */
package model.interfaces;

/**
 * Primary key for Rule.
 */
public class RulePK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short ruleId;
	public java.lang.Short ruleGroupId;

	public RulePK(java.lang.Short ruleId, java.lang.Short ruleGroupId) {
		this.ruleId = ruleId;
		this.ruleGroupId = ruleGroupId;
	}
}
