// Part of a small replacement for the Orma runtime (not served by the registry): what a generated
// database class offers.
package com.github.gfx.android.orma;

import java.util.List;

public interface DatabaseHandle {

    List<Schema<?>> getSchemas();

    OrmaConnection getConnection();
}
