package b4;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** R8 name of Glide's CenterCrop. */
public final class j_2 extends CenterCrop {
}
