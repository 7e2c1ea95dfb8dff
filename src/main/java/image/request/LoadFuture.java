package image.request;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

/** Glide's future target at the image's own size, as the preloading code names it. */
public final class LoadFuture<R> extends RequestFutureTarget<R> {
    public LoadFuture() {
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
}
