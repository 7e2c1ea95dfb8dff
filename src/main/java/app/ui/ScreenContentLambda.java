/*
 * Composable two-argument lambda whose mode selects one of four screens, built from five untyped
 * slots. Mode 0 lays out a Scaffold around a sheet body for an upgrade config and its download.
 * Mode 1 draws a row with a title text, a weighted element and a paging-list caption control. Mode
 * 2 shows a ModalSheet bound to a sheet state. Any other mode draws the web view top bar. Each
 * branch casts the slots to the types its constructor stored, so pairing a mode with values of
 * other types fails with ClassCastException during composition.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebView;

import app.base.LambdaBase;
import app.base.ScaffoldKt;
import app.composable.ComposableLambdas;
import kotlinx.coroutines.CoroutineScope;
import app.content.ContentLambda;
import dao.SearchDao;
import app.effects.ComposeResources;
import app.function.TwoArgFunction;
import app.function.ZeroArgFunction;
import androidx.compose.foundation.layout.RowScope;
import app.layout.ContentProvider;
import androidx.compose.material3.SheetState;
import app.ui.compose3.LocalThemeConfig;
import app.material.ModalSheetKt;
import app.material.TextKt;
import app.ui.compose3.ThemeConfig;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import app.runtime.ProgressState;
import app.runtime.ProgressStateImpl;
import androidx.compose.runtime.State;
import app.flow.ScreenLambda;
import app.shape.ListBuilder;
import app.shape.ListBuilderFactory;
import app.screens.ActivityNames;
import app.ui.compose2.Navigation;
import app.ui.compose2.TextStyles;
import kotlin.Unit;
import app.upgrade.SelfUpgradeConfig;

import download.DownloadInfo;

import net.evbeno.vimdown.ui.WebViewActivity;

public final class ScreenContentLambda extends LambdaBase implements TwoArgFunction {
   public final int mode;
   /**
    * What each slot holds depends on the mode: callback is the dismiss function in modes 0 and 2,
    * the SearchDao in mode 1 and the progress state otherwise.
    */
   public final Object callback;
   public final Object state;
   public final Object owner;
   public final Object scope;
   public final Object context;

   /**
    * General constructor, whose parameter order (context, state, callback, scope, owner) differs
    * from the field order. The values must fit the casts of the chosen branch: mode 0, for
    * example, needs a Context, SelfUpgradeConfig, ZeroArgFunction, CoroutineScope and
    * DownloadInfo.
    */
   public ScreenContentLambda(Object context, Object state, Object callback, Object scope, Object owner, int mode) {
      super(2);
      this.mode = mode;
      this.context = context;
      this.state = state;
      this.callback = callback;
      this.scope = scope;
      this.owner = owner;
   }

   /**
    * Mode 1 constructor: state is fixed to ContentProvider.INSTANCE, which the branch casts to
    * RowScope for the weight modifier, while the dialog and the paging items go into callback and
    * owner.
    */
   public ScreenContentLambda(Context context, CoroutineScope scope, SearchDao dialog, LazyPagingItems items) {
      super(2);
      this.mode = 1;
      this.state = ContentProvider.INSTANCE;
      this.context = context;
      this.scope = scope;
      this.callback = dialog;
      this.owner = items;
   }

   /**
    * Mode 2 constructor: the SheetState goes into state and the MutableState into owner, matching
    * how the branch passes them on to SheetContentLambda.
    */
   public ScreenContentLambda(Context context, SheetState loader, MutableState owner, ZeroArgFunction callback, CoroutineScope scope) {
      super(2);
      this.mode = 2;
      this.callback = callback;
      this.state = loader;
      this.owner = owner;
      this.scope = scope;
      this.context = context;
   }

   public final void content(Composer composer, int changed) {
      Modifier.Companion companion = Modifier.Companion;
      int mode = this.mode;
      Object ownerValue = this.owner;
      Object scopeValue = this.scope;
      Object callbackValue = this.callback;
      Object stateValue = this.state;
      Object contextValue = this.context;
      switch (mode) {
         case 0: {
            // Every branch uses the same skip rule: change flags masked with 11 equal to 2,
            // together with a skipping composer, means the group is skipped and nothing is
            // redrawn.
            if ((changed & 11) == 2) {
               ComposerImpl impl = (ComposerImpl)composer;
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd();
                  return;
               }
            }

            Modifier modifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            ListBuilder shape = ListBuilderFactory.create(16);
            Context context = (Context)contextValue;
            SelfUpgradeConfig config = (SelfUpgradeConfig)stateValue;
            ZeroArgFunction onDismiss = (ZeroArgFunction)callbackValue;
            CoroutineScope scope = (CoroutineScope)scopeValue;
            DownloadInfo download = (DownloadInfo)ownerValue;
            // The sheet body is wrapped in a composableLambda with a fixed key, so Compose keeps
            // its identity across recompositions.
            ScaffoldKt.Scaffold(
               modifier,
               shape,
               null,
               null,
               null,
               ComposableLambdas.composableLambda(754347573, new SheetContentLambda(context, config, onDismiss, scope, download), composer),
               composer,
               196614,
               28
            );
            return;
         }
         case 1: {
            if ((changed & 11) == 2) {
               ComposerImpl impl = (ComposerImpl)composer;
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd();
                  return;
               }
            }

            // Font size and line height are both derived from 16 through ComposeResources.toColor,
            // and the text colour is read from the ThemeConfig provided through LocalThemeConfig.
            String text = ComposeResources.stringResource(2131886510, composer);
            long fontSize = ComposeResources.toColor(16);
            long lineHeight = ComposeResources.toColor(16);
            CompositionLocal themeKey = LocalThemeConfig.themeKey;
            TextKt.Text(
               text,
               null,
               ((ThemeConfig)((ComposerImpl)composer).consume(themeKey)).color,
               fontSize,
               null,
               null,
               null,
               0L,
               null,
               null,
               lineHeight,
               0,
               false,
               0,
               0,
               null,
               null,
               composer,
               3072,
               6,
               130034
            );
            // The weight modifier (weight 1, fill true) comes from the RowScope held in state, so
            // in this branch state must be a RowScope.
            androidx.compose.foundation.layout.a_2.c(((RowScope)stateValue).weight(Modifier.Companion, 1.0F, true), composer);
            Context context = (Context)contextValue;
            CoroutineScope scope = (CoroutineScope)scopeValue;
            SearchDao dialog = (SearchDao)callbackValue;
            LazyPagingItems items = (LazyPagingItems)ownerValue;
            // The ContentLambda built with mode 12 carries the context, scope, dialog and paging
            // items, and it is passed with the caption text style.
            com.bumptech.glide.c_2.g(
               new ContentLambda(context, scope, dialog, items, 12),
               null,
               false,
               null,
               null,
               TextStyles.captionText,
               composer,
               196608,
               30
            );
            return;
         }
         case 2: {
            if ((changed & 11) == 2) {
               ComposerImpl impl = (ComposerImpl)composer;
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd();
                  return;
               }
            }

            ZeroArgFunction onDismiss = (ZeroArgFunction)callbackValue;
            SheetState loader = (SheetState)stateValue;
            MutableState sheetState = (MutableState)ownerValue;
            CoroutineScope scope = (CoroutineScope)scopeValue;
            Context context = (Context)contextValue;
            // onDismiss goes both to ModalSheet as its dismiss callback and into the
            // SheetContentLambda that forms the sheet body.
            ModalSheetKt.ModalSheet(
               onDismiss,
               null,
               loader,
               0.0F,
               null,
               0L,
               0L,
               0.0F,
               0L,
               null,
               null,
               null,
               ComposableLambdas.composableLambda(944914109, new SheetContentLambda(context, loader, sheetState, onDismiss, scope), composer),
               composer,
               0,
               384,
               4090
            );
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

            // Default branch: context and state must each be a MutableState holding a String,
            // which is read here for the top bar. callback must be a ProgressStateImpl for the
            // progress cast to succeed.
            State firstState = (MutableState)contextValue;
            Navigation navigation = WebViewActivity.Companion;
            String value = (String)firstState.getValue();
            String otherValue = (String)((MutableState)stateValue).getValue();
            float progress = ((ProgressStateImpl)(ProgressState)callbackValue).getProgress();
            WebViewActivity activity = (WebViewActivity)scopeValue;
            WebView webView = (WebView)ownerValue;
            // The top bar's extra content is a ScreenLambda in mode 10, bound to the activity and
            // its WebView.
            ActivityNames.TopBar(
               value,
               otherValue,
               progress,
               ComposableLambdas.composableLambda(-1863445379, new ScreenLambda(activity, 10, webView), composer),
               composer,
               3072,
               0
            );
         }
      }
   }

   /**
    * Compose entry point: p1 is the Composer and p2 a Number holding the change flags; the result
    * is always Unit.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;
      this.content((Composer)p1, ((Number)p2).intValue());
      return unit;
   }
}
