/*
 * Delivers one event to one subscriber: run casts the entry's key to Subscriber and passes it the
 * stored event. EventBus hands each task to that entry's executor.
 */
package app.deps;

import events.Event;
import events.Subscriber;

import java.util.Map;

public final class EventDispatchTask implements Runnable {
    public final Map.Entry entry;
    public final Event event;

    public EventDispatchTask(Map.Entry entry, Event event) {
        this.entry = entry;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((Subscriber) this.entry.getKey()).handle(this.event);
    }
}
