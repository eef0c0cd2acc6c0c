// Stand-in for Firebase components internals (not served by any registry here): handler of delivered events.
package events;

public interface Subscriber {
    void handle(Event event);
}
