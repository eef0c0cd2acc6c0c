/*
 * Routes events to subscribers, each paired with the executor that runs its delivery. Events
 * published before drainPendingEvents are held in a queue. That call replays them through publish
 * in arrival order, and from then on publish dispatches at once. Registration, queueing and the
 * subscriber lookup share the object's lock, while deliveries run outside it.
 */
package app.deps;

import events.Event;
import events.EventPublisher;
import events.EventSubscriber;
import eventtypes.SubscribedEvent;
import handlers.DefaultEventHandler;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

final class EventBus implements EventPublisher, EventSubscriber {
    /**
     * Keyed by event type; each value maps a subscriber to its executor, so registering a
     * subscriber again for a type replaces its executor.
     */
    private final HashMap subscribersByType = new HashMap();
    /**
     * Non-null only until drainPendingEvents runs; null means publish dispatches directly.
     */
    private ArrayDeque pendingEvents = new ArrayDeque();
    private final Executor defaultExecutor;

    EventBus(Executor executor) {
        this.defaultExecutor = executor;
    }

    private synchronized Set getSubscribers(Event event) {
        Map map;
        HashMap hashMap = this.subscribersByType;
        // Throws NullPointerException for a null event before the lookup.
        event.getClass();
        map = (Map) hashMap.get(event.getType());
        // An unknown type yields an empty set; otherwise publish iterates the map's live entry
        // view after this lock is released.
        return map == null ? Collections.emptySet() : map.entrySet();
    }

    @Override
    public final void registerDefaultExecutor() {
        // runs the handler directly on the publishing thread
        Executor executor = Runnable::run;
        DefaultEventHandler handler = DefaultEventHandler.INSTANCE;
        synchronized (this) {
            if (!this.subscribersByType.containsKey(SubscribedEvent.class)) {
                this.subscribersByType.put(SubscribedEvent.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.subscribersByType.get(SubscribedEvent.class)).put(handler, executor);
        }
    }

    final void drainPendingEvents() {
        Collection<Event> arrayDeque = null;
        synchronized (this) {
            if (this.pendingEvents != null) {
                arrayDeque = this.pendingEvents;
                // Swapped to null under the lock, so only one caller gets the queue; the replay
                // below runs outside the lock.
                this.pendingEvents = null;
            }
        }
        if (arrayDeque != null) {
            for (Event event : arrayDeque) {
                publish(event);
            }
        }
    }

    public final void publish(Event event) {
        event.getClass();
        synchronized (this) {
            ArrayDeque arrayDeque = this.pendingEvents;
            if (arrayDeque != null) {
                // queued until drainPendingEvents runs
                arrayDeque.add(event);
                return;
            }
        }
        // With the inline executor from registerDefaultExecutor, the handler runs before publish
        // returns.
        for (Map.Entry entry : (Set<Map.Entry>) getSubscribers(event)) {
            ((Executor) entry.getValue()).execute(new EventDispatchTask(entry, event));
        }
    }
}
