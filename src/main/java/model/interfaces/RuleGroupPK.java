/*
 * Key holding one public Short rule group id, set by its only constructor; there is no no-argument
 * constructor.
 */
package model.interfaces;

/**
 * Primary key for RuleGroup.
 */
public class RuleGroupPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short ruleGroupId;

	public RuleGroupPK(java.lang.Short ruleGroupId) {
		this.ruleGroupId = ruleGroupId;
	}
}
