/*
 * Models a structured type with an ordered set of fields, an optional single parent and an
 * inheritable externalizable flag. The queries walk the parent chain by following getParent until
 * null. They use it to merge fields, to list ancestors root first, to collect parents nearest
 * first, or to find the first externalizable value that was set. getAllUsedComplexTypes combines
 * these walks with recursion over field types to gather the complex types reachable from this one.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ComplexType extends Type {
	private static final long serialVersionUID = 469992155078333397L;
	
	/**
	 * Holds only the fields declared on this type; inherited ones are added by walking the parent
	 * chain in getAllFields.
	 */
	private Set<Field> fields = new LinkedHashSet<Field>();
	private ComplexType parent;
	private boolean abstractType = false;
	
	private Boolean externalizable; // note: intentionally NOT initialized here to have null instead of false

	public ComplexType(String name) {
		super(name);
	}

	public Set<Field> getFields() {
		return this.fields;
	}

	/**
	 * Fields of this type come first, then each parent's fields in turn. A field already present
	 * is not added again.
	 */
	public Set<Field> getAllFields() {
		Set<Field> result = new LinkedHashSet<Field>();

		ComplexType type = this;
		while (type != null) {
			result.addAll(type.getFields());
			type = type.getParent();
		}

		return result;
	}

	/**
	 * Includes this type itself, in last place. For C extends B extends A the result is [A, B, C],
	 * because each step inserts at index 0.
	 */
	public List<? extends ComplexType> getAncestors() {
		List<ComplexType> result = new ArrayList<ComplexType>();

		ComplexType ancestor = this;
		while (ancestor != null) {
			result.add(0, ancestor);
			ancestor = ancestor.getParent();
		}

		return result;
	}

	public Set<? extends Field> getAllFieldsAncestorsFirst() {
		Set<Field> result = new LinkedHashSet<Field> ();

		for (ComplexType ancestor : getAncestors()) {
			for (Field fieldOfAncestorOfThis : ancestor.getFields()) {
				// A repeated field is moved to the position of its most derived occurrence. With A
				// declaring f1, f2 and B declaring f1, the result for B is f2, f1.
				if(!result.add(fieldOfAncestorOfThis)) {
					// the field was already added; remove it and re-add it;
					if(result.remove(fieldOfAncestorOfThis)) {
						result.add(fieldOfAncestorOfThis);
					}
				}
			}
		}

		return result;
	}

	protected boolean addFields(Field field) {
		return this.fields.add(field);
	}

	public ComplexType getParent() {
		return parent;
	}

	/**
	 * @return a collection of all parents (or an empty collection if this object hasn't a parent)
	 */
	public Collection<ComplexType> getAllParents() {
		// Nearest parent first, excluding this type. For C extends B extends A it gives B, A.
		LinkedHashSet<ComplexType> parents = new LinkedHashSet<>();

		ComplexType parentTmp = this.getParent();
		while(parentTmp != null) {
			parents.add(parentTmp);
			parentTmp = parentTmp.getParent();
		}

		return parents;
	}

	public void setParent(ComplexType parent) {
		this.parent = parent;
	}

	public boolean isAbstractType() {
		return this.abstractType;
	}

	public void setAbstractType(boolean abstractType) {
		this.abstractType = abstractType;
	}

	public Set<ComplexType> getAllUsedComplexTypes() {
		// find and return all ComplexType instances (directly or indirectly) used by this ComplexType
		LinkedHashSet<ComplexType> result = new LinkedHashSet<ComplexType>();

		collectAllComplexTypes(result);

		return result;
	}

	/**
	 * The contains check skips types already collected, which ends the recursion when types refer
	 * to each other. This type itself is added only if some reachable field has it as its type.
	 */
	private void collectAllComplexTypes(LinkedHashSet<ComplexType> result) {
		result.addAll(getAllParents());

		for (Field f : getAllFields()) {
			if (f.getType() instanceof ComplexType && !result.contains(f.getType())) {
				ComplexType t = (ComplexType) f.getType();
				result.add(t);
				result.addAll(t.getAllParents());
				t.collectAllComplexTypes(result);
			}
		}
	}

	/**
	 * Returns the nearest explicit value, looking first at this type and then up the parents. Null
	 * means no type in the chain set one.
	 */
	public Boolean getExternalizable() {
		if(this.externalizable != null) {
			return this.externalizable;
		}

		// check parents
		ComplexType tmpParent = getParent();
		while (tmpParent != null) {
			if(tmpParent.externalizable != null) {
				return tmpParent.externalizable;
			}
			tmpParent = tmpParent.getParent();
		}

		return null;
	}

	public void setExternalizable(Boolean externalizable) {
		this.externalizable = externalizable;
	}

}
