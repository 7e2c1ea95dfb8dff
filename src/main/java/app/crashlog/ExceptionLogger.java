/*
 * Provides two shared callbacks that each take a Throwable, check it is non-null, record it
 * through the recorder held by CrashlyticsLogger, and return Unit.
 */
package app.crashlog;

import app.function.OneArgFunction;

import kotlin.jvm.internal.Lambda;

import app.ui3.ChannelUiKt;

import kotlin.Unit;

/**
 * Exception callback that records its Throwable argument; variant 0 and every other variant take
 * the same path and return Unit.INSTANCE.
 */
public final class ExceptionLogger extends Lambda implements OneArgFunction {
	public final int variant;

	static {
		// A static block may assign these finals before their textual declarations; each field is
		// set once, when the class initializes.
		DEFAULT_LOGGER = new ExceptionLogger(0);
		ALTERNATE_LOGGER = new ExceptionLogger(1);
	}

	public static final ExceptionLogger DEFAULT_LOGGER;

	public static final ExceptionLogger ALTERNATE_LOGGER;

	public ExceptionLogger(final int variant) {
		// Arity 1 tells the Kotlin lambda base class that invoke takes one argument.
		super(1);
		this.variant = variant;
	}

	@Override
	public final Object invoke(final Object o) {
		// A non-Throwable argument throws ClassCastException here, before anything is recorded.
		final Throwable t = (Throwable) o;
		final Unit instance = Unit.INSTANCE;
		final int variant = this.variant;
		switch (variant) {
			default: {
				switch (variant) {
					default: {
						ChannelUiKt.requireParameter(t, "it");
						CrashlyticsLogger.crashlytics.recordException(t);
						break;
					}
					case 0: {
						ChannelUiKt.requireParameter(t, "it");
						CrashlyticsLogger.crashlytics.recordException(t);
						break;
					}
				}
				break;
			}
			case 0: {
				switch (variant) {
					default: {
						ChannelUiKt.requireParameter(t, "it");
						CrashlyticsLogger.crashlytics.recordException(t);
						break;
					}
					case 0: {
						ChannelUiKt.requireParameter(t, "it");
						CrashlyticsLogger.crashlytics.recordException(t);
						break;
					}
				}
				break;
			}
		}
		return instance;
	}
}
