/*
 * Shared Glide RequestBuilder transforms, one singleton per transformIndex from 0 to 5, each a
 * one-argument function that applies a fixed crop and returns the builder Glide gives back. invoke
 * casts its argument to RequestBuilder and calls applyTransform, whose switch on the stored index
 * picks the transformation. Indices 0 and 3 crop to a circle, 1 and 2 round the corners, 4 only
 * center-crops, and 5 or any other index center-crops and then circle-crops.
 */
package app.feed.ui;

import app.function.OneArgFunction;
import app.lambda.LambdaBase;
import app.ui3.ChannelUiKt;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

public final class RequestOptionsTransform extends LambdaBase implements OneArgFunction {
    public RequestOptionsTransform(int transformIndex) {
        super(1);
        this.transformIndex = transformIndex;
    }

    @Override
    public Object invoke(Object options) {
        switch (this.transformIndex) {
            case 0:
                return applyTransform((RequestBuilder) options);
            case 1:
            default:
                return applyTransform((RequestBuilder) options);
            case 2:
                return applyTransform((RequestBuilder) options);
            case 3:
                return applyTransform((RequestBuilder) options);
            case 4:
                return applyTransform((RequestBuilder) options);
            case 5:
                return applyTransform((RequestBuilder) options);
        }
    }

    public final RequestBuilder applyTransform(RequestBuilder options) {
        switch (this.transformIndex) {
            case 0:
                ChannelUiKt.requireParameter(options, "it");
                // Transformations passed together are applied in order, so the image is first
                // cropped to fill the target and then cut to a circle.
                BaseRequestOptions centerCropInsideTransform = options.transform(new CenterCrop(), new CircleCrop());
                ChannelUiKt.checkNotNullResult(centerCropInsideTransform, "transform(...)");
                return (RequestBuilder) centerCropInsideTransform;
            case 1:
                ChannelUiKt.requireParameter(options, "it");
                BaseRequestOptions fitCenterInsideTransform;
                // RoundedCorners takes its radius in pixels, so the corners are rounded by 8
                // pixels after the center crop.
                fitCenterInsideTransform = options.transform(new CenterCrop(), new RoundedCorners(8));
                ChannelUiKt.checkNotNullResult(fitCenterInsideTransform, "transform(...)");
                return (RequestBuilder) fitCenterInsideTransform;
            case 2:
                ChannelUiKt.requireParameter(options, "it");
                fitCenterInsideTransform = options.transform(new CenterCrop(), new RoundedCorners(8));
                ChannelUiKt.checkNotNullResult(fitCenterInsideTransform, "transform(...)");
                return (RequestBuilder) fitCenterInsideTransform;
            case 3:
                ChannelUiKt.requireParameter(options, "it");
                fitCenterInsideTransform = options.transform(new CenterCrop(), new CircleCrop());
                ChannelUiKt.checkNotNullResult(fitCenterInsideTransform, "transform(...)");
                return (RequestBuilder) fitCenterInsideTransform;
            case 4:
                ChannelUiKt.requireParameter(options, "it");
                fitCenterInsideTransform = options.centerCrop();
                ChannelUiKt.checkNotNullResult(fitCenterInsideTransform, "centerCrop(...)");
                return (RequestBuilder) fitCenterInsideTransform;
            case 5:
            default:
                ChannelUiKt.requireParameter(options, "it");
                // centerCrop returns Glide's generic options type, so the result is cast back to
                // RequestBuilder before circleCrop is chained.
                fitCenterInsideTransform = (RequestBuilder) options.centerCrop();
                // Calling getClass throws NullPointerException if the cast result is null, before
                // circleCrop is reached.
                fitCenterInsideTransform.getClass();
                fitCenterInsideTransform = fitCenterInsideTransform.circleCrop();
                ChannelUiKt.checkNotNullResult(fitCenterInsideTransform, "circleCrop(...)");
                return (RequestBuilder) fitCenterInsideTransform;
        }
    }

    /**
     * Fixed at construction; values above 5 take the same path as 5.
     */
    public final int transformIndex;

    public static final RequestOptionsTransform centerCropOptions;
    public static final RequestOptionsTransform fitCenterOptions;
    public static final RequestOptionsTransform fitCenterAltOptions;
    public static final RequestOptionsTransform centerInsideOptions;
    public static final RequestOptionsTransform centerCropCircleOptions;
    public static final RequestOptionsTransform circleCropOptions;

    static {
        RequestOptionsTransform requestOptionsTransform = new RequestOptionsTransform(0);
        // Index 0: center crop, then circle crop.
        centerCropOptions = requestOptionsTransform;
        RequestOptionsTransform requestOptionsTransform2 = new RequestOptionsTransform(1);
        // Index 1: center crop, then 8-pixel rounded corners.
        fitCenterOptions = requestOptionsTransform2;
        RequestOptionsTransform requestOptionsTransform3 = new RequestOptionsTransform(2);
        // Index 2: the same rounded-corner transform as index 1.
        fitCenterAltOptions = requestOptionsTransform3;
        RequestOptionsTransform requestOptionsTransform4 = new RequestOptionsTransform(3);
        // Index 3: center crop, then circle crop, the same as index 0.
        centerInsideOptions = requestOptionsTransform4;
        RequestOptionsTransform requestOptionsTransform5 = new RequestOptionsTransform(4);
        // Index 4: center crop only, through centerCrop().
        centerCropCircleOptions = requestOptionsTransform5;
        RequestOptionsTransform requestOptionsTransform6 = new RequestOptionsTransform(5);
        // Index 5: centerCrop(), then circleCrop().
        circleCropOptions = requestOptionsTransform6;
    }
}
