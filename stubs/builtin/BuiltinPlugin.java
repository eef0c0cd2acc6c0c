// Stand-in for Firebase components internals (not served by any registry here): the built-in component plugin.
package builtin;

import plugins.Plugin;

public final class BuiltinPlugin implements Plugin {
}
