/*
 * Provides twelve shared one-argument functions, one for each index from 0 to 11, that either
 * configure a Glide image request or handle a non-image argument. b casts its argument according
 * to index. Indices 1 and 4 take a DrawScope or a String and return Unit, and index 3 returns
 * m8.o_2.b of the string. Every other index passes a Glide request to transform, which adds a crop
 * combination and returns the resulting request. Callers choose the behaviour only through the
 * static fields, since each index fixes its case.
 */
package app.ui.compose2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class OptionsLambda extends kotlin.jvm.internal.Lambda<Object> implements J7.c_2 {
    public static final OptionsLambda option0 = new OptionsLambda(0);
    public static final OptionsLambda channelLambda1 = new OptionsLambda(1);
    public static final OptionsLambda option2 = new OptionsLambda(2);
    public static final OptionsLambda option3 = new OptionsLambda(3);
    public static final OptionsLambda option4 = new OptionsLambda(4);
    public static final OptionsLambda option5 = new OptionsLambda(5);
    public static final OptionsLambda option6 = new OptionsLambda(6);
    public static final OptionsLambda option7 = new OptionsLambda(7);
    public static final OptionsLambda option8 = new OptionsLambda(8);
    public static final OptionsLambda option9 = new OptionsLambda(9);
    public static final OptionsLambda option10 = new OptionsLambda(10);
    public static final OptionsLambda option11 = new OptionsLambda(11);
    /**
     * index fixes which case runs in both b and transform.
     */
    public final int index;

    public OptionsLambda(int arg1) {
        super(1);
        this.index = arg1;
    }

    /**
     * transform has no case for 1, 3 or 4, and b never sends those indices here, so index 11 is
     * the one that falls to default.
     */
    public final com.bumptech.glide.l_2 transform(com.bumptech.glide.l_2 request) {
        switch (this.index) {
            case 0:
                {
                    w7.c_2.X(request, "it");
                    // Indices 0 and 2 pass CenterCrop and a RoundedCorners with a 10-pixel radius
                    // together to the request's x method.
                    h4.a_2 options = request.x(new CenterCrop(), new RoundedCorners(10));
                    w7.c_2.W(options, "transform(...)");
                    // The h4.a_2 result is cast back to the Glide request type, and any other
                    // runtime type would throw ClassCastException.
                    return (com.bumptech.glide.l_2) options;
                }
            case 2:
                {
                    w7.c_2.X(request, "it");
                    h4.a_2 options = request.x(new CenterCrop(), new RoundedCorners(10));
                    w7.c_2.W(options, "transform(...)");
                    return (com.bumptech.glide.l_2) options;
                }
            case 5:
                {
                    w7.c_2.X(request, "it");
                    // Index 5 gives u a lone CircleCrop with true. Indices 6, 8 and 10 do the same
                    // with a lone CenterCrop.
                    h4.a_2 options = request.u(new CircleCrop(), true);
                    w7.c_2.W(options, "transform(...)");
                    return (com.bumptech.glide.l_2) options;
                }
            case 6:
                {
                    w7.c_2.X(request, "it");
                    h4.a_2 options = request.u(new CenterCrop(), true);
                    w7.c_2.W(options, "transform(...)");
                    return (com.bumptech.glide.l_2) options;
                }
            case 7:
                {
                    w7.c_2.X(request, "it");
                    // Indices 7, 9 and the default (11) pair CenterCrop with CircleCrop through x.
                    h4.a_2 options = request.x(new CenterCrop(), new CircleCrop());
                    w7.c_2.W(options, "transform(...)");
                    return (com.bumptech.glide.l_2) options;
                }
            case 8:
                {
                    w7.c_2.X(request, "it");
                    h4.a_2 options = request.u(new CenterCrop(), true);
                    w7.c_2.W(options, "transform(...)");
                    return (com.bumptech.glide.l_2) options;
                }
            case 9:
                {
                    w7.c_2.X(request, "it");
                    h4.a_2 options = request.x(new CenterCrop(), new CircleCrop());
                    w7.c_2.W(options, "transform(...)");
                    return (com.bumptech.glide.l_2) options;
                }
            case 10:
                {
                    w7.c_2.X(request, "it");
                    h4.a_2 options = request.u(new CenterCrop(), true);
                    w7.c_2.W(options, "transform(...)");
                    return (com.bumptech.glide.l_2) options;
                }
            default:
                {
                    w7.c_2.X(request, "it");
                    h4.a_2 options = request.x(new CenterCrop(), new CircleCrop());
                    w7.c_2.W(options, "transform(...)");
                    return (com.bumptech.glide.l_2) options;
                }
        }
    }

    @Override
    public final Object b(Object p0) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return this.transform((com.bumptech.glide.l_2) p0);

            case 1:
                // Index 1 casts to DrawScope and returns Unit, doing nothing after the w7.c_2.X
                // call.
                w7.c_2.X((androidx.compose.ui.graphics.drawscope.DrawScope) p0, "$this$LinearProgressIndicator");
                return unit;

            case 2:
                return this.transform((com.bumptech.glide.l_2) p0);

            case 3:
                {
                    // Index 3 is the only case that returns a value built from a String, namely
                    // whatever m8.o_2.b yields for the text.
                    String text = (String) p0;
                    w7.c_2.X(text, "it");
                    m8.e_2 instance = m8.o_2.a;
                    return m8.o_2.b(text);
                }

            case 4:
                // Index 4 behaves like index 1 but with a String argument.
                w7.c_2.X((String) p0, "it");
                return unit;

            case 5:
                return this.transform((com.bumptech.glide.l_2) p0);

            case 6:
                return this.transform((com.bumptech.glide.l_2) p0);

            case 7:
                return this.transform((com.bumptech.glide.l_2) p0);

            case 8:
                return this.transform((com.bumptech.glide.l_2) p0);

            case 9:
                return this.transform((com.bumptech.glide.l_2) p0);

            case 10:
                return this.transform((com.bumptech.glide.l_2) p0);

            default:
                return this.transform((com.bumptech.glide.l_2) p0);
        }
    }
}
