/*
 * Suspend lambda that loads the stored SelfUpgradeConfig whose key is the download's extra text.
 * invoke creates a fresh instance bound to the same download and the given completion, then runs
 * invokeSuspend with the unit value. The body has no suspension point, so the loaded config is
 * returned directly.
 */
package app.ui;

import app.analytics.CoroutineResultKt;
import app.concurrent.CoroutineScope;
import app.continuation.SuspendLambdaBase;
import app.function.TwoArgFunction;
import app.store.ConfigStore;
import app.ui3.HttpClientConfig;
import app.ui3.UnitValue;
import app.upgrade.SelfUpgradeConfig;

import coroutines.Continuation;

import download.DownloadInfo;

public final class ExtractorLoadCoroutine extends SuspendLambdaBase implements TwoArgFunction {
   public final DownloadInfo loader;

   public ExtractorLoadCoroutine(DownloadInfo loader, Continuation completion) {
      super(2, completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResultKt.throwOnFailure(result);
      HttpClientConfig config = ConfigStore.config;
      String extra = this.loader.extra;
      String key;
      // A missing extra falls back to an empty key, so ConfigStore.load never receives null.
      if (extra == null) {
         key = "";
      } else {
         key = extra;
      }

      return ConfigStore.load(SelfUpgradeConfig.class, key);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ExtractorLoadCoroutine(this.loader, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ExtractorLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
   }
}
