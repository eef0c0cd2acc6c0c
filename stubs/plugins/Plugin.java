// Stand-in for Firebase components internals (not served by any registry here): component plugin.
package plugins;

public interface Plugin {
}
