/*
 * Models a scalar type that is either built in, created by PrimitiveTypeEnum, or custom and
 * restricted by a constraints object.
 */
package com.gs.gapp.metamodel.basic.typesystem;

public class PrimitiveType extends Type {
	/**
	 * Null means unknown; PrimitiveTypeEnum leaves it null for its non-numeric constants.
	 */
	private Boolean numeric;
	private PrimitiveTypeConstraints constraints;

	private static final long serialVersionUID = 3910100625847761460L;

	public PrimitiveType(String name) {
		super(name);
	}

	public Boolean getNumeric() {
		return this.numeric;
	}

	public void setNumeric(Boolean numeric) {
		this.numeric = numeric;
	}

	public PrimitiveTypeConstraints getConstraints() {
		return constraints;
	}

	public void setConstraints(PrimitiveTypeConstraints constraints) {
		// ensure that only custom primitive types can be constrained
		if(isBuiltInPrimitiveType() && constraints != null) {
			throw new IllegalArgumentException(""
					+ "Detected attempt to set type constraints for the built-in primitive type '" + getName() + "'. "
					+ "This is not allowed."
					);
		}

		this.constraints = constraints;
	}

	public boolean isBuiltInPrimitiveType() {
		// built-in primitive types originate from PrimitiveTypeEnum
		return getOriginatingElement() instanceof PrimitiveTypeEnum;
	}

}
