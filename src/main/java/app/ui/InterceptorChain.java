/*
 * Immutable cursor over an ordered list of ChainInterceptor steps that share one activity. proceed
 * hands the interceptor at the current index a new chain one position further on, so a step
 * continues the run only by calling proceed on the chain it receives.
 */
package app.ui;

import android.app.Activity;

import app.ui3.ChannelUiKt;

import java.util.List;

public final class InterceptorChain {
   public final Activity activity;
   public final List interceptors;
   public final int index;

   public InterceptorChain(Activity activity, List interceptors, int index) {
      ChannelUiKt.requireParameter(activity, "activity");
      ChannelUiKt.requireParameter(interceptors, "interceptors");
      this.activity = activity;
      this.interceptors = interceptors;
      this.index = index;
   }

   public final void proceed() {
      // Past the last interceptor the run ends quietly; with two interceptors, for example, the
      // chain at index 2 does nothing.
      if (this.index >= this.interceptors.size()) {
         return;
      }

      var next = new InterceptorChain(this.activity, this.interceptors, this.index + 1);
      int i = this.index;
      ((ChainInterceptor)this.interceptors.get(i)).intercept(next);
   }
}
