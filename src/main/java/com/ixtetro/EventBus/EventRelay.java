package com.ixtetro.EventBus;

/**
 * Relays posted events to every subscriber.
 */
public class EventRelay {
    /**
     * The subject keeps no replayed value, so a subscriber sees only events posted after it
     * subscribes.
     */
    private io.reactivex.subjects.PublishSubject<Object> subject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Pass any event down to event listeners.
     */
    public void post(Object o) {
        subject.onNext(o);
    }

    /**
     * Stream of the posted events.
     */
    public io.reactivex.Observable<Object> observe() {
        return subject;
    }

    /**
     * Same as post; the app's bus() callers send.
     */
    public void send(Object o) {
        post(o);
    }

    /**
     * Same as observe; the app's bus() callers subscribe to this.
     */
    public io.reactivex.Observable<Object> toObservable() {
        return observe();
    }
}
