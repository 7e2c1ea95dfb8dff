package h4;

import com.bumptech.glide.request.BaseRequestOptions;

/** R8 name of Glide's BaseRequestOptions, as the renamed code holds request options. */
public class a_2 {
    public final BaseRequestOptions<?> options;

    public a_2(BaseRequestOptions<?> options) {
        this.options = options;
    }
}
