package com.ixtetro.EventBus;

/**
 * Relays posted events to every subscriber.
 */
public class EventRelay {
    /**
     * The subject keeps no replayed value, so a subscriber sees only events posted after it
     * subscribes.
     */
    private e.b.j0.a<Object> subject = e.b.j0.a.n0();

    /**
     * Pass any event down to event listeners.
     */
    public void post(Object o) {
        subject.e(o);
    }

    /**
     * Stream of the posted events.
     */
    public e.b.q<Object> observe() {
        return subject;
    }
}
