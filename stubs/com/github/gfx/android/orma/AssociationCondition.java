// Part of a small replacement for the Orma runtime (not served by the registry): conditions on a
// model that another model refers to.
package com.github.gfx.android.orma;

public abstract class AssociationCondition<Model, C extends AssociationCondition<Model, C>> extends Condition<Model, C> {

    public AssociationCondition(OrmaConnection conn) {
        super(conn);
    }

    public AssociationCondition(Condition<Model, ?> other) {
        super(other);
    }
}
