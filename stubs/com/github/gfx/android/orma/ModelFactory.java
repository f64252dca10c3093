// Part of a small replacement for the Orma runtime (not served by the registry): builds the model
// that OrmaConnection.createModel inserts.
package com.github.gfx.android.orma;

public interface ModelFactory<Model> {
    Model call();
}
