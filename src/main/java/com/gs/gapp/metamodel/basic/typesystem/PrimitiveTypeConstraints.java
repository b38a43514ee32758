/*
 * Holds value, length, digit, pattern, whitespace and default restrictions for a custom primitive
 * type, and each setting may be left null. Constraints form a chain: constrainedType is the base
 * type, whose own constraints lead further down until a type without constraints, which must be
 * built in. Each getEffective method walks that chain outward from this object and returns the
 * first non-null value, so nearer constraints override inherited ones.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PrimitiveTypeConstraints extends ModelElement {
	private static final long serialVersionUID = -4740061102058091646L;
	/**
	 * Never null, as the constructor checks; getChainOfConstraints and getRootConstrainedType
	 * start from it.
	 */
	private final PrimitiveType constrainedType;
	/**
	 * Null means not stated. The effective getters for both inclusive flags fall back to TRUE when
	 * the whole chain leaves them null.
	 */
	private Boolean minValueInclusive;
	private Boolean maxValueInclusive;
	/**
	 * Integral bounds. The Double and BigDecimal pairs below hold bounds in other number forms,
	 * and each pair is resolved separately.
	 */
	private Long minValue;
	private Long maxValue;
	private Double minDoubleValue;
	private Double maxDoubleValue;
	private BigDecimal minBigDecimalValue;
	private BigDecimal maxBigDecimalValue;
	private Integer totalDigits;
	private Integer fractionDigits;
	private String pattern;
	private Long minLength;
	private Long maxLength;
	private Long exactLength;
	private WhitespacePreserve whitespacePreserve;
	private Boolean mandatory;
	private String defaultValue;
	
	public enum WhitespacePreserve {
		PRESERVE, REPLACE, COLLAPSE;
	}

	
	public PrimitiveTypeConstraints(String name, PrimitiveType constrainedType) {
		super(name);
		
		if(constrainedType == null) {
			throw new NullPointerException(""
					+ "A primitive type constraints object must have a constrained type set, but parameter 'constrainedType' is null."
					);
		}
		this.constrainedType = constrainedType;
	}

	public PrimitiveType getConstrainedType() {
		return constrainedType;
	}

	/**
	 * Starts with this object, then appends the constraints of each constrained type in turn. For
	 * example, C1 over Y, where Y has C2 over the built-in string type, gives [C1, C2].
	 */
	public List<PrimitiveTypeConstraints> getChainOfConstraints() {
		List<PrimitiveTypeConstraints> result = new ArrayList<PrimitiveTypeConstraints>();
		PrimitiveTypeConstraints currentConstraints = this;
		
		do {
			result.add(currentConstraints);
			PrimitiveType primitiveType = currentConstraints.getConstrainedType();
			
			if(primitiveType != null) {
				currentConstraints = primitiveType.getConstraints();
			} else {
				currentConstraints = null;
			}
		} while(currentConstraints != null);
		
		return result;
	}

	/**
	 * Follows the same links as getChainOfConstraints and returns the last constrained type, which
	 * is string in that example.
	 */
	public PrimitiveType getRootConstrainedType() {
		PrimitiveType result = constrainedType;
		while(result.getConstraints() != null) {
			result = result.getConstraints().getConstrainedType();
		}
		
		// A chain that ends at a custom type without constraints is rejected here with a
		// RuntimeException.
		if(!result.isBuiltInPrimitiveType()) {
			throw new RuntimeException(""
					+ "The root constrained type of a chain of constraints must be a built-in primitive type, "
					+ "but it isn't (" + result.getName() + ")."
					);
		}
		
		return result;
	}
	
	public Long getMinValue() {
		return minValue;
	}
	
	/**
	 * With C1.minValue null and C2.minValue 5 this gives 5. Setting C1.minValue to 10 makes it 10,
	 * since the nearest non-null value wins.
	 */
	public Long getEffectiveMinValue() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.minValue != null) {
				return ptc.minValue;
			}
		}
		
		return null;
	}

	public void setMinValue(Long minValue) {
		this.minValue = minValue;
	}

	public Long getMaxValue() {
		return maxValue;
	}
	
	/**
	 * Resolved independently of the minimum, so one bound can come from C1 and the other from C2.
	 */
	public Long getEffectiveMaxValue() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.maxValue != null) {
				return ptc.maxValue;
			}
		}
		
		return null;
	}

	public void setMaxValue(Long maxValue) {
		this.maxValue = maxValue;
	}

	public Double getMinDoubleValue() {
		return minDoubleValue;
	}

	/**
	 * Searches only the Double bounds; a Long minValue in the chain does not count here.
	 */
	public Double getEffectiveMinDoubleValue() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.minDoubleValue != null) {
				return ptc.minDoubleValue;
			}
		}
		
		return null;
	}

	public void setMinDoubleValue(Double minDoubleValue) {
		this.minDoubleValue = minDoubleValue;
	}

	public Double getMaxDoubleValue() {
		return maxDoubleValue;
	}

	public Double getEffectiveMaxDoubleValue() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.maxDoubleValue != null) {
				return ptc.maxDoubleValue;
			}
		}
		
		return null;
	}

	public void setMaxDoubleValue(Double maxDoubleValue) {
		this.maxDoubleValue = maxDoubleValue;
	}
	
	public BigDecimal getMinBigDecimalValue() {
		return minBigDecimalValue;
	}

	/**
	 * Searches only the BigDecimal bounds; Long and Double bounds are neither converted nor
	 * consulted.
	 */
	public BigDecimal getEffectiveMinBigDecimalValue() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.minBigDecimalValue != null) {
				return ptc.minBigDecimalValue;
			}
		}
		
		return null;
	}

	public void setMinBigDecimalValue(BigDecimal minBigDecimalValue) {
		this.minBigDecimalValue = minBigDecimalValue;
	}

	public BigDecimal getMaxBigDecimalValue() {
		return maxBigDecimalValue;
	}

	public BigDecimal getEffectiveMaxBigDecimalValue() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.maxBigDecimalValue != null) {
				return ptc.maxBigDecimalValue;
			}
		}
		
		return null;
	}

	public void setMaxBigDecimalValue(BigDecimal maxBigDecimalValue) {
		this.maxBigDecimalValue = maxBigDecimalValue;
	}

	public Integer getTotalDigits() {
		return totalDigits;
	}

	/**
	 * Digit counts resolve separately, so totalDigits from one link may pair with fractionDigits
	 * from another.
	 */
	public Integer getEffectiveTotalDigits() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.totalDigits != null) {
				return ptc.totalDigits;
			}
		}
		
		return null;
	}
	
	public void setTotalDigits(Integer totalDigits) {
		this.totalDigits = totalDigits;
	}

	public Integer getFractionDigits() {
		return fractionDigits;
	}

	public Integer getEffectiveFractionDigits() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.fractionDigits != null) {
				return ptc.fractionDigits;
			}
		}
		
		return null;
	}

	public void setFractionDigits(Integer fractionDigits) {
		this.fractionDigits = fractionDigits;
	}

	public String getPattern() {
		return pattern;
	}

	/**
	 * Returns only the nearest pattern; patterns further down the chain are not combined with it.
	 */
	public String getEffectivePattern() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.pattern != null) {
				return ptc.pattern;
			}
		}
		
		return null;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public Long getMinLength() {
		return minLength;
	}

	/**
	 * Null if no link states a minimum length.
	 */
	public Long getEffectiveMinLength() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.minLength != null) {
				return ptc.minLength;
			}
		}
		
		return null;
	}

	public void setMinLength(Long minLength) {
		this.minLength = minLength;
	}
	
	public Long getMaxLength() {
		return maxLength;
	}
	
	public Long getEffectiveMaxLength() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.maxLength != null) {
				return ptc.maxLength;
			}
		}
		
		return null;
	}
	
	public void setMaxLength(Long maxLength) {
		this.maxLength = maxLength;
	}

	public Long getExactLength() {
		return exactLength;
	}

	/**
	 * Resolved on its own, without regard to any minimum or maximum length found in the chain.
	 */
	public Long getEffectiveExactLength() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.exactLength != null) {
				return ptc.exactLength;
			}
		}
		
		return null;
	}
	
	public void setExactLength(Long exactLength) {
		this.exactLength = exactLength;
	}

	public WhitespacePreserve getWhitespacePreserve() {
		return whitespacePreserve;
	}

	/**
	 * Null when no link picks a whitespace mode.
	 */
	public WhitespacePreserve getEffectiveWhitespacePreserve() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.whitespacePreserve != null) {
				return ptc.whitespacePreserve;
			}
		}
		
		return null;
	}

	public void setWhitespacePreserve(WhitespacePreserve whitespacePreserve) {
		this.whitespacePreserve = whitespacePreserve;
	}

	public Boolean getMandatory() {
		return mandatory;
	}

	/**
	 * A FALSE set on a near link overrides a TRUE further down, because only null is skipped.
	 */
	public Boolean getEffectiveMandatory() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.mandatory != null) {
				return ptc.mandatory;
			}
		}
		
		return null;
	}

	public void setMandatory(Boolean mandatory) {
		this.mandatory = mandatory;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Returns the stored text as it is; it is not checked against the pattern or the bounds.
	 */
	public String getEffectiveDefaultValue() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.defaultValue != null) {
				return ptc.defaultValue;
			}
		}
		
		return null;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public Boolean getMinValueInclusive() {
		return minValueInclusive;
	}

	/**
	 * Unlike most effective getters this never returns null: a chain with no value yields TRUE, so
	 * bounds count as inclusive by default.
	 */
	public Boolean getEffectiveMinValueInclusive() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.minValueInclusive != null) {
				return ptc.minValueInclusive;
			}
		}
		
		return Boolean.TRUE;
	}

	public void setMinValueInclusive(Boolean minValueInclusive) {
		this.minValueInclusive = minValueInclusive;
	}

	public Boolean getMaxValueInclusive() {
		return maxValueInclusive;
	}

	/**
	 * Same TRUE fallback as the minimum flag, found by its own search of the chain.
	 */
	public Boolean getEffectiveMaxValueInclusive() {
		for(PrimitiveTypeConstraints ptc : getChainOfConstraints()) {
			if(ptc.maxValueInclusive != null) {
				return ptc.maxValueInclusive;
			}
		}
		
		return Boolean.TRUE;
	}

	public void setMaxValueInclusive(Boolean maxValueInclusive) {
		this.maxValueInclusive = maxValueInclusive;
	}
	
}
