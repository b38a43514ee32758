/*
 * Complex type that also keeps an insertion-ordered set of named entries.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import java.util.LinkedHashSet;
import java.util.Set;

public class Enumeration extends ComplexType {
	private static final long serialVersionUID = -7709148489374322095L;

	/**
	 * Created once in the constructor; the getter returns this same set, and adding an equal entry
	 * again returns false.
	 */
	private final Set<EnumerationEntry> enumerationEntries;

	public Enumeration(String name) {
		super(name);
		this.enumerationEntries = new LinkedHashSet<EnumerationEntry>();
	}

	public Set<EnumerationEntry> getEnumerationEntries() {
		return enumerationEntries;
	}

	public boolean addEnumerationEntry(EnumerationEntry enumerationEntry) {
		return this.enumerationEntries.add(enumerationEntry);
	}

}
