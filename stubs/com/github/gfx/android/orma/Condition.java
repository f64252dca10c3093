// Part of a small replacement for the Orma runtime (not served by the registry): the WHERE and
// ORDER BY terms that the generated relations, selectors, updaters and deleters chain. Each term
// is ANDed to the others and its values are kept apart as bound parameters.
package com.github.gfx.android.orma;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class Condition<Model, C extends Condition<Model, C>> {

    protected final OrmaConnection conn;
    private final List<String> terms = new ArrayList<>();
    private final List<String> args = new ArrayList<>();
    private final List<String> orderSpecs = new ArrayList<>();

    protected Condition(OrmaConnection conn) {
        this.conn = conn;
    }

    protected Condition(Condition<Model, ?> other) {
        this(other.conn);
        terms.addAll(other.terms);
        args.addAll(other.args);
        orderSpecs.addAll(other.orderSpecs);
    }

    public abstract Schema<Model> getSchema();

    public C where(String clause, Object... values) {
        terms.add("(" + clause + ")");
        for (Object value : values) {
            args.add(String.valueOf(value));
        }
        return (C) this;
    }

    protected C where(ColumnDef<Model, ?> column, String operator, Object value) {
        return where(column.getQualifiedName() + " " + operator + " ?", value);
    }

    protected C in(boolean not, ColumnDef<Model, ?> column, Collection<?> values) {
        String placeholders = String.join(",", Collections.nCopies(values.size(), "?"));
        return where(column.getQualifiedName() + (not ? " NOT IN (" : " IN (") + placeholders + ")", values.toArray());
    }

    protected C whereBetween(ColumnDef<Model, ?> column, Object begin, Object end) {
        return where(column.getQualifiedName() + " BETWEEN ? AND ?", begin, end);
    }

    public C orderBy(String orderSpec) {
        orderSpecs.add(orderSpec);
        return (C) this;
    }

    /**
     * The terms joined with AND, or null when there are none (every row).
     */
    protected String getWhereClause() {
        return terms.isEmpty() ? null : String.join(" AND ", terms);
    }

    protected String[] getBindArgs() {
        return args.toArray(new String[0]);
    }

    protected String getOrderByClause() {
        return orderSpecs.isEmpty() ? "" : " ORDER BY " + String.join(", ", orderSpecs);
    }
}
