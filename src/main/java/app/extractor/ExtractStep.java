/*
 * Wraps one extraction as a deferred call that Router.runSafely invokes. It picks the extractor
 * from target by kind, and every branch extracts chain.uri.
 */
package app.extractor;

import app.extractor3.CharitarianExtractor;
import app.function.ZeroArgFunction;
import kotlin.jvm.internal.Lambda;

public final class ExtractStep extends Lambda implements ZeroArgFunction {
    public final int kind;
    public final Object target;
    public final Chain chain;

    // kind 0: target is an Extractor; 1: a CharitarianInterceptor; otherwise a PolicyInterceptor
    // whose delegate is the extractor to run
    public ExtractStep(Object target, Chain chain, int kind) {
        super(0);

        this.kind = kind;
        this.target = target;
        this.chain = chain;
    }

	public final Post extract() {
		switch (kind) {
		case 1: {
			CharitarianExtractor helper = ((CharitarianInterceptor) target).cache;
			return helper.extract(chain.uri);
		}
		case 0: {
			Extractor target1 = ((Extractor) target);
			return target1.extract(chain.uri);
		}
		default:
			// Reached with kind 2 from PolicyInterceptor's wrapped-extractor mode; the cast
			// requires the delegate to be an Extractor.
			Extractor target2 = (Extractor) (((PolicyInterceptor) target).delegate);
			return target2.extract(chain.uri);
		}
    }

    @Override
    public final Object invoke() {
        return extract();
    }
}
