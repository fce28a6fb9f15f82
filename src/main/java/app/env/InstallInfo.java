/*
 * Keeps install-wide values as static state: persisted preferences for install time and last
 * version, both backed by one lazily created DataStore2, plus lazies for channel info and two
 * runtime objects. The static block runs after the field initializers written above it, so storage
 * already exists when the two preferences are built. Callers read through static getters that
 * force the matching Lazy on first use.
 */
package app.env;

import kotlin.Lazy;
import kotlin.LazyKt;
import storage.DataStore2;
import app.tasks2.ExpiringLongDelegate;

import com.google.firebase.messaging.IliiL1LliI1i;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class InstallInfo {
    /**
     * Property handles passed to the delegates; index 0 is installTime and index 1 is lastVersion,
     * so getInstallTime must keep using index 0.
     */
    public static final KProperty[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstallInfo.class, "installTime", "getInstallTime()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstallInfo.class, "lastVersion", "getLastVersion()Ljava/lang/String;", 0))};

    public static final ExpiringLongDelegate installTimePref;
    public static final IliiL1LliI1i lastVersionPref;
    public static final Lazy sdkLazy;
    public static final Lazy appLazy;
    public static final SwitchingLifecycleObserver installRunnable;

    public static final InstallInfo INSTANCE = new InstallInfo();
    public static final Lazy storage = LazyKt.lazy(new SharedValueFactory(0));
    public static final Lazy channelInfoLazy = LazyKt.lazy(new SharedValueFactory(1));
    /** Where this install came from. */
    public static final InstallConfig config = new InstallConfig();

    static {
        // The first storage.getValue() creates the DataStore2; the later call returns that same
        // store, so both preferences share it.
        DataStore2 store = (DataStore2) storage.getValue();
        installTimePref = new ExpiringLongDelegate(store, "install_time", -1L);
        DataStore2 store2 = (DataStore2) storage.getValue();
        lastVersionPref = new IliiL1LliI1i(store2, "last_version", null);
        sdkLazy = LazyKt.lazy(new SharedValueFactory(2));
        appLazy = LazyKt.lazy(new SharedValueFactory(3));
        installRunnable = new SwitchingLifecycleObserver(0);
    }

    /** When the app was first installed (ms), -1 until recorded. */
    public static final long getInstallTime() {
        return installTimePref.getValue(INSTANCE, properties[0]);
    }

    // Forces the lazy channel info to be created.
    public static final void warmUpChannelInfo() {
        ((ChannelInfo) channelInfoLazy.getValue()).getClass();
    }

    public static final void warmUpChannelInfoAgain() {
        ((ChannelInfo) channelInfoLazy.getValue()).getClass();
    }

    /**
     * Returns the value of appLazy, which SharedValueFactory with argument 3 creates on the first
     * call.
     */
    public static final RunningInfo getSdkCore() {
        return (RunningInfo) appLazy.getValue();
    }

    public static final AppInfo getTransport() {
        return (AppInfo) sdkLazy.getValue();
    }
}
