// Part of a small replacement for the Orma runtime (not served by the registry): a set of rows
// from which selectors, updaters and deleters start with its conditions.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Condition;
import com.github.gfx.android.orma.OrmaConnection;

public abstract class RxRelation<Model, R extends RxRelation<Model, R>> extends Condition<Model, R> {

    public RxRelation(OrmaConnection conn) {
        super(conn);
    }

    public RxRelation(Condition<Model, ?> other) {
        super(other);
    }

    public abstract RxSelector<Model, ?> selector();

    public abstract RxUpdater<Model, ?> updater();

    public abstract RxDeleter<Model, ?> deleter();

    public abstract Model upsertWithoutTransaction(Model model);
}
