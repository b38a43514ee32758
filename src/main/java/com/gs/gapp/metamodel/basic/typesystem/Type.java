/*
 * Abstract named base class that ComplexType and PrimitiveType extend.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public abstract class Type extends ModelElement {
	private static final long serialVersionUID = 1017702271904268804L;

	public Type(String name) {
		super(name);
	}

}
