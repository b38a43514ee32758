/*
 * Named model element that an Enumeration holds as one of its entries.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public class EnumerationEntry extends ModelElement {
	private static final long serialVersionUID = 607979484637806942L;
	
	public EnumerationEntry(String name) {
		super(name);
	}
}
