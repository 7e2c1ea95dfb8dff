package app.ui.compose2;

/** A tweet tab of a tab page (PageInfo.tab): tabs are told apart by identity, so this marks them only. */
public interface Tweet {
}
