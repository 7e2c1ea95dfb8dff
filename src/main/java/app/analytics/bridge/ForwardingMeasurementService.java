/*
 * Implements every MeasurementApi call by passing its arguments unchanged to one wrapped
 * MeasurementApi and returning that object's result. It adds no state or logic of its own.
 */
package app.analytics.bridge;

import app.analytics.MeasurementApi;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingMeasurementService extends AbstractMeasurementService {

  /**
   * Target of every call. It is assigned once in the constructor and never replaced, so all calls
   * over this object's lifetime reach the same instance.
   */
  public final MeasurementApi delegate;

  /**
   * The argument is stored without a null check, so a null storageEngine only shows up as a
   * NullPointerException on the first forwarded call.
   */
  public ForwardingMeasurementService(MeasurementApi storageEngine) {
    super();
    this.delegate = storageEngine;
  }

  @Override
  public final long generateId() {
    return this.delegate.generateId();
  }

  @Override
  public final String getCurrentName() {
    return this.delegate.getCurrentName();
  }

  @Override
  public final void applyBundle(Bundle n) {
    this.delegate.applyBundle(n);
  }

  @Override
  public final String getCurrentClassName() {
    return this.delegate.getCurrentClassName();
  }

  @Override
  public final void handleBundle(String p0, String p1, Bundle p2) {
    this.delegate.handleBundle(p0, p1, p2);
  }

  @Override
  public final String getCachedId() {
    return this.delegate.getCachedId();
  }

  /**
   * The delegate's list and map are handed back as it produced them, with no copying or filtering
   * here.
   */
  @Override
  public final List getConditionalUserProperties(String p0, String p1) {
    return this.delegate.getConditionalUserProperties(p0, p1);
  }

  @Override
  public final Map getUserProperties(String p0, String p1, boolean p2) {
    return this.delegate.getUserProperties(p0, p1, p2);
  }

  @Override
  public final String getCachedValue() {
    return this.delegate.getCachedValue();
  }

  @Override
  public final void logBundle(String p0, String p1, Bundle p2) {
    this.delegate.logBundle(p0, p1, p2);
  }

  @Override
  public final int getLimit(String p0) {
    return this.delegate.getLimit(p0);
  }

  @Override
  public final void begin(String p0) {
    this.delegate.begin(p0);
  }

  @Override
  public final void end(String p0) {
    this.delegate.end(p0);
  }
}
