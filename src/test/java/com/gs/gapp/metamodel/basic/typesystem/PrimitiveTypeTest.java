/*
 * Checks lookup of built-in primitive types, how effective constraint values are resolved along a
 * chain of constraints, and which constraint setups are refused.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class PrimitiveTypeTest {

	@Test
	void builtInPrimitiveTypesAreFoundByName() {
		assertSame(PrimitiveTypeEnum.DATE, PrimitiveTypeEnum.fromString("Date"));
		assertNull(PrimitiveTypeEnum.fromString("date"));
		assertSame(PrimitiveTypeEnum.DATE, PrimitiveTypeEnum.fromStringCaseInsensitive("date"));
		// Decimal is not a built-in name, so even the case-insensitive lookup gives null.
		assertNull(PrimitiveTypeEnum.fromStringCaseInsensitive("decimal"));

		PrimitiveType sint32 = PrimitiveTypeEnum.SINT32.getPrimitiveType();
		assertEquals("sint32", sint32.getName());
		assertTrue(sint32.isBuiltInPrimitiveType());
		assertEquals(Boolean.TRUE, sint32.getNumeric());
		// Non-numeric types give null here, not FALSE.
		assertNull(PrimitiveTypeEnum.STRING.getPrimitiveType().getNumeric());
		// Each enum constant hands out one shared instance.
		assertSame(sint32, PrimitiveTypeEnum.fromStringCaseInsensitive("SINT32").getPrimitiveType());
	}

	@Test
	void effectiveConstraintsComeFromTheNearestInTheChain() {
		PrimitiveType sint32 = PrimitiveTypeEnum.SINT32.getPrimitiveType();
		PrimitiveType percentage = new PrimitiveType("Percentage");
		PrimitiveTypeConstraints percentageConstraints = new PrimitiveTypeConstraints("PercentageConstraints", sint32);
		percentageConstraints.setMinValue(0L);
		percentageConstraints.setMaxValue(100L);
		percentageConstraints.setPattern("[0-9]+");
		percentageConstraints.setMinDoubleValue(0.0);
		percentageConstraints.setMaxDoubleValue(100.0);
		percentageConstraints.setMinBigDecimalValue(BigDecimal.ZERO);
		percentageConstraints.setMaxBigDecimalValue(new BigDecimal("100.00"));
		percentageConstraints.setMaxValueInclusive(Boolean.FALSE);
		percentage.setConstraints(percentageConstraints);

		PrimitiveType smallPercentage = new PrimitiveType("SmallPercentage");
		PrimitiveTypeConstraints smallConstraints = new PrimitiveTypeConstraints("SmallPercentageConstraints", percentage);
		smallConstraints.setMaxValue(10L);
		smallConstraints.setMaxLength(2L);
		smallConstraints.setMaxDoubleValue(10.0);
		smallPercentage.setConstraints(smallConstraints);

		// The chain runs nearest first and lists constraint objects only; sint32 carries none, so
		// the chain stops after two.
		assertEquals(List.of(smallConstraints, percentageConstraints), smallConstraints.getChainOfConstraints());
		assertSame(sint32, smallConstraints.getRootConstrainedType());
		assertEquals(0L, smallConstraints.getEffectiveMinValue());
		// Each effective value comes from the nearest link that sets it: the max 10 from small,
		// the min 0 from percentage.
		assertEquals(10L, smallConstraints.getEffectiveMaxValue());
		assertEquals("[0-9]+", smallConstraints.getEffectivePattern());
		assertEquals(2L, smallConstraints.getEffectiveMaxLength());
		// Lookups go up the chain, never down, so the max length set on small is invisible from
		// percentage.
		assertNull(percentageConstraints.getEffectiveMaxLength());
		assertEquals(0.0, smallConstraints.getEffectiveMinDoubleValue());
		assertEquals(10.0, smallConstraints.getEffectiveMaxDoubleValue());
		assertEquals(BigDecimal.ZERO, smallConstraints.getEffectiveMinBigDecimalValue());
		assertEquals(new BigDecimal("100.00"), smallConstraints.getEffectiveMaxBigDecimalValue());
		// Neither link sets min inclusive, yet TRUE comes back, while the FALSE set on percentage
		// carries through for max.
		assertEquals(Boolean.TRUE, smallConstraints.getEffectiveMinValueInclusive());
		assertEquals(Boolean.FALSE, smallConstraints.getEffectiveMaxValueInclusive());
	}

	@Test
	void constraintsAreRefusedWhereTheyCannotHold() {
		PrimitiveType sint32 = PrimitiveTypeEnum.SINT32.getPrimitiveType();
		// A built-in type refuses constraints, even ones built on itself.
		assertThrows(IllegalArgumentException.class,
				() -> sint32.setConstraints(new PrimitiveTypeConstraints("SInt32Constraints", sint32)));
		// The refused call leaves the type without constraints.
		assertNull(sint32.getConstraints());

		// Constraints must name a type to narrow; null is rejected at construction.
		assertThrows(NullPointerException.class, () -> new PrimitiveTypeConstraints("NoTypeConstraints", null));

		PrimitiveType unconstrained = new PrimitiveType("Unconstrained");
		PrimitiveTypeConstraints onUnconstrained = new PrimitiveTypeConstraints("OnUnconstrained", unconstrained);
		// The chain ends at a custom type with no constraints of its own, so no built-in root is
		// reached and the lookup throws.
		assertThrows(RuntimeException.class, onUnconstrained::getRootConstrainedType);
	}

}
