/*
 * Value pairing a URL with the extractor chosen for it, with equality, hashing and text built from
 * both fields.
 */
package app.ui;

import app.extractor.Extractor;
import app.extractor.InterceptorExtractor;
import app.ui3.ChannelUiKt;

public final class Work {
   public final Extractor extractor;
   public final String url;

   public Work(String url, InterceptorExtractor extractor) {
      this.url = url;
      this.extractor = extractor;
   }

   @Override
   public final boolean equals(Object other) {
      // Two Work values are equal when both url and extractor match under ChannelUiKt's equality
      // helper; the url is compared first.
      if (this == other) {
         return true;
      } else if (!(other instanceof Work)) {
         return false;
      } else {
         String url = this.url;
         Work that = (Work)other;
         String otherUrl = that.url;
         if (!ChannelUiKt.safeEquals(url, otherUrl)) {
            return false;
         } else {
            Extractor extractor = this.extractor;
            Extractor otherExtractor = that.extractor;
            return ChannelUiKt.safeEquals(extractor, otherExtractor);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as url hash * 31 + extractor hash over the same fields equals
      // compares; both fields must be non-null here.
      return this.url.hashCode() * 31 + this.extractor.hashCode();
   }

   @Override
   public final String toString() {
      // Renders as Work(url=..., extractor=...) using each field's own toString.
      StringBuilder builder = new StringBuilder("Work(url=");
      builder.append(this.url);
      builder.append(", extractor=");
      builder.append(this.extractor);
      builder.append(")");
      return builder.toString();
   }
}
