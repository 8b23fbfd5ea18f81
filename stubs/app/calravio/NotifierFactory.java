package app.calravio;

import internal.DependencyFactory;

/** Stand-in for Play Asset Delivery's notifier factory (not served). */
public final class NotifierFactory extends DependencyFactory {
}
