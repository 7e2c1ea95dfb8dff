package m8;

import app.extractor.InterceptorExtractor;
import app.extractor.Router;

/** R8 name of the link router: b = the extractor for a link (Router.forUrl). */
public final class o_2 {
    public static final e_2 a = new e_2();

    private o_2() {
    }

    public static InterceptorExtractor b(String url) {
        return Router.forUrl(url);
    }
}
