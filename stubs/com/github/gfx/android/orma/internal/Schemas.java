// Part of a small replacement for the Orma runtime (not served by the registry).
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

public class Schemas {

    /**
     * The generated schemas are singletons built through this call; nothing looks them up later,
     * so the schema is handed back as it is.
     */
    public static <T extends Schema<?>> T register(T schema) {
        return schema;
    }
}
