/*
 * Answers measurement queries and passes measurement calls to an EventLayer and MeasurementHost
 * taken from the host given at construction. Simple reads go straight to the host's current-screen
 * state, cached id or id generator. Bundle calls stamp wall-clock time, and timing calls stamp
 * elapsed realtime. The two property queries block the calling thread: they refuse the analytics
 * worker thread and the main thread, hand a task to the host's scheduler, and wait with a 5000
 * timeout, returning an empty collection on refusal or timeout.
 */
package app.analytics.bridge;

import app.analytics.AnalyticsUtils;
import app.analytics.ConditionalPropertiesTask;
import app.analytics.CurrentEntry;
import app.analytics.CurrentState;
import app.analytics.EventLayer;
import app.analytics.Logger;
import app.analytics.MeasurementHost;
import app.analytics.Scheduler;
import app.analytics.Tracker;
import app.analytics.UserProperty;
import app.checks.Checks;
import app.collection.CompactMap;
import app.threads.Threads;
import app.time.WallClock;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.uI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("unchecked")
public final class MeasurementServiceImpl extends AbstractMeasurementService {

  public final EventLayer eventLayer;
  public final MeasurementHost measurementHost;

  /**
   * The host is stored before it is checked. Its event layer then goes through checkInitialized
   * before being kept, so later calls can use the eventLayer field directly.
   */
  public MeasurementServiceImpl(MeasurementHost factory) {
    super();
    this.measurementHost = factory;
    Checks.checkNotNull(factory);
    EventLayer eventLayer = factory.eventLayer;
    MeasurementHost.checkInitialized(eventLayer);
    this.eventLayer = eventLayer;
  }

  @Override
  public final long generateId() {
    AnalyticsUtils metaState = this.measurementHost.utils;
    MeasurementHost.checkUtils(metaState);
    return metaState.nextId();
  }

  @Override
  public final String getCurrentName() {
    EventLayer eventLayer = this.eventLayer;
    // The current-screen state is read from the event layer's host rather than from
    // measurementHost. A null current entry yields null instead of an exception.
    CurrentState metaState = ((MeasurementHost) eventLayer.host).currentState;
    MeasurementHost.checkInitialized(metaState);
    CurrentEntry entry = metaState.current;
    if (entry != null) {
      return entry.name;
    } else {
      return null;
    }
  }

  @Override
  public final void applyBundle(Bundle n) {
    EventLayer eventLayer = this.eventLayer;
    WallClock clockWrapper = (WallClock) eventLayer.clock();
    // getClass() only dereferences the clock, so a null clock throws here. The timestamp itself
    // comes from System.currentTimeMillis().
    clockWrapper.getClass();
    eventLayer.applyBundle(n, System.currentTimeMillis());
  }

  @Override
  public final String getCurrentClassName() {
    EventLayer eventLayer = this.eventLayer;
    CurrentState metaState = ((MeasurementHost) eventLayer.host).currentState;
    MeasurementHost.checkInitialized(metaState);
    CurrentEntry entry = metaState.current;
    if (entry != null) {
      return entry.className;
    } else {
      return null;
    }
  }

  @Override
  public final void handleBundle(String p0, String p1, Bundle p2) {
    // Reads the event layer from the host again instead of using the cached field, and re-checks
    // its initialization on every call.
    EventLayer eventLayer0 = this.measurementHost.eventLayer;
    MeasurementHost.checkInitialized(eventLayer0);
    eventLayer0.handleBundle(p0, p1, p2);
  }

  @Override
  public final String getCachedId() {
    return (String) this.eventLayer.cachedId.get();
  }

