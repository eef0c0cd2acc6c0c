// Stand-in for Firebase components internals (not served by any registry here): publisher of events.
package events;

public interface EventPublisher {
    void publish(Event event);
}
