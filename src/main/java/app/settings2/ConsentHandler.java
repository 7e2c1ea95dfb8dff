/*
 * Packs many unrelated roles into one object. The int type tag picks a role, and the untyped value
 * field holds that role's state. Each interface method casts value to the class its role expects,
 * so a method only works on an object whose tag matches its role. For role 7 the value is an
 * EnumMap from ConsentType to ConsentSource: fromConsentString builds it from text, and toString
 * writes it back in the same one-character-per-purpose form. The other methods forward to a
 * wrapped extractor, handler, logger, list, byte body, task source or three-slot array.
 */
package app.settings2;

import app.analytics.AnalyticsComponent;
import app.analytics.AnalyticsHost;
import app.analytics.ClientEventLogger;
import app.analytics.ConsentSource;
import app.analytics.ConsentType;
import app.analytics.EventLogger;
import app.analytics.LogChannel;
import app.analytics.LogLevelSwitch;
import app.analytics.Logger;
import app.analytics.ResponseHandler;
import app.analytics.ResponseListener;

import app.appset.AppSetClient;
import app.api.ServiceException;
import app.async.AsyncResult;
import app.async.AsyncResultImpl;
import app.async.ResultContinuation;
import app.asyncutil.AsyncResults;
import app.binding.ConnectionHandler;
import app.client.ConnectionFailureListener;
import app.common.ConnectionOutcome;
import app.enums.EnumOrdinals;
import app.extractor2.ShortenerExtractor;
import app.extractor2.TweetResult;
import app.extractor2.UrlExtractor;
import app.overlay.OverlayController;
import app.payload.Digests;
import app.payload.JsonWritable;
import app.payload.PayloadConfig;
import app.pool.ConnectionStore;
import app.results.LoadResult;
import app.scheduler.TaskScheduler;
import app.status.StatusCallback;
import app.ui3.ChannelUiKt;
import app.util2.GuestSession;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;

