/*
 * Pins down the metatype list and its matching rules for the basic typesystem metamodel singleton.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.gs.gapp.metamodel.basic.MetamodelI;

class BasicTypesystemMetamodelTest {

	/**
	 * A subclass of a metatype that is not itself listed, used to tell exact matching apart from
	 * matching by inheritance.
	 */
	static class Money extends PrimitiveType {
		private static final long serialVersionUID = 1L;

		Money() {
			super("Money");
		}
	}

	@Test
	void metatypesOfTheMetamodel() {
		MetamodelI metamodel = BasicTypesystemMetamodel.INSTANCE;

		// The order is asserted as well as the contents, and the conversion-check list is a subset
		// of three of them.
		assertEquals(List.of(ComplexType.class, Enumeration.class, EnumerationEntry.class, ExceptionType.class, Field.class, PrimitiveType.class),
				List.copyOf(metamodel.getMetatypes()));
		assertEquals(List.of(ComplexType.class, Enumeration.class, ExceptionType.class),
				List.copyOf(metamodel.getMetatypesForConversionCheck()));
		assertTrue(metamodel.isIncluded(PrimitiveType.class));
		assertFalse(metamodel.isIncluded(Money.class));
		assertTrue(metamodel.isExtendingOneOfTheMetatypes(Money.class));
		// Type is a supertype of the metatypes, not a subtype, so the inheritance check is false
		// for it.
		assertFalse(metamodel.isExtendingOneOfTheMetatypes(Type.class));
		// The returned collection is read-only, so callers cannot change the metamodel through it.
		assertThrows(UnsupportedOperationException.class, () -> metamodel.getMetatypes().add(Type.class));
	}

}
