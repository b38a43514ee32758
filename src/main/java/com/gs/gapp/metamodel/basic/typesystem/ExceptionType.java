/*
 * Complex type marked as an exception; it adds no state of its own.
 */
package com.gs.gapp.metamodel.basic.typesystem;

public class ExceptionType extends ComplexType {
	private static final long serialVersionUID = -6754932602639420906L;

	public ExceptionType(String name) {
		super(name);
	}

}
