// Part of a small replacement for the Orma runtime (not served by the registry). This replacement
// makes no main-thread check, which is what NONE, the one value the app asks for, means.
package com.github.gfx.android.orma;

public enum AccessThreadConstraint {
    NONE
}
