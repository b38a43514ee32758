/*
 * Describes a metamodel that lists its metatypes, matches a class against them exactly or by
 * inheritance, and names those checked during conversion.
 */
package com.gs.gapp.metamodel.basic;

import java.util.Collection;

public interface MetamodelI {

	Collection<Class<? extends ModelElementI>> getMetatypes();

	boolean isIncluded(Class<? extends ModelElementI> metatype);

	boolean isExtendingOneOfTheMetatypes(Class<? extends ModelElementI> metatype);

	Collection<Class<? extends ModelElementI>> getMetatypesForConversionCheck();

}
