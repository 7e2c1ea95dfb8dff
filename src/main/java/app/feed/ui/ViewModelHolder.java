/*
 * ViewModel whose single state, viewModelState, is built lazily by ClasspathScanner(5, this) on
 * first access rather than at construction.
 */
package app.feed.ui;

import androidx.lifecycle.ViewModel;
import app.ui.compose2.ClasspathScanner;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ViewModelHolder extends ViewModel {

    public ViewModelHolder() {
        viewModelState = LazyKt.lazy(new ClasspathScanner(5, this));
    }

    public final Lazy viewModelState;
}
