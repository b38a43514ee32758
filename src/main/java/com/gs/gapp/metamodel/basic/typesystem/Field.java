/*
 * Models a named field whose constructor registers it with its owning complex type; its type stays
 * null until set.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Field extends ModelElement {
	private static final long serialVersionUID = -2270861209263340316L;

	private Type type;

	public Field(String name, ComplexType owner) {
		super(name);
		// The owner must be non-null. Constructing a Field is what appends it to the owner's
		// fields, in creation order.
		owner.addFields(this);
	}

	public Type getType() {
		return this.type;
	}

	public void setType(Type type) {
		this.type = type;
	}

}
