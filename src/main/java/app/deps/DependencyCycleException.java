/*
 * Reports a dependency cycle: the constructor turns the list's elements into the message via
 * Arrays.toString and keeps the list itself in cycle.
 */
package app.deps;

import com.google.android.gms.internal.ads.TV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DependencyCycleException extends TV {
    private final List cycle;

    public DependencyCycleException(ArrayList arrayList) {
        super("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()));
        this.cycle = arrayList;
    }
}
