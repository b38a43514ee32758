/*
 * Names the four cardinality pairings of a relationship navigable from both ends.
 */
package com.gs.gapp.metamodel.basic.typesystem;

public enum BidirectionalRelationshipType {
	ONE_TO_ONE,
	ONE_TO_MANY,
	MANY_TO_ONE,
	MANY_TO_MANY;
}
