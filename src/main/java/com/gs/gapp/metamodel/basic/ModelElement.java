/*
 * Gives every model element a name fixed at construction, an optional reference to the element it
 * was derived from, and a global cache flag that only its setter writes.
 */
package com.gs.gapp.metamodel.basic;

import java.io.Serializable;

public abstract class ModelElement implements ModelElementI, Serializable {
	private static final long serialVersionUID = 5384563262880587123L;

	private final String name;
	/**
	 * Typed as Object, so any source element can be recorded; it stays null until the setter is
	 * called.
	 */
	private Object originatingElement;
	private boolean inGlobalCache = false;

	public ModelElement(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return this.name;
	}

	public Object getOriginatingElement() {
		return this.originatingElement;
	}

	public void setOriginatingElement(Object originatingElement) {
		this.originatingElement = originatingElement;
	}

	public void setInGlobalCache(boolean inGlobalCache) {
		this.inGlobalCache = inGlobalCache;
	}

}
