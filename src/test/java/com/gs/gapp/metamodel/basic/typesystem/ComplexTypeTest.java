/*
 * Checks how complex types gather fields and parents across a three-level hierarchy, inherit
 * externalizable, collect used complex types, and keep enumeration entries.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

class ComplexTypeTest {

	@Test
	void fieldsAndInheritance() {
		ComplexType root = new ComplexType("Entity");
		Field id = new Field("id", root);
		ComplexType person = new ComplexType("Person");
		person.setParent(root);
		Field name = new Field("name", person);
		ExceptionType failure = new ExceptionType("PersonFailure");
		failure.setParent(person);
		Field code = new Field("code", failure);
		Field message = new Field("message", failure);

		assertEquals(List.of(code, message), List.copyOf(failure.getFields()));
		// All fields run from the type itself outward: own fields, then the parent's, then the
		// root's.
		assertEquals(List.of(code, message, name, id), List.copyOf(failure.getAllFields()));
		// The ancestor list runs root first and includes the type itself, which is why the next
		// assertion gives fields root first.
		assertEquals(List.of(root, person, failure), failure.getAncestors());
		assertEquals(List.of(id, name, code, message), List.copyOf(failure.getAllFieldsAncestorsFirst()));
		// Parents exclude the type itself and run nearest first.
		assertEquals(List.of(person, root), List.copyOf(failure.getAllParents()));

		// externalizable comes from the nearest parent that sets it
		assertNull(failure.getExternalizable());
		root.setExternalizable(Boolean.TRUE);
		// With no value on failure or person, the value set on root is found.
		assertEquals(Boolean.TRUE, failure.getExternalizable());
		person.setExternalizable(Boolean.FALSE);
		// Person is nearer than root, so its FALSE wins over root's TRUE.
		assertEquals(Boolean.FALSE, failure.getExternalizable());
	}

	@Test
	void usedComplexTypesFollowFieldTypesAndParents() {
		ComplexType base = new ComplexType("BaseNode");
		ComplexType node = new ComplexType("Node");
		node.setParent(base);
		new Field("next", node).setType(node);
		new Field("label", node).setType(PrimitiveTypeEnum.STRING.getPrimitiveType());
		ComplexType owner = new ComplexType("Owner");
		ComplexType tree = new ComplexType("Tree");
		tree.setParent(owner);
		new Field("first", tree).setType(node);

		// Used types come from parents and field types, followed transitively: node brings in its
		// parent base. String is primitive and is left out.
		assertEquals(List.of(owner, node, base), List.copyOf(tree.getAllUsedComplexTypes()));
		// Node appears in its own result because its next field refers back to it.
		assertEquals(List.of(base, node), List.copyOf(node.getAllUsedComplexTypes()));
	}

	@Test
	void enumerationEntriesKeepTheirOrder() {
		Enumeration color = new Enumeration("Color");
		EnumerationEntry red = new EnumerationEntry("RED");
		EnumerationEntry green = new EnumerationEntry("GREEN");
		EnumerationEntry blue = new EnumerationEntry("BLUE");
		color.addEnumerationEntry(red);
		color.addEnumerationEntry(green);
		color.addEnumerationEntry(blue);

		// A duplicate entry is refused with false and not appended a second time.
		assertFalse(color.addEnumerationEntry(red));
		assertEquals(List.of(red, green, blue), List.copyOf(color.getEnumerationEntries()));
	}

}
