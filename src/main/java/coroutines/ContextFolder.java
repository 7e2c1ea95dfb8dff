package coroutines;

import app.base.LambdaBase;
import app.function.TwoArgFunction;
import app.ui3.ChannelUiKt;

/**
 * Fold step for contexts. Mode 0 joins element strings, and every other mode adds an element to an
 * accumulated context.
 */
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
            CoroutineContextElement element = (CoroutineContextElement)second;
            ChannelUiKt.requireParameter(acc, "acc");
            ChannelUiKt.requireParameter(element, "element");
            // The first element gets no separator: "" then A gives "A", and adding B gives "A, B".
            return acc.length() == 0 ? element.toString() : acc + ", " + element;
         }
         default: {
            CoroutineContext acc = (CoroutineContext)first;
            CoroutineContextElement element = (CoroutineContextElement)second;
            CoroutineContext result = element;
            ChannelUiKt.requireParameter(acc, "acc");
            ChannelUiKt.requireParameter(result, "element");
            // Removing the same key first means the added element replaces any earlier element
            // with that key.
            CoroutineContext remaining = acc.minusKey(element.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            // When nothing else remains, the element alone is the result.
            if (remaining != empty) {
               ElementKey markerKey = ElementKey.INSTANCE;
               // A marker element is pulled out and rewrapped as the first part of the result, so
               // adding elements never moves it inward.
               ContextElementMarker marker = (ContextElementMarker)remaining.get(markerKey);
               if (marker == null) {
                  result = new CombinedContext(element, remaining);
               } else {
                  CoroutineContext rest = remaining.minusKey(markerKey);
                  if (rest == empty) {
                     result = new CombinedContext(marker, result);
                  } else {
                     result = new CombinedContext(marker, new CombinedContext(element, rest));
                  }
               }
            }

            return result;
         }
      }
   }
}