import com.google.android.gms.internal.ads.Bk;
import com.google.android.gms.internal.ads.If;
import com.google.android.gms.internal.ads.Vz;
import com.google.android.gms.internal.ads.ZF;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.y4_2;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ConsentHandler implements If, JsonWritable, Vz, ConnectionFailureListener, ResultContinuation, ClientEventLogger, ResponseListener, StatusCallback, UrlExtractor {

	/**
	 * Defaults to role 20, where value is a fresh ShortenerExtractor used by canExtract and
	 * extract.
	 */
	public ConsentHandler() {
		this(20, 0);
	}

	/**
	 * Role 19: value is an ArrayList presized to the given capacity and filled later by appendAll.
	 */
	public ConsentHandler(int i) {
		this.type = 19;
		this.value = new ArrayList(i);
	}

	public ConsentHandler(MaterialButtonToggleGroup toggleButton) {
		this(12, toggleButton);
	}

	/**
	 * Role 7: copies the given map into a new EnumMap, so later setPurpose calls leave the
	 * caller's map untouched.
	 */
	public ConsentHandler(EnumMap enumMap) {
		this.type = 7;
		this.value = new EnumMap(ConsentType.class);
		((EnumMap) this.value).putAll(enumMap);
	}

	/**
	 * Role 21: the store runs on the shared TaskScheduler with the given time unit, and the unit
	 * is passed to checkNotNull before anything is assigned.
	 */
	public ConsentHandler(TimeUnit timeUnit) {
		ChannelUiKt.checkNotNull(timeUnit, "timeUnit");
		this.type = 21;
		this.value = new ConnectionStore(TaskScheduler.INSTANCE, timeUnit);
	}

	/**
	 * Parses the form that toString writes for role 7: a leading '1', then one character per
	 * ConsentType in declaration order, each matched against the ConsentSource codes. With N
	 * purposes the text needs at least N + 1 characters, and any characters after that are
	 * ignored.
	 */
	public static ConsentHandler fromConsentString(String consent) {

        EnumMap purposes = new EnumMap(ConsentType.class);
        // Text that is too short or does not start with '1' yields an empty role 7 map instead of
        // an exception; a null string throws on length().
        if (consent.length() >= ConsentType.values().length + 1 && consent.charAt(0) == '1') {
            int i = 1;
            for (ConsentType consentType : ConsentType.values()) {
                char charAt = consent.charAt(i);
                int next = i + 1;
                ConsentSource source = ConsentSource.UNSET;
                // A character matching no ConsentSource code leaves that purpose as UNSET rather
                // than failing.
                for (ConsentSource candidate : ConsentSource.values()) {
                    if (candidate.code == charAt) {
                        source = candidate;
                        break;
                    }
                }
                purposes.put(consentType, source);
                i = next;
            }
            ConsentHandler data = new ConsentHandler(purposes);
            return data;
        }
        ConsentHandler data = new ConsentHandler(7, 0);
		return data;
    }

    @Override
    public boolean canExtract(URI url) {
        return ((ShortenerExtractor) this.value).canExtract(url);
    }

    @Override
    public TweetResult extract(URI url, boolean flag) {
        return ((ShortenerExtractor) this.value).extract(url, flag);
    }

    /**
     * The throwable's message, possibly null, is wrapped in a GuestSession with 2 and passed to
     * l1. This is done while holding the value's monitor, so this method and b never run l1 at the
     * same time on one value.
     */
    @Override
    public void M(Throwable th) {
        ZF callback = (Bk) this.value;
        String message = th.getMessage();

        synchronized (callback) {
            GuestSession session = new GuestSession(message, 2);
            callback.l1(session);
        }
    }

    @Override
    public void onEvent(ConnectionOutcome outcome) {
        ConnectionHandler handler = (ConnectionHandler) this.value;
        handler.onEvent(outcome);

    }

    /**
     * Mirrors M: obj must be a LoadResult, which is wrapped in y4_2 with 13 and handed to l1 under
     * the same monitor that M uses.
     */
    @Override
    public void b(Object obj) {
        ZF callback = (Bk) this.value;
        LoadResult result = (LoadResult) obj;

        synchronized (callback) {
            y4_2 update = new y4_2(13, result);
            callback.l1(update);
        }
    }

    @Override
    public String toString() {
        // Role 7 renders the consent string read by fromConsentString, role 17 shows the wrapped
        // Field, and any other role falls back to Object's default text.
        switch (this.type) {
            case 7: {
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.value).get(consentType);
                    // Purposes missing from the map are written as the UNSET code, so the string
                    // always has one character per ConsentType. For example, three purposes with
                    // only the first set give '1', that code, then two UNSET codes.
                    char c = (source != null ? source : ConsentSource.UNSET).code;
                    sb.append(c);

                }
                return sb.toString();
            }
            case 17: {
                return ((Field) this.value).toString();
            }
        }
        return super.toString();
    }

    /**
     * Only logs when appId is null or empty, using origin "auto" and the current wall-clock time;
     * any other appId throws IllegalStateException.
     */
    @Override
    public void logClientEvent(String appId, String eventName, Bundle bundle) {
        if (!TextUtils.isEmpty(appId)) {
            AnalyticsHost host = (AnalyticsHost) ((EventLogger) this.value).host;
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            EventLogger eventLogger = (EventLogger) this.value;
            // getClass() throws NullPointerException here if the logger returns no clock, before
            // anything is logged.
            eventLogger.getClock().getClass();
            eventLogger.log("auto", eventName, bundle, true, true, System.currentTimeMillis());
        }
    }

    /**
     * Picks a channel of the AnalyticsComponent's logger from the level and the two flags, then
     * logs the message with the args.
     */
    public void logEvent(int level, String message, List args, boolean service, boolean external) {
        LogChannel channel;
        // The level's ordinal is remapped through LogLevelSwitch.map: 1 is info, 2 error, 3
        // warning, 4 debug, and any other result verbose.
        switch (LogLevelSwitch.map[EnumOrdinals.ordinal(level)]) {
            case 1:
                channel = ((AnalyticsComponent) this.value).getLogger().info;
                break;
            case 2:
                Logger errorLogger = ((AnalyticsComponent) this.value).getLogger();
                // service takes precedence over external. service=true picks the service channel
                // whatever external is; otherwise external=false picks the internal channel and
                // external=true the plain one.
                if (service) {
                    channel = errorLogger.serviceError;
                } else if (!external) {
                    channel = errorLogger.internalError;
                } else {
                    channel = errorLogger.error;
                }
                break;
            case 3:
                Logger warningLogger = ((AnalyticsComponent) this.value).getLogger();
                if (service) {
                    channel = warningLogger.serviceWarning;
                } else if (!external) {
                    channel = warningLogger.internalWarning;
                } else {
                    channel = warningLogger.warning;
                }
                break;
            case 4:
                channel = ((AnalyticsComponent) this.value).getLogger().debug;
                break;
            default:
                channel = ((AnalyticsComponent) this.value).getLogger().verbose;
                break;
        }
        // One to three args use the matching overload. An empty list, or more than three args,
        // logs only the message and drops the args. The three-arg overload takes the message
        // first, unlike the others.
        int size = args.size();
        if (size == 1) {
            channel.logWithArg(args.get(0), message);
            return;
        }
        if (size == 2) {
            channel.logWithArgs(args.get(0), args.get(1), message);
        } else if (size != 3) {
            channel.log(message);
        } else {
            channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
        }
    }

    /**
     * Ignores all four arguments and only calls i0 on the overlay's listener, doing nothing when
     * no listener is set.
     */
    @Override
    public void i(int code, String message, String url, boolean flag) {
        of listener = ((OverlayController) this.value).listener;
        if (listener != null) {
            listener.i0();

        }
    }

    @Override
    public void report(String url, int status, Throwable error, byte[] body, Map headers) {
        ((ResponseHandler) this.value).onResponse(url, status, error, body, headers);

    }

    /**
     * Role 7 only; overwrites any earlier source for the purpose, and a null source is later
     * written as UNSET by toString.
     */
    public void setPurpose(ConsentType consentType, ConsentSource source) {

        ((EnumMap) this.value).put(consentType, source);
    }

    /**
     * Maps a numeric code to a ConsentSource: -30 gives TCF, -20 and 0 both give API, -10 gives
     * MANIFEST, 30 gives INITIALIZATION, and any other code, such as 10, gives UNSET. The result
     * is always stored, so an unknown code overwrites an earlier source with UNSET.
     */
    public void setPurposeFromCode(ConsentType consentType, int code) {
        ConsentSource source = ConsentSource.UNSET;
        switch (code) {
            case -30:
                source = ConsentSource.TCF;
                break;
            case -20:
                source = ConsentSource.API;
                break;
            case -10:
                source = ConsentSource.MANIFEST;
                break;
            case 0:
                source = ConsentSource.API;
                break;
            case 30:
                source = ConsentSource.INITIALIZATION;
                break;
        }
        ((EnumMap) this.value).put(consentType, source);
    }

    /**
     * Appends the elements of an array, Collection, Iterable or Iterator to the role 19 list in
     * their order. null is ignored, and any other type throws UnsupportedOperationException.
     */
    public void appendAll(Object items) {

        if (items == null) {
            return;
        }
        // The Collection test comes before the Iterable one because every Collection is Iterable,
        // so collections take the bulk addAll path. A primitive array is not an Object[] and ends
        // in the exception.
        if (items instanceof Object[]) {
            Object[] array = (Object[]) items;
            if (array.length > 0) {
                // Grows the list once to fit the whole array before adding, instead of resizing
                // repeatedly; empty arrays skip this.
                Object current = this.value;
                ((ArrayList) current).ensureCapacity(((ArrayList) current).size() + array.length);
                Collections.addAll((ArrayList) this.value, (Object[]) items);
            }
        } else if (items instanceof Collection) {
            ((ArrayList) this.value).addAll((Collection) items);
        } else {
            if (items instanceof Iterable) {
                for (Object item : (Iterable) items) {
                    ((ArrayList) this.value).add(item);

                }
                return;
            }
            if (items instanceof Iterator) {

                // The iterator is drained here, so the caller cannot read its elements again
                // afterwards.
                Iterator iterator = (Iterator) items;
                while (iterator.hasNext()) {
                    ((ArrayList) this.value).add(iterator.next());

                }
                return;
            }
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(items.getClass()));
        }
    }

    /**
     * Writes a params object holding the byte[] value: either its Base64 text or a digest of it,
     * plus the raw byte length.
     */
    @Override
    public void writeTo(JsonWriter jsonWriter) throws IOException {
        Object defaults = PayloadConfig.DEFAULT;

        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.value;
        int length = body.length;

        // Flag 0 is Base64.DEFAULT, which breaks long output into lines.
        String content = Base64.encodeToString(body, 0);
        // Large bodies are written as a digest instead of the full content
        if (true ^ (length < 10000)) {
            content = Digests.hash(content, "MD5");

            if (content != null) {
                jsonWriter.name("bodydigest").value(content);
            }

        } else {
            jsonWriter.name("body").value(content);

        }
        // bodylength is the byte count before encoding and is written in both cases.
        jsonWriter.name("bodylength").value((long) length);
        jsonWriter.endObject();
    }

    /**
     * Runs on a finished task. Role 6 turns some app set ID failures into a fallback fetch or a
     * clearer error. Role 11 waits on every task in the value collection. Any other role returns
     * null.
     */
    @Override
    public Object resolve(AsyncResult task) {

        switch (this.type) {
            case 6: {
                AppSetClient appSetClient = (AppSetClient) this.value;
                // Successful or cancelled tasks pass through untouched; only failures are
                // examined.
                if (task.succeeded() || ((AsyncResultImpl) task).cancelled) {
                    return task;
                }
                Exception error = task.getError();

                if (error instanceof ServiceException) {
                    int i = ((ServiceException) error).status.code;
                    // These status codes fall back to the secondary client
                    if (i == 43001 || i == 43002 || i == 43003 || i == 17) {
                        AsyncResult fallbackTask = appSetClient.fallback.fetch();

                        return fallbackTask;
                    }
                    Exception exception = null;
                    // 43000 and 15 become failed results with a readable message. Every other
                    // ServiceException code, and any error that is not a ServiceException, returns
                    // the original task unchanged.
                    if (i == 43000) {
                        exception = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else if (i == 15) {
                        exception = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    if (exception != null) {
                        return AsyncResults.failed(exception);
                    }

                }
                return task;
            }
            case 11: {
                // The list handed to whenAll is a snapshot of value at this moment, not the live
                // collection.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((Collection) this.value);
                return AsyncResults.whenAll(arrayList);
            }
        }
        return null;
    }

    /**
     * Role 22: returns the most recently pushed item, or null before any push.
     */
    public dt getFirstItem() {
        return ((dt[]) this.value)[0];
    }

    /**
     * Shifts the three slots down and puts item in slot 0, so the oldest item falls off. For
     * example, [a, b, c] becomes [d, a, b] after pushItem(d).
     */
    public void pushItem(dt item) {
        dt current = item;
        for (int i = 0; i < 3; i++) {
            dt previous = ((dt[]) this.value)[i];
            ((dt[]) this.value)[i] = current;
            current = previous;
        }
    }

	/**
	 * Role tag set by the constructors; toString and resolve switch on it.
	 */
	public int type;
	/**
	 * Role-dependent state, cast by each method to the class its role expects; null for roles
	 * built without state.
	 */
	public Object value;

	/**
	 * Builds the default state for roles 7, 20, 21 (minutes as the unit) and 22. extra is ignored,
	 * and any other role, such as 0, leaves value null.
	 */
	public ConsentHandler(int type, int extra) {
		this.type = type;
        switch (this.type) {
            case 7:
                this.value = new EnumMap(ConsentType.class);
                break;
            case 20:
                this.value = new ShortenerExtractor();
                break;
            case 21:
                this.value = new ConnectionStore(TaskScheduler.INSTANCE, TimeUnit.MINUTES);
                break;
            case 22:
                this.value = new dt[3];
                break;
            default:
                this.value = null;
        }
    }

    /**
     * Stores value as given for any role, so the caller must pass the object that role's methods
     * cast to.
     */
    public ConsentHandler(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Role 21 around an existing store rather than a new one.
     */
    public ConsentHandler(ConnectionStore pool) {
        this.type = 21;
        this.value = pool;
    }
}
