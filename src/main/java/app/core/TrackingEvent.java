package app.core;

import common.Event;

/** An event that the tracking listener forwards. */
public final class TrackingEvent implements Event {
}
