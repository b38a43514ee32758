/*
 * Enumerates collection kinds, each with a lowercase text name, and resolves such names back to
 * constants.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import java.util.LinkedHashMap;
import java.util.Map;

public enum CollectionType {
	ARRAY("array"),
	LIST("list"),
	SET("set"),
	SORTED_SET("sortedset"),
	KEYVALUE("keyvalue");

	private final String name;
	/**
	 * Keyed by the text name, not the constant name: "sortedset" resolves to SORTED_SET and
	 * "sorted_set" does not.
	 */
	private static final Map<String, CollectionType> stringToEnum = new LinkedHashMap<>();

	static {
		for (CollectionType ct : CollectionType.values()) {
			CollectionType.stringToEnum.put(ct.name.toLowerCase(), ct);
		}
	}

	private CollectionType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public static CollectionType fromString(String name) {
		// Trims and lowercases first, so " List " finds LIST. An unknown name gives null, and a
		// null name throws NullPointerException.
		return CollectionType.stringToEnum.get(name.trim().toLowerCase());
	}

}
