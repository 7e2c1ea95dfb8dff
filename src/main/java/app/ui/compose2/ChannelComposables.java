/*
 * Holds eighteen prebuilt composable wrappers for the channel screen as static constants, plus two
 * aliases. Each wrapper is created once when the class is initialized and wraps a singleton body
 * from ComposableIconLambda or SettingsComposables under its own fixed integer key. Other code
 * reads these constants instead of building wrappers, so every read gets the same instance. The
 * two alias fields at the bottom copy references the static block has already assigned, and Java
 * runs static initializers in textual order, so they must stay below that block to see non-null
 * values.
 */
package app.ui.compose2;

import app.lambdas.ComposableLambdaImpl;
import app.lambdas.ComposableLambdaKt;

public abstract class ChannelComposables {
    public static final ComposableLambdaImpl channelHeaderLambda;
    public static final ComposableLambdaImpl channelTabsLambda;
    public static final ComposableLambdaImpl channelVideosLambda;
    public static final ComposableLambdaImpl channelAboutLambda;
    public static final ComposableLambdaImpl channelShareLambda;
    public static final ComposableLambdaImpl channelFilterLambda;
    public static final ComposableLambdaImpl channelSortLambda;
    public static final ComposableLambdaImpl channelEmptyLambda;
    public static final ComposableLambdaImpl channelLoadingLambda;
    public static final ComposableLambdaImpl channelErrorLambda;
    public static final ComposableLambdaImpl channelRetryLambda;
    public static final ComposableLambdaImpl channelMenuLambda;
    public static final ComposableLambdaImpl channelDialogLambda;
    public static final ComposableLambdaImpl channelSheetLambda;
    public static final ComposableLambdaImpl channelBannerLambda;
    public static final ComposableLambdaImpl channelFooterLambda;
    public static final ComposableLambdaImpl channelListLambda;
    public static final ComposableLambdaImpl channelGridLambda;

    static {
        ComposableIconLambda channelHeader = ComposableIconLambda.channelHeader;
        // The value is never used; reading a static field of ComposableLambdaKt makes the JVM
        // initialize that class before the first wrapper is built here.
        Object lambdaKey = ComposableLambdaKt.lambdaKey;
        // Every wrapper in this block is built with false as the third argument; only the integer
        // key and the body differ from one constant to the next, so a new constant needs its own
        // distinct key.
        channelHeaderLambda = new ComposableLambdaImpl(-1568828434, channelHeader, false);
        ComposableIconLambda channelTabs = ComposableIconLambda.channelTabs;
        channelTabsLambda = new ComposableLambdaImpl(724236355, channelTabs, false);
        ComposableIconLambda channelVideos = ComposableIconLambda.channelVideos;
        channelVideosLambda = new ComposableLambdaImpl(-1890136073, channelVideos, false);
        ComposableIconLambda channelAbout = ComposableIconLambda.channelAbout;
        channelAboutLambda = new ComposableLambdaImpl(1592862771, channelAbout, false);
        // Some bodies come from SettingsComposables rather than ComposableIconLambda; the declared
        // type of each local shows which holder supplies it.
        SettingsComposables channelShare = SettingsComposables.channelShare;
        channelShareLambda = new ComposableLambdaImpl(-323749816, channelShare, false);
        ComposableIconLambda channelFilter = ComposableIconLambda.channelFilter;
        channelFilterLambda = new ComposableLambdaImpl(1661340470, channelFilter, false);
        SettingsComposables channelSort = SettingsComposables.channelSort;
        channelSortLambda = new ComposableLambdaImpl(461243141, channelSort, false);
        ComposableIconLambda channelEmpty = ComposableIconLambda.channelEmpty;
        channelEmptyLambda = new ComposableLambdaImpl(829122029, channelEmpty, false);
        SettingsComposables channelLoading = SettingsComposables.channelLoading;
        channelLoadingLambda = new ComposableLambdaImpl(-1413175812, channelLoading, false);
        ComposableIconLambda channelError = ComposableIconLambda.channelError;
        channelErrorLambda = new ComposableLambdaImpl(-141168978, channelError, false);
        SettingsComposables channelRetry = SettingsComposables.channelRetry;
        channelRetryLambda = new ComposableLambdaImpl(1911500477, channelRetry, false);
        ComposableIconLambda channelMenu = ComposableIconLambda.channelMenu;
        channelMenuLambda = new ComposableLambdaImpl(-1111459985, channelMenu, false);
        SettingsComposables channelDialog = SettingsComposables.channelDialog;
        channelDialogLambda = new ComposableLambdaImpl(941209470, channelDialog, false);
        ComposableIconLambda channelSheet = ComposableIconLambda.channelSheet;
        channelSheetLambda = new ComposableLambdaImpl(584152014, channelSheet, false);
        SettingsComposables channelBanner = SettingsComposables.channelBanner;
        channelBannerLambda = new ComposableLambdaImpl(-1532770785, channelBanner, false);
        ComposableIconLambda channelFooter = ComposableIconLambda.channelFooter;
        channelFooterLambda = new ComposableLambdaImpl(1279903923, channelFooter, false);
        SettingsComposables channelList = SettingsComposables.channelList;
        channelListLambda = new ComposableLambdaImpl(142506820, channelList, false);
        SettingsComposables channelGrid = SettingsComposables.channelGrid;
        channelGridLambda = new ComposableLambdaImpl(221916589, channelGrid, false);
    }

    /** The names other lambdas read: the settings screen, and the title of its top bar. */
    public static final ComposableLambdaImpl channelHeader = channelHeaderLambda;
    /**
     * iconContent refers to the very object held in channelVideosLambda, not to a separate
     * wrapper, so both names always compare equal.
     */
    public static final ComposableLambdaImpl iconContent = channelVideosLambda;
}
