// Part of a small replacement for the Orma runtime (not served by the registry).
package com.github.gfx.android.orma.internal;

public class Aliases {

    /**
     * The table alias of a schema used in a joined query.
     */
    public static final class ColumnPath {
        private final String alias;

        public ColumnPath(String alias) {
            this.alias = alias;
        }

        public String getAlias() {
            return alias;
        }
    }
}
