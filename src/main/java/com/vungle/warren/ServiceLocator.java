/*
 * Acts as a process-wide registry that maps service classes to factories and caches what they
 * create. getService resolves the requested class to a registered key that it is assignable to,
 * returns the cached instance for that key if there is one, and otherwise calls that key's
 * factory. The result is cached unless the factory is an UncachedFactory. Many factories take the
 * locator itself, so creating one service can pull in others through nested getService calls.
 * getInstance creates the single shared locator lazily.
 */
package com.vungle.warren;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.vungle.warren.downloader.DownloadTracker;
import com.vungle.warren.downloader.Downloader;
import com.vungle.warren.persistence.Persistor;
import com.vungle.warren.utility.Clock;
import com.vungle.warren.utility.UtilityServices;

import java.util.Collection;
import java.util.HashMap;

import connections.Connection;
import holders.DownloadHolder;
import jobs.JobCreator;
import jobs.JobEvents;
import jobs.JobRunner;
import platform.Service;
import services.ContextService;
import services.Options;
import storage.Sender;
import storage.StorageConfig;
import storage.StorageSettings;

public final class ServiceLocator {

    @SuppressLint("StaticFieldLeak")
    public static ServiceLocator instance;

    public final Context appContext;

    public ServiceLocator(Context context) {
        // factories and instances are initialized before this constructor body runs, even though
        // they are declared below it.
        appContext = context.getApplicationContext();
        factories.put(JobCreator.class, new SubtitleDownloadCallback(this));
        factories.put(JobRunner.class, new PlaybackStartListener(this));
        factories.put(CancelClickHandler.class, new CancelClickListener(this));
        factories.put(Downloader.class, new SubtitleSelector(this));
        factories.put(VungleApiClient.class, new SubtitleDownloadCallback2(this));
        factories.put(Persistor.class, new PersistorFactory(this));
        factories.put(DownloadHolder.class, new SubtitleDownloadHolder(this));
        factories.put(StorageConfig.class, new ConfigFactory(this));
        factories.put(StorageSettings.class, new HomeFragment2(this));
        factories.put(Connection.class, new ConnectionFactory(this));
        factories.put(UtilityServices.class, new UtilityServicesFactory());
        factories.put(AdmobAdHolder.class, new AdHolderFactory());
        factories.put(PlacementsProvider.class, new PlacementsProviderFactory());
        // Because this factory is an UncachedFactory, each lookup of ActionHandler returns a new
        // object, and hasInstance never reports one.
        factories.put(ActionHandler.class, new UncachedFactory(this));
        factories.put(DownloadTracker.class, new LiveDataObserverRef(this));
        factories.put(AdOwnerSource.class, new AdOwner(this));
        factories.put(Clock.class, new ClockFactory());
        factories.put(PlayerHost.class, new DefaultInstanceFactory());
        factories.put(ContextService.class, new ContextServiceFactory(this));
        factories.put(Options.Builder.class, new DefaultBuilderFactory());
        factories.put(PlayerLauncher.class, new NetworkJobFactory(this));
        factories.put(Sender.class, new SenderFactory(this));
        factories.put(Gson.class, new GsonFactory());
        factories.put(Service.class, new ServiceFactory());
        factories.put(EmbeddedPlayer.class, new EmbedPlayerHost(this));
    }

    /**
     * Raw map from key class to factory. Its iteration order is not fixed, so when several keys
     * match, the choice in resolveKey is not fixed either.
     */
    public final HashMap factories = new HashMap<Class, Factory>();

    public static abstract class Factory<T> {
        public abstract T create();
    }

    public final HashMap<Class, Object> instances = new HashMap<>();

    /**
     * Synchronized so that concurrent first calls create only one locator. The context passed on
     * later calls is ignored.
     */
    public static synchronized ServiceLocator getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceLocator(context);
        }
        return instance;
    }

    /**
     * This method is not synchronized, while getServiceSafely runs the same lookup under the
     * locator's lock. For example, getService(Sender.class) runs SenderFactory, which first
     * resolves and caches UtilityServices and then caches the new Sender.
     */
    public <T> T getService(Class<T> className) {
        Class resolvedClassName = resolveKey(className);

        Object instance = instances.get(resolvedClassName);
        if (instance != null) {
            return (T) instance;
        }

        Factory<T> factory = (Factory<T>) factories.get(resolvedClassName);
        if (factory != null) {
            instance = factory.create();
            // instances from an UncachedFactory are created anew on every request
            if (!(factory instanceof UncachedFactory)) {
                instances.put(resolvedClassName, instance);
            }
            return (T) instance;
        }

        throw new IllegalArgumentException("Unknown class");
    }

    public synchronized <T> T getServiceSafely(Class<T> className) {
        return getService(className);
    }


    /**
     * A subclass or implementer of a registered key resolves to that key, so asking for a concrete
     * type returns the service registered under its supertype. An unregistered class throws
     * IllegalArgumentException.
     */
    public Class resolveKey(Class className) {
        for (Object o : factories.keySet()) {
            Class key = (Class) o;
            if (key.isAssignableFrom(className)) {
                return key;
            }
        }
        throw new IllegalArgumentException(android.support.v4.media.b_2.f("Unknown dependency for ", className));
    }
    
    /**
     * Reports only whether an instance has been cached, not whether the class can be created.
     */
    public synchronized <T> boolean hasInstance(Class<T> className) {
        return instances.containsKey(resolveKey(className));
    }

    /**
     * Each call reads the current state from the static Vungle methods.
     */
    public static final PlacementsProvider placementsProvider = new PlacementsProvider() {
        @Override
        public Collection<String> getValidPlacements() {
            return Vungle.getValidPlacements();
        }

        @Override
        public boolean isInitialized() {
            return Vungle.isInitialized();
        }
    };

    public static final JobEvents.Listener defaultListener = new JobEvents.Listener() {
    };
}
