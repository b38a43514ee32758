/*
 * Checks that collection kinds resolve from padded, mixed-case names and that unknown names give
 * null.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class CollectionTypeTest {

	@Test
	void collectionKindsAreFoundByName() {
		assertSame(CollectionType.SORTED_SET, CollectionType.fromString(" SortedSet "));
		// The stored name is lowercase, so the lookup ignores case as well as trimming.
		assertEquals("sortedset", CollectionType.SORTED_SET.getName());
		assertNull(CollectionType.fromString("bag"));
	}

}
