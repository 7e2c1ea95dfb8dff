/*
 * Runs a request for one URI through an ordered list of interceptors. proceed calls the
 * interceptor at index and passes it a new Chain at index + 1, so each interceptor decides whether
 * to go on by calling proceed on that chain. Running past the end of the list, or finding the
 * thread interrupted, throws a ChainException with the errors gathered so far.
 */
package app.extractor;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import app.errors.ChainException;

import static app.ui3.ChannelUiKt.requireParameter;

/**
 * A simple class to represent chain of interceptors that have to execute,
 * one by one.
 */
public final class Chain {

    public final URI uri;
    public final List<Interceptor> interceptors;

    public final int index;
    public final ArrayList<Throwable> errors;

    public Chain(URI uri, List<Interceptor> interceptors, int index) {
        super();

        this.uri = requireParameter(uri, "uri");
		this.interceptors = requireParameter(interceptors, "interceptors");
        this.index = index;
        this.errors = new ArrayList<>();
    }

    /**
     * Continue exec chain
     */
    public final Post proceed() {
        ArrayList<Throwable> errors = this.errors;

		List<Interceptor> inputinterceptors = this.interceptors;
		if (this.index >= inputinterceptors.size()) {
			errors.add(new RuntimeException("over size"));
			throw new ChainException(errors);
		}

		if (Thread.interrupted()) {
			errors.add(new InterruptedException());
			throw new ChainException(errors);
		}

		// The next chain starts with its own empty errors list, so errors recorded downstream do
		// not appear in this chain's list.
		Chain next = new Chain(uri, interceptors, this.index + 1);
		Interceptor interceptor = inputinterceptors.get(index);

		Post output = interceptor.intercept(next);
		return output;
    }
}
