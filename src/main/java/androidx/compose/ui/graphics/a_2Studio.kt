@file:JvmName("a_2")
@file:JvmMultifileClass

package androidx.compose.ui.graphics

import android.graphics.Bitmap
import graphics.BitmapImage

/** The Android bitmap behind a captured image (R8 name of asAndroidBitmap). */
fun l(image: BitmapImage): Bitmap = image.bitmap
