package listeners;

import app.function.OneArgFunction;

import task.OnSuccessListener;

/** Stands in for the Tasks API success listener that hands a task's result to a Kotlin block. */
public final class IndexedListener implements OnSuccessListener {
    public final int kind;
    public final OneArgFunction block;

    public IndexedListener(int kind, OneArgFunction block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void onSuccess(Object result) {
        block.invoke(result);
    }
}
