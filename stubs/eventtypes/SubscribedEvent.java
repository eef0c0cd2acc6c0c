// Stand-in for Firebase components internals (not served by any registry here): type of the events the default handler subscribes to.
package eventtypes;

public final class SubscribedEvent {
}
