// Part of a small replacement for the Orma runtime (not served by the registry): the options that a
// generated database's Builder hands to its connection.
package com.github.gfx.android.orma;

import android.content.Context;

public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<?>> {

    final Context context;
    String name;

    public OrmaDatabaseBuilderBase(Context context) {
        this.context = context;
    }

    /**
     * Accepted for the generated builders' sake: no thread is checked (see AccessThreadConstraint).
     */
    @SuppressWarnings("unchecked")
    public T readOnMainThread(AccessThreadConstraint constraint) {
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T writeOnMainThread(AccessThreadConstraint constraint) {
        return (T) this;
    }

    protected abstract String getSchemaHash();

    /**
     * The database file is named after the package unless a name was set.
     */
    protected OrmaDatabaseBuilderBase<T> fillDefaults() {
        if (name == null) {
            name = context.getPackageName() + ".orma.db";
        }
        return this;
    }
}
