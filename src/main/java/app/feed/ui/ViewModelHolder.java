package app.feed.ui;

import androidx.lifecycle.V_2;
import app.ui.compose2.ClasspathScanner;
import app.ui3.HttpClientConfig;

public final class ViewModelHolder extends V_2 {

    public ViewModelHolder() {
        // this is passed before viewModelState is assigned.
        viewModelState = new HttpClientConfig(new ClasspathScanner(5, this));
    }

    public final HttpClientConfig viewModelState;
}
