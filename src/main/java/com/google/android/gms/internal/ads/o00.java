/*
 * Read-only iterator over the collection `p00.f` returns for the source. `next` casts each element
 * to String, and `remove` always throws.
 */
package com.google.android.gms.internal.ads;

import java.util.Iterator;

final class o00 implements Iterator {
    final Iterator t;
    o00(p00 source) {
        this.t = p00.f(source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.t.hasNext();
    }

    @Override
    public final Object next() {
        return (String)this.t.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
