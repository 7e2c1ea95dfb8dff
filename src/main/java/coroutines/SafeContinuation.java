/*
 * Continuation wrapper that settles a race between a suspending call finishing at once and being
 * resumed later. result starts as UNDECIDED, and whichever of getOrThrow and resumeWith changes it
 * first decides the outcome through a compare-and-set on RESULT_UPDATER. The value therefore
 * reaches the caller either as getOrThrow's return value or through delegate.resumeWith, never
 * both. The context and caller frame come from the delegate.
 */
package coroutines;

import app.continuation.ContinuationBase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result.Failure;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, ContinuationBase {
   /**
    * Field updater over result; the field name string must match the volatile field below, or
    * creating the updater fails.
    */
   public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
      SafeContinuation.class, Object.class, "result"
   );
   public final Continuation delegate;
   /**
    * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED or the value given to resumeWith, which may be
    * a Failure.
    */
   private volatile Object result;

   public SafeContinuation(Continuation delegate) {
      this(CoroutineSingletons.UNDECIDED, delegate);
   }

   public SafeContinuation(CoroutineSingletons initialResult, Continuation delegate) {
      this.delegate = delegate;
      this.result = initialResult;
   }

   public final Object getOrThrow() {
      Object result;
      decided: {
         result = this.result;
         CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
         if (result == undecided) {
            // Claims the undecided state so that a later resumeWith forwards to the delegate. If a
            // resume lands between the read and the swap, the loop rereads and returns that value
            // instead.
            while (!RESULT_UPDATER.compareAndSet(this, undecided, CoroutineSingletons.COROUTINE_SUSPENDED)) {
               result = this.result;
               if (result != undecided) {
                  break decided;
               }
            }

            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
      }

      // RESUMED means the value has already gone to the delegate, so the caller is told the call
      // suspended.
      if (result == CoroutineSingletons.RESUMED) {
         result = CoroutineSingletons.COROUTINE_SUSPENDED;
      } else if (result instanceof Failure) {
         // A Failure result is thrown to the caller instead of being returned.
         throw rethrow(((Failure)result).exception);
      }

      return result;
   }

   @Override
   public final ContinuationBase getCallerFrame() {
      Continuation delegate = this.delegate;
      return delegate instanceof ContinuationBase ? (ContinuationBase)delegate : null;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object result) {
      while (true) {
         Object cur = this.result;
         CoroutineSingletons expected = CoroutineSingletons.UNDECIDED;
         if (cur == expected) {
            // Resumed before getOrThrow ran: the value is stored for getOrThrow to return, and the
            // delegate is not called.
            if (!RESULT_UPDATER.compareAndSet(this, expected, result)) {
               continue;
            }

            return;
         }

         expected = CoroutineSingletons.COROUTINE_SUSPENDED;
         if (cur != expected) {
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a result was already
            // set, so a second resume is rejected.
            throw new IllegalStateException("Already resumed");
         }

         // Moving to RESUMED before forwarding means the delegate is resumed at most once, even
         // when calls race.
         if (RESULT_UPDATER.compareAndSet(this, expected, CoroutineSingletons.RESUMED)) {
            Continuation delegate = this.delegate;
            delegate.resumeWith(result);
            return;
         }
      }
   }

   @Override
   public final String toString() {
      return "SafeContinuation for " + this.delegate;
   }

   // Throws a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
