/*
 * Holds one string, packagePrefix, whose meaning depends on the method used. It is a package
 * prefix when matching SSL socket classes, the text compared in emoji matching, the separator in
 * appendJoined, the base URI of buildUri, the message thrown by fail and the value returned by
 * name. The constructors only set that string, and findOpenSslSocket works from the socket's class
 * alone.
 */
package app.settings2;

import app.emoji.EmojiGlyph;
import app.emoji.EmojiMatchCallback;

import app.util2.ObjectFactory;

import app.text.StringSplitter;

import app.tls.SocketMatcher;

import app.json.ConstructionException;

import app.ui3.ChannelUiKt;

import app.provider.ValueProvider;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.V7_2;

import j$.util.Objects;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocket;

import app.work.WorkItem;

public final class OpenSslProvider implements EmojiMatchCallback, SocketMatcher, ObjectFactory, ValueProvider {

	public static OpenSslProvider instance;
	public String packagePrefix;

	/**
	 * Walks up from the socket's runtime class until it finds a class whose simple name is
	 * OpenSSLSocketImpl, then wraps that class. Running past Object without a match throws
	 * AssertionError.
	 */
	@Override
	public app.tls.SocketWrapper findOpenSslSocket(SSLSocket sslSocket) {
		Class<?> clsB = sslSocket.getClass();
		Class<?> superclass = clsB;
		while (!ChannelUiKt.safeEquals(superclass.getSimpleName(), "OpenSSLSocketImpl")) {
			superclass = superclass.getSuperclass();
			if (superclass == null) {
				throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + clsB);
			}
		}
		return new app.tls.ReflectiveSocketWrapper(superclass);
	}

	/**
	 * The appended dot limits matches to the prefix package and its subpackages: with prefix p, a
	 * class named p.X matches while pX.Y does not.
	 */
	@Override
	public boolean matchesSocket(SSLSocket sslSocket) {
		return StringSplitter.startsWith(sslSocket.getClass().getName(), this.packagePrefix + ".", false);
	}

	@Override
	public void handle(WorkItem item) {
	}

	/**
	 * When the span equals packagePrefix, cacheFlags keeps its two low bits, gets the 4 bit set
	 * and loses the rest, and the method returns false; for example, 11 becomes 7. Any other span
	 * leaves the glyph unchanged and returns true.
	 */
	@Override
	public boolean matches(CharSequence charSequence, int start, int end, EmojiGlyph glyph) {
		if (TextUtils.equals(charSequence.subSequence(start, end), this.packagePrefix)) {
			glyph.cacheFlags = (glyph.cacheFlags & 3) | 4;
			return false;
		}
		return true;
	}

	@Override
	public Object fail() {
		throw new ConstructionException(this.packagePrefix);
	}

	/**
	 * Each entry is added to the parsed prefix URI as a query parameter in map iteration order,
	 * encoded by Uri.Builder; keys and values must be Strings.
	 */
	public String buildUri(Map params) {
        Uri.Builder builderBuildUpon = Uri.parse(this.packagePrefix).buildUpon();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            builderBuildUpon.appendQueryParameter(str, str2);
        }

        return builderBuildUpon.build().toString();
    }

    /**
     * Joins the iterator's elements with packagePrefix as the separator; for example, a, b and c
     * with ", " give "a, b, c". Non-text elements go through toString, a null element throws
     * NullPointerException, and an empty iterator writes nothing.
     */
    public void appendJoined(StringBuilder sb, Iterator iterator) {
		try {
			if (iterator.hasNext()) {
				Object next = iterator.next();
				Objects.requireNonNull(next);
				if (!(next instanceof CharSequence)) {
					next = next.toString();
				}
				((Appendable) sb).append((CharSequence) next);
				while (iterator.hasNext()) {
					((Appendable) sb).append((CharSequence) this.packagePrefix);
					Object next2 = iterator.next();
					Objects.requireNonNull(next2);
					if (!(next2 instanceof CharSequence)) {
						next2 = next2.toString();
					}
					((Appendable) sb).append((CharSequence) next2);

				}
			}
		} catch (IOException e) {
			// Appendable.append declares IOException, which a StringBuilder does not throw; it is
			// rethrown unchecked here.
			throw new AssertionError(e);
		}
	}

	@Override
	public Object asObject() {
		return this;
	}

	@Override
	public String name() {
		return this.packagePrefix;
	}

	/**
	 * params is not stored; only query is kept.
	 */
	public OpenSslProvider(String query, Map params) {
		this.packagePrefix = query;
	}

	public OpenSslProvider() {
		this.packagePrefix = "com.google.android.gms.org.conscrypt";
	}

	/**
	 * Both branches store query; mode 1 only adds a null check through getClass().
	 */
	public OpenSslProvider(String query, int mode) {
		if (mode == 1) {
			query.getClass();
			this.packagePrefix = query;
		} else {
			this.packagePrefix = query;
		}
	}

	/**
	 * Modes 2 and 3 leave packagePrefix null; every other mode takes it from V7_2.a.m().
	 */
	public OpenSslProvider(int mode) {
		if (mode != 2 && mode != 3) {
			this.packagePrefix = (String) V7_2.a.m();
		}
	}

	public OpenSslProvider(int mode, int flags) {

	}

	public OpenSslProvider(String query) {
		ChannelUiKt.checkNotNull(query, "query");
		this.packagePrefix = query;
	}
}
