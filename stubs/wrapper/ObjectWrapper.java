// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): wrapper that carries a Context across the ads binder.
package wrapper;

public final class ObjectWrapper {
}
