/*
 * Activity lifecycle callbacks adapter that keeps the list passed to its constructor as items.
 */
package app.ui;

import app.lifecycle.ActivityCallbacksAdapter;

import java.util.ArrayList;
import java.util.List;

public final class WorkResult extends ActivityCallbacksAdapter {
   public final List items;

   public WorkResult(ArrayList items) {
      this.items = items;
   }
}
