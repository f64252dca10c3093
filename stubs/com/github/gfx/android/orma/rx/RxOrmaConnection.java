// Part of a small replacement for the Orma runtime (not served by the registry): the connection
// that the generated database class holds; OrmaDatabase builds its Single and Completable itself.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;

import java.util.List;

public class RxOrmaConnection extends OrmaConnection {

    public RxOrmaConnection(OrmaDatabaseBuilderBase<?> options, List<Schema<?>> schemas) {
        super(options, schemas);
    }
}
