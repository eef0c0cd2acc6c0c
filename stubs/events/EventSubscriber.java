// Stand-in for Firebase components internals (not served by any registry here): side of the event bus that takes subscriptions.
package events;

public interface EventSubscriber {
    void registerDefaultExecutor();
}
