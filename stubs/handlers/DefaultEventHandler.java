// Stand-in for Firebase components internals (not served by any registry here): default event handler; keeps the last event handed to it.
package handlers;

import events.Event;
import events.Subscriber;

public enum DefaultEventHandler implements Subscriber {
    INSTANCE;

    private volatile Event lastEvent;

    @Override
    public void handle(Event event) {
        this.lastEvent = event;
    }

    public Event getLastEvent() {
        return this.lastEvent;
    }
}
