// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): read-only string list; its iterator is o00.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.List;

public final class p00 implements Iterable<String> {
    private final List<String> a;

    public p00(List<String> strings) {
        this.a = strings;
    }

    static List<String> f(p00 list) {
        return list.a;
    }

    @Override
    public Iterator<String> iterator() {
        return new o00(this);
    }
}