  @Override
  public final List getConditionalUserProperties(String originScreen, String targetScreen) {
    EventLayer eventLayer = this.eventLayer;
    ArrayList navigationMap = null;
    // Both thread checks come before any scheduling, so a call from either thread logs an error
    // and returns an empty list without waiting.
    if (eventLayer.workerThread().isCurrent()) {
      Logger log = eventLayer.log();
      log.errors.log("Cannot get conditional user properties from analytics worker thread");
      navigationMap = new ArrayList(0);
    } else if (Threads.isMainThread()) {
      Logger log = eventLayer.log();
      log.errors.log("Cannot get conditional user properties from main thread");
      navigationMap = new ArrayList(0);
    } else {
      AtomicReference generator = new AtomicReference();
      MeasurementHost bridge = ((MeasurementHost) eventLayer.host);
      Scheduler factory = bridge.scheduler;
      MeasurementHost.checkScheduler(factory);
      factory.awaitResult(
          generator,
          5000L,
          "get conditional user properties",
          new ConditionalPropertiesTask(eventLayer, generator, originScreen, targetScreen));
      // The task fills the AtomicReference. A null value after awaitResult returns is treated as a
      // timeout; a non-null list is converted before it is returned.
      List builder = (List) generator.get();
      if (builder == null) {
        Logger log = eventLayer.log();
        log.errors.logWithValue(null, "Timed out waiting for get conditional user properties");
        navigationMap = new ArrayList();
      } else {
        List navigationState = builder;
        navigationMap = AnalyticsUtils.convertList(navigationState);
      }
    }
    return navigationMap;
  }

  @Override
  public final Map getUserProperties(String p0, String p1, boolean p2) {
    EventLayer eventLayer = this.eventLayer;
    Logger logger;
    String message;
    if (eventLayer.workerThread().isCurrent()) {
      logger = eventLayer.log();
      message = "Cannot get user properties from analytics worker thread";
    } else {
      // Worker-thread and main-thread calls both skip this block and reach the shared logging at
      // the end, each with its own message. Only other threads schedule the task.
      if (!Threads.isMainThread()) {
        AtomicReference reference = new AtomicReference();
        MeasurementHost bridge = ((MeasurementHost) eventLayer.host);
        Scheduler factory = bridge.scheduler;
        MeasurementHost.checkScheduler(factory);
        factory.awaitResult(reference, 5000L, "get user properties", new uI(eventLayer, reference, p0, p1, p2));
        List generator = (List) reference.get();
        if (generator == null) {
          Logger log = eventLayer.log();
          log.errors.logWithValue(Boolean.valueOf(p2), "Timed out waiting for handle get user properties, includeInternal");
          return Collections.emptyMap();
        } else {
          CompactMap builder = new CompactMap(generator.size());
          // Properties with a null value are dropped, so the map can hold fewer entries than the
          // list it was sized from. For example, three properties with one null value give a
          // two-entry map.
          for (UserProperty navigationDefinition : (List<UserProperty>) generator) {
            Object context = navigationDefinition.getValue();
            if (context != null) {
              builder.put(navigationDefinition.name, context);
            }
          }
          return (Map) builder;
        }
      }
      logger = eventLayer.log();
      message = "Cannot get user properties from main thread";
    }
    Logger log2 = logger;
    log2.errors.log(message);
    return Collections.emptyMap();
  }

  @Override
  public final String getCachedValue() {
    return (String) this.eventLayer.cachedId.get();
  }

  @Override
  public final void logBundle(String p0, String p1, Bundle p2) {
    EventLayer eventLayer = this.eventLayer;
    WallClock clockWrapper = (WallClock) eventLayer.clock();
    clockWrapper.getClass();
    eventLayer.logBundle(p0, p1, p2, true, true, System.currentTimeMillis());
  }

  @Override
  public final int getLimit(String p0) {
    // The name is checked but does not affect the result: any name that passes
    // Checks.checkNotEmpty gets 25.
    Checks.checkNotEmpty(p0);
    return 25;
  }

  @Override
  public final void begin(String s) {
    MeasurementHost bridge = this.measurementHost;
    Tracker agent = bridge.tracker();
    // Timing marks use SystemClock.elapsedRealtime(), which keeps counting through deep sleep and
    // ignores wall-clock changes. The timestamps sent with bundles come from the wall clock
    // instead.
    bridge.clock.getClass();
    agent.begin(s, SystemClock.elapsedRealtime());
  }

  @Override
  public final void end(String s) {
    MeasurementHost bridge = this.measurementHost;
    Tracker agent = bridge.tracker();
    bridge.clock.getClass();
    agent.end(s, SystemClock.elapsedRealtime());
  }
}
