// Stand-in for Firebase components internals (not served by any registry here): event with its type and payload.
package events;

public final class Event {
    private final Class type;
    private final Object payload;

    public Event(Class type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    public Class getType() {
        return this.type;
    }

    public Object getPayload() {
        return this.payload;
    }
}
