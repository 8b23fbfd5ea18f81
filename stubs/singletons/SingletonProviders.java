package singletons;

import app.calravio.NotifierFactory;

/** Stand-in for Play Core's singleton providers: the notifier's factory. */
public final class SingletonProviders {

    public static final NotifierFactory notifierProvider = new NotifierFactory();
}
