/*
 * Static pass-throughs for building a StaticLayout through StaticLayout.Builder, plus a check of
 * whether a write-external-storage rationale should be shown. Each setter forwards one value to
 * the builder unchanged. Callers therefore get a builder from obtain, apply the setters in any
 * order and build it themselves.
 */
package app.ui;

import android.app.Activity;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

public abstract class LayoutBuilderCompat {
   public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
      builder.setMaxLines(maxLines);
   }

   public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
      builder.setAlignment(alignment);
   }

   public static void setEllipsizedWidth(StaticLayout.Builder builder, int width) {
      builder.setEllipsizedWidth(width);
   }

   public static void setBreakStrategy(StaticLayout.Builder builder, int bs) {
      builder.setBreakStrategy(bs);
   }

   /**
    * The text range always starts at offset 0, so only the first end characters of source are laid
    * out.
    */
   public static StaticLayout.Builder obtain(CharSequence source, int end, TextPaint paint, int width) {
      return StaticLayout.Builder.obtain(source, 0, end, paint, width);
   }

   public static void setLineSpacing(StaticLayout.Builder builder, float add, float mult) {
      builder.setLineSpacing(add, mult);
   }

   public static void setHyphenationFrequency(StaticLayout.Builder builder, int hf) {
      builder.setHyphenationFrequency(hf);
   }

   /**
    * Sets the same builder property as setAlignment; both forward to Builder.setAlignment.
    */
   public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
      builder.setAlignment(alignment);
   }

   public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
      builder.setEllipsize(ellipsize);
   }

   public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
      builder.setIncludePad(includePad);
   }

   /**
    * Each array gives per-line indent values, in the form Builder.setIndents takes them.
    */
   public static void applyIndentation(StaticLayout.Builder builder, int[] leftIndents, int[] rightIndents) {
      builder.setIndents(leftIndents, rightIndents);
   }

   /**
    * Both overloads ask the activity about the WRITE_EXTERNAL_STORAGE rationale; the
    * ComponentActivity overload only takes a more specific receiver type.
    */
   public static boolean shouldShowStoragePermissionRationale(Activity activity) {
      return activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
   }

   public static boolean shouldShowStoragePermissionRationale(ComponentActivity activity) {
      return activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
   }
}
