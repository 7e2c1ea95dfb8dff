/*
 * Composable two-argument lambda that shows the self-upgrade task dialog inside a ContentHost. An
 * instance in any mode other than 0 renders ContentHost around a remembered composable lambda,
 * which wraps a mode-0 copy of itself carrying the same six values. The mode-0 copy then calls
 * AppUtils.TaskDialog with the upgrade config and the download. It also passes a ContentLambda
 * built from the container, compose view, version-check interceptor and chain. invoke is the entry
 * point Compose calls: it casts its arguments to the composer and the change flags.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.base.LambdaBase;
import app.composable.ComposableLambdas;
import app.content.ContentLambda;
import app.function.TwoArgFunction;
import app.host.ContentHost;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.transform.AppUtils;
import kotlin.Unit;
import app.upgrade.SelfUpgradeConfig;

import download.DownloadInfo;

public final class ComposeHostLambda extends LambdaBase implements TwoArgFunction {
   public final int mode;
   public final SelfUpgradeConfig viewState;
   public final DownloadInfo download;
   public final ViewGroup container;
   public final ComposeView composeView;
   public final VersionCheckInterceptor options;
   public final InterceptorChain chain;

   public ComposeHostLambda(
      SelfUpgradeConfig viewState, DownloadInfo download, ViewGroup container, ComposeView composeView, VersionCheckInterceptor options, InterceptorChain chain, int mode
   ) {
      super(2);
      this.mode = mode;
      this.viewState = viewState;
      this.download = download;
      this.container = container;
      this.composeView = composeView;
      this.options = options;
      this.chain = chain;
   }

   public final void Content(Composer composer, int changed) {
      switch (this.mode) {
         case 0: {
            // When the change flags masked with 11 equal 2 and the composer reports it is
            // skipping, the earlier output is kept by jumping to the group end instead of calling
            // TaskDialog again.
            if ((changed & 11) == 2) {
               ComposerImpl impl = (ComposerImpl)composer;
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd();
                  return;
               }
            }

            ContentLambda content = new ContentLambda(this.container, this.composeView, this.options, this.chain, 6);
            AppUtils.TaskDialog(this.viewState, this.download, content, composer, 72);
            return;
         }
         default: {
            if ((changed & 11) == 2) {
               ComposerImpl impl = (ComposerImpl)composer;
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd();
                  return;
               }
            }

            // The copy is built with mode 0 so that it takes the dialog branch; any other mode
            // here would render yet another ContentHost inside this one.
            ContentHost.render(
               ComposableLambdas.composableLambda(
                  -2014112996,
                  new ComposeHostLambda(this.viewState, this.download, this.container, this.composeView, this.options, this.chain, 0),
                  composer
               ),
               composer,
               6
            );
         }
      }
   }

   /**
    * Returns Unit after drawing because the function interface needs an Object result; p2 must be
    * a Number holding the change flags.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;
      this.Content((Composer)p1, ((Number)p2).intValue());
      return unit;
   }
}
