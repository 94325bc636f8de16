package model.interfaces;

import java.io.Serializable;

/**
 * Representa una fila de la tabla Rule.
 */
public class RuleData 
	implements Serializable 
{

	/**
	 * Equality and hashCode use all three fields, but the primary key uses only ruleId and
	 * ruleGroupId. Two rows with the same key but a different description are therefore unequal.
	 */
	private Short ruleId;
	private Short ruleGroupId;
	private String description;

	/**
	 * Constructor vacío
	 */
	public RuleData()
	{
	}

	/**
	 * Constructor que inicializa todos los campos.
	 */
	public RuleData( Short ruleId, Short ruleGroupId, String description )
	{
		setRuleId(ruleId);
		setRuleGroupId(ruleGroupId);
		setDescription(description);
	}	

	/**
	 * Constructor a partir de otro RuleData
	 */
	public RuleData( RuleData otherData )
	{
		setRuleId(otherData.getRuleId());
		setRuleGroupId(otherData.getRuleGroupId());
		setDescription(otherData.getDescription());
	}

	/**
	 * Extrae las columnas de clave primaria y las almacena en un objeto de clase RulePK
	 */
	public RulePK getPrimaryKey()
	{
		// The key is built from the current field values. Changing ruleId or ruleGroupId later
		// does not update a key already returned.
		RulePK pk = new RulePK(getRuleId(), getRuleGroupId());
		return pk;
	}		

	public Short getRuleId()
	{
		return ruleId;
	}

	public void setRuleId(Short ruleId)
	{
		this.ruleId = ruleId;
	}

	public Short getRuleGroupId()
	{
		return ruleGroupId;
	}

	public void setRuleGroupId(Short ruleGroupId)
	{
		this.ruleGroupId = ruleGroupId;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Devuelve el representación String del objeto
	 */
	public String toString()
	{
		// Null fields print as "null", for example {ruleId=1 ruleGroupId=null description=null}.
		StringBuffer str = new StringBuffer("{");
		str.append(new StringBuilder()
			.append("ruleId="+getRuleId()).append(" ")
			.append("ruleGroupId="+getRuleGroupId()).append(" ")
			.append("description="+getDescription())
			.toString());
		str.append('}');
		return str.toString();
	}

	/**
	 * Indica si otro objeto es igual a éste.
	 */
	public boolean equals(Object pOther)
	{
		// instanceof also accepts subclasses, and null gives false. Fields are read directly, so a
		// subclass that overrides the getters is still compared on these fields.
		if(pOther instanceof RuleData) {
			RuleData lTest = (RuleData) pOther;
			boolean lEquals = true;

			if(this.ruleId == null) {
				lEquals = lEquals && (lTest.ruleId == null);
			} else {
				lEquals = lEquals && (this.ruleId.equals(lTest.ruleId));
			}

			if(this.ruleGroupId == null) {
				lEquals = lEquals && (lTest.ruleGroupId == null);
			} else {
				lEquals = lEquals && (this.ruleGroupId.equals(lTest.ruleGroupId));
			}

			if(this.description == null) {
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
	 * Devuelve el hashcode del objeto
	 */
	public int hashCode()
	{
		// Each field folds in as 37*result + hash, and null counts as 0. With every field null the
		// result is 17*37*37*37 = 861101.
		int result = 17;
		result = 37*result + ((ruleId != null) ? ruleId.hashCode() : 0);
		result = 37*result + ((ruleGroupId != null) ? ruleGroupId.hashCode() : 0);
		result = 37*result + ((description != null) ? description.hashCode() : 0);
		return result;
	}	
}
