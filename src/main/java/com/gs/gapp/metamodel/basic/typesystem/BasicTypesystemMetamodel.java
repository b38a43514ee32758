/*
 * Registers the type-system metatypes as one enum-backed metamodel. A static block fills two
 * insertion-ordered sets once, at class load: all six element classes for membership queries, and
 * a three-class subset returned for conversion checks. Membership can be tested two ways: by an
 * exact class match or by assignability to any registered class.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.MetamodelI;
import com.gs.gapp.metamodel.basic.ModelElementI;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

public enum BasicTypesystemMetamodel implements MetamodelI {
	INSTANCE;

	/**
	 * Not changed after class initialization; getMetatypes wraps it in an unmodifiable view, so
	 * callers cannot add to it.
	 */
	private static final LinkedHashSet<Class<? extends ModelElementI>> metatypes = new LinkedHashSet<Class<? extends ModelElementI>>();
	/**
	 * Subset of metatypes: EnumerationEntry, Field and PrimitiveType are left out.
	 */
	private static final Collection<Class<? extends ModelElementI>> metatypesForConversionCheck;


	static {
		metatypes.add(ComplexType.class);
		metatypes.add(Enumeration.class);
		metatypes.add(EnumerationEntry.class);
		metatypes.add(ExceptionType.class);
		metatypes.add(Field.class);
		metatypes.add(PrimitiveType.class);

		// build the collection of metatypes for type conversion check
		metatypesForConversionCheck = new LinkedHashSet<>();
		metatypesForConversionCheck.add(ComplexType.class);
		metatypesForConversionCheck.add(Enumeration.class);
		metatypesForConversionCheck.add(ExceptionType.class);
	}

	
	@Override
	public Collection<Class<? extends ModelElementI>> getMetatypes() {
		return Collections.unmodifiableCollection(metatypes);
	}

	@Override
	public boolean isIncluded(Class<? extends ModelElementI> metatype) {
		// Exact match only, so a subclass of a listed class gives false, unlike
		// isExtendingOneOfTheMetatypes.
		return metatypes.contains(metatype);
	}

	@Override
	public boolean isExtendingOneOfTheMetatypes(Class<? extends ModelElementI> metatype) {
		for (Class<? extends ModelElementI> metatypeOfMetamodel : metatypes) {
			// True for the class itself or any subclass. For example, Enumeration already matches
			// on the first entry, ComplexType, before its own entry is reached.
			if (metatypeOfMetamodel.isAssignableFrom(metatype)) {
				return true;
			}
		}

		return false;
	}

	@Override
	public Collection<Class<? extends ModelElementI>> getMetatypesForConversionCheck() {
		return BasicTypesystemMetamodel.metatypesForConversionCheck;
	}

}
