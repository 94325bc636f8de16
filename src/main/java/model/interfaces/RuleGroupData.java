package model.interfaces;

import java.io.Serializable;

/**
 * Representa una fila de la tabla RuleGroup.
 */
public class RuleGroupData 
	implements Serializable 
{

	private Short ruleGroupId;

	/**
	 * Constructor vacío
	 */
	public RuleGroupData()
	{
	}

	/**
	 * Constructor que inicializa todos los campos.
	 */
	public RuleGroupData( Short ruleGroupId )
	{
		setRuleGroupId(ruleGroupId);
	}	

	/**
	 * Constructor a partir de otro RuleGroupData
	 */
	public RuleGroupData( RuleGroupData otherData )
	{
		setRuleGroupId(otherData.getRuleGroupId());
	}

	/**
	 * Extrae las columnas de clave primaria y las almacena en un objeto de clase RuleGroupPK
	 */
	public RuleGroupPK getPrimaryKey()
	{
		// The single column ruleGroupId is the whole primary key.
		RuleGroupPK pk = new RuleGroupPK(getRuleGroupId());
		return pk;
	}		

	public Short getRuleGroupId()
	{
		return ruleGroupId;
	}

	public void setRuleGroupId(Short ruleGroupId)
	{
		this.ruleGroupId = ruleGroupId;
	}

	/**
	 * Devuelve el representación String del objeto
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer("{");
		str.append(new StringBuilder()
			.append("ruleGroupId="+getRuleGroupId())
			.toString());
		str.append('}');
		return str.toString();
	}

	/**
	 * Indica si otro objeto es igual a éste.
	 */
	public boolean equals(Object pOther)
	{
		// A null ruleGroupId equals only another null ruleGroupId. A null argument gives false.
		if(pOther instanceof RuleGroupData) {
			RuleGroupData lTest = (RuleGroupData) pOther;
			boolean lEquals = true;

			if(this.ruleGroupId == null) {
				lEquals = lEquals && (lTest.ruleGroupId == null);
			} else {
				lEquals = lEquals && (this.ruleGroupId.equals(lTest.ruleGroupId));
			}

			return lEquals;
		} else {
			return false;
		}
	}

	/**
	 * Devuelve el hashcode del objeto
	 */
	public int hashCode()
	{
		// Example: ruleGroupId 5 gives 17*37 + 5 = 634, since Short.hashCode is the value itself.
		// A null id gives 629.
		int result = 17;
		result = 37*result + ((ruleGroupId != null) ? ruleGroupId.hashCode() : 0);
		return result;
	}	
}
