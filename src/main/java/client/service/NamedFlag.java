/*
 * Immutable pair of a name and a boolean, both fixed at construction and read through
 * package-private getters.
 */
package client.service;

public final class NamedFlag {
    private final boolean enabled;
    private final String name;

    public NamedFlag(String str, boolean enabledValue) {
        this.name = str;
        this.enabled = enabledValue;
    }

    final String getName() {
        return this.name;
    }

    final boolean isEnabled() {
        return this.enabled;
    }
}
