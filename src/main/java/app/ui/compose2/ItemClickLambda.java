/*
 * Packs a no-argument callback under classId: 0 and 1 report a list item click to a two-argument
 * J7.e_2 handler, and 2 runs a regex search from a start index.
 */
package app.ui.compose2;

public final class ItemClickLambda extends kotlin.jvm.internal.Lambda<Object> implements J7.a_2 {
    public final int classId;
    public final Object this$0;
    public final Object val$event;
    public final int val$appWidgetIds;

    public ItemClickLambda(J7.e_2 onClick, int index, extractor.ListItem event, int classId) {
        super(0);
        this.classId = classId;
        this.this$0 = onClick;
        // Holds the row index as shown in the list; run() passes it minus one, so row 1 reaches
        // the handler as 0.
        this.val$appWidgetIds = index;
        this.val$event = event;
    }

    public final void run() {
        switch (this.classId) {
            case 0:
                ((J7.e_2) this.this$0).h(this.val$appWidgetIds - 1, (extractor.ListItem) this.val$event);
                return;

            default:
                ((J7.e_2) this.this$0).h(this.val$appWidgetIds - 1, (extractor.ListItem) this.val$event);
                return;
        }
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            default:
                // Any classId other than 0 or 1 returns the result of Regex.find, which is null
                // when nothing matches from startIndex on.
                return ((kotlin.text.Regex) this.this$0).find((CharSequence) this.val$event, this.val$appWidgetIds);
        }
    }

    public ItemClickLambda(kotlin.text.Regex regex, String input, int startIndex) {
        super(0);
        this.classId = 2;
        this.this$0 = regex;
        this.val$event = input;
        this.val$appWidgetIds = startIndex;
    }
}
