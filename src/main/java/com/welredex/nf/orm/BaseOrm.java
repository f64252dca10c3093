/*
 * Orma column fields shared by the entity classes that extend it: long created_at and updated_at,
 * five nullable String columns and five int columns, each mapped to its own table column.
 */
package com.welredex.nf.orm;

import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;

class BaseOrm {
    @Column
    public long created_at;

    @Nullable
    @Column
    public String c1;

    @Nullable
    @Column
    public String c2;

    @Nullable
    @Column
    public String c3;

    @Nullable
    @Column
    public String c4;

    @Nullable
    @Column
    public String c5;

    @Column
    public long updated_at;

    @Nullable
    @Column
    public int i1;

    @Nullable
    @Column
    public int i2;

    @Nullable
    @Column
    public int i3;

    @Nullable
    @Column
    public int i4;

    @Nullable
    @Column
    public int i5;
}
