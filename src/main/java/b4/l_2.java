package b4;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** R8 name of Glide's CircleCrop. */
public final class l_2 extends CircleCrop {
}
