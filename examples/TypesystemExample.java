/*
 * Demonstrates the typesystem API as a runnable program that prints its results. It looks up
 * built-in primitive types by name and derives two custom primitive types through a chain of
 * constraints. It then builds complex types whose fields and parent links are resolved across the
 * hierarchy, fills an enumeration, resolves a collection kind and checks the metamodel's
 * metatypes. Each step uses only objects built earlier in main.
 */
import java.math.BigDecimal;

import com.gs.gapp.metamodel.basic.typesystem.BasicTypesystemMetamodel;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Enumeration;
import com.gs.gapp.metamodel.basic.typesystem.EnumerationEntry;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveTypeConstraints;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveTypeEnum;

public class TypesystemExample {

	public static void main(String[] args) {
		// built-in primitive types by name
		System.out.println("fromString(\"Date\"): " + PrimitiveTypeEnum.fromString("Date"));
		// The exact lookup is case-sensitive, so this prints null, while the next line finds DATE
		// by ignoring case.
		System.out.println("fromString(\"date\"): " + PrimitiveTypeEnum.fromString("date"));
		System.out.println("fromStringCaseInsensitive(\"date\"): " + PrimitiveTypeEnum.fromStringCaseInsensitive("date"));
		PrimitiveType sint32 = PrimitiveTypeEnum.SINT32.getPrimitiveType();
		System.out.println("sint32 built-in: " + sint32.isBuiltInPrimitiveType() + ", numeric: " + sint32.getNumeric());

		// a custom primitive type constrained on a built-in one, and a second constrained on the first
		PrimitiveType percentage = new PrimitiveType("Percentage");
		// The constraints name the type they narrow, here sint32, and attaching them to percentage
		// makes percentage a link that any chain starting below it passes through.
		PrimitiveTypeConstraints percentageConstraints = new PrimitiveTypeConstraints("PercentageConstraints", sint32);
		percentageConstraints.setMinValue(0L);
		percentageConstraints.setMaxValue(100L);
		percentageConstraints.setMaxBigDecimalValue(new BigDecimal("100.00"));
		percentage.setConstraints(percentageConstraints);
		PrimitiveTypeConstraints smallPercentageConstraints = new PrimitiveTypeConstraints("SmallPercentageConstraints", percentage);
		// Only the max is overridden, so this prints min 0 inherited and max 10, the BigDecimal
		// max 100.00 from the link above, a chain of two constraint objects and root sint32.
		smallPercentageConstraints.setMaxValue(10L);
		System.out.println("effective min/max: " + smallPercentageConstraints.getEffectiveMinValue() + "/" + smallPercentageConstraints.getEffectiveMaxValue()
				+ ", max BigDecimal: " + smallPercentageConstraints.getEffectiveMaxBigDecimalValue()
				+ ", chain: " + smallPercentageConstraints.getChainOfConstraints().size()
				+ ", root: " + smallPercentageConstraints.getRootConstrainedType().getName());

		// complex types with fields and inheritance
		ComplexType address = new ComplexType("Address");
		// The Field constructor adds the field to its owner, so the new object is used only to set
		// its type.
		new Field("street", address).setType(PrimitiveTypeEnum.STRING.getPrimitiveType());
		ComplexType person = new ComplexType("Person");
		person.setExternalizable(Boolean.TRUE);
		new Field("name", person).setType(PrimitiveTypeEnum.STRING.getPrimitiveType());
		ComplexType customer = new ComplexType("Customer");
		customer.setParent(person);
		new Field("address", customer).setType(address);
		System.out.print("Customer fields, ancestors first:");
		// Ancestor fields come first, so this prints name then address.
		for (Field field : customer.getAllFieldsAncestorsFirst()) {
			System.out.print(" " + field.getName());
		}
		System.out.println();
		// Customer has one parent and uses Person and Address, reached through the parent and the
		// address field; externalizable is TRUE, taken from Person because Customer never sets it.
		System.out.println("Customer parents: " + customer.getAllParents().size()
				+ ", used complex types: " + customer.getAllUsedComplexTypes().size()
				+ ", externalizable: " + customer.getExternalizable());

		// an enumeration with entries
		Enumeration color = new Enumeration("Color");
		color.addEnumerationEntry(new EnumerationEntry("RED"));
		color.addEnumerationEntry(new EnumerationEntry("GREEN"));
		System.out.println("Color entries: " + color.getEnumerationEntries().size());

		// a collection kind from its name, and the metamodel's metatypes
		System.out.println("CollectionType.fromString(\" SortedSet \"): " + CollectionType.fromString(" SortedSet "));
		System.out.println("ComplexType is a metatype: " + BasicTypesystemMetamodel.INSTANCE.isIncluded(ComplexType.class));
	}

}
