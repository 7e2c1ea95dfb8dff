/*
 * Two shared fold operations over coroutine contexts. STRING_FOLDER joins the texts of elements,
 * and PLUS_FOLDER merges one element into an accumulated context. While merging, any
 * ContinuationInterceptor is kept as the outermost, last part of the result.
 */
package coroutines;

import app.base.LambdaBase;
import app.function.TwoArgFunction;
import app.ui3.ChannelUiKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContextFolder extends LambdaBase implements TwoArgFunction {
   public final int mode;
   public static final ContextFolder STRING_FOLDER = new ContextFolder(0);
   public static final ContextFolder PLUS_FOLDER = new ContextFolder(1);

   public ContextFolder(int mode) {
      super(2);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            String acc = (String)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            ChannelUiKt.requireParameter(acc, "acc");
            ChannelUiKt.requireParameter(element, "element");
            // The first element stands alone and later ones follow a comma: starting from "" then
            // A gives "A", and adding B gives "A, B".
            return acc.length() == 0 ? element.toString() : acc + ", " + element;
         }
         default: {
            CoroutineContext acc = (CoroutineContext)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            CoroutineContext result = element;
            ChannelUiKt.requireParameter(acc, "acc");
            ChannelUiKt.requireParameter(result, "element");
            // Removing the element's key first means a new element replaces an old one with the
            // same key instead of sitting beside it.
            CoroutineContext remaining = acc.minusKey(element.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            // When nothing remains after the removal, the element alone is the result.
            if (remaining != empty) {
               ContinuationInterceptor.Key markerKey = ContinuationInterceptor.Key;
               ContinuationInterceptor marker = remaining.get(markerKey);
               if (marker == null) {
                  result = new CombinedContext(remaining, element);
               } else {
                  CoroutineContext rest = remaining.minusKey(markerKey);
                  if (rest == empty) {
                     result = new CombinedContext(element, marker);
                  } else {
                     result = new CombinedContext(new CombinedContext(rest, element), marker);
                  }
               }
            }

            return result;
         }
      }
   }
}
