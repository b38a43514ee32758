/*
 * Lists the built-in primitive types and builds one shared PrimitiveType per constant at class
 * load. The static block runs after all constants exist. For each constant it registers the name
 * in an exact-case map and in a lowercased map. It then creates the PrimitiveType with the
 * constant as originating element, so isBuiltInPrimitiveType is true for it and setConstraints
 * refuses constraints.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import java.util.HashMap;
import java.util.Map;

public enum PrimitiveTypeEnum {
	UINT1("uint1", true),
	UINT8("uint8", true),
	SINT8("sint8", true),
	UINT16("uint16", true),
	SINT16("sint16", true),
	UINT32("uint32", true),
	SINT32("sint32", true),
	UINT64("uint64", true),
	SINT64("sint64", true),
	UINT128("uint128", true),
	SINT128("sint128", true),
	FLOAT16("float16", true),
	FLOAT32("float32", true),
	FLOAT64("float64", true),
	FLOAT128("float128", true),
	CHARACTER("character"),
	STRING("string"),
	DATE("Date"),
	TIME("Time"),
	DATETIME("Datetime");

	private final String name;
	/**
	 * TRUE for the fifteen integer and float constants. For the five others, which use the
	 * one-argument constructor, it is null rather than false.
	 */
	private Boolean numeric;
	private static final Map<String, PrimitiveTypeEnum> stringToEnum;
	private static final Map<String, PrimitiveTypeEnum> stringToEnumCaseInsensitive;

	static {
		stringToEnum = new HashMap<String, PrimitiveTypeEnum>();
		stringToEnumCaseInsensitive = new HashMap<String, PrimitiveTypeEnum>();

		for(PrimitiveTypeEnum t : PrimitiveTypeEnum.values()) {
			PrimitiveTypeEnum.stringToEnum.put(t.name, t);
			PrimitiveTypeEnum.stringToEnumCaseInsensitive.put(t.name.toLowerCase(), t);

			PrimitiveType primitiveType = new PrimitiveType(t.name);
			primitiveType.setOriginatingElement(t);
			primitiveType.setNumeric(t.getNumeric());
			primitiveType.setInGlobalCache(true);

			t.setPrimitiveType(primitiveType);
		}
	}

	private PrimitiveType primitiveType;

	private PrimitiveTypeEnum(String name) {
		this.name = name;
	}

	private PrimitiveTypeEnum(String name, Boolean numeric) {
		this.name = name;
		this.numeric = numeric;
	}

	public String getName() {
		return name;
	}

	public static PrimitiveTypeEnum fromString(String name) {
		// Case-sensitive: "Date" finds DATE but "date" gives null, as does any unknown name.
		return PrimitiveTypeEnum.stringToEnum.get(name);
	}

	public static PrimitiveTypeEnum fromStringCaseInsensitive(String name) {
		// Lowercases the input to match the lowercased keys, so "DATE" and "date" both find DATE.
		// A null name throws NullPointerException.
		return PrimitiveTypeEnum.stringToEnumCaseInsensitive.get(name.toLowerCase());
	}

	public PrimitiveType getPrimitiveType() {
		return primitiveType;
	}

	private void setPrimitiveType(PrimitiveType primitiveType) {
		this.primitiveType = primitiveType;
	}

	public Boolean getNumeric() {
		return numeric;
	}

}
