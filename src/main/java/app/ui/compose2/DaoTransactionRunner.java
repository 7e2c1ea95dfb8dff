package app.ui.compose2;

import app.core.AppDispatchers;
import app.coroutines.impl.ContinuationImpl;
import app.data.EntryDao;
import app.paging.LoadRequest;
import app.paging.LoadSource;
import app.paging.LoadState;
import app.service.StreamService;
import app.ui.ActivityNames;
import app.ui.loader.ServiceLoadLambda;

/**
 * LoadSource with two modes chosen by the constructor. Both modes run load on AppDispatchers.IO.
 */
public final class DaoTransactionRunner extends LoadSource {
    // 0: loads through the DAO, 1: loads through the stream service
    public final int type;
    public final Object source;

    /**
     * The no-arg form selects type 1 and creates its own StreamService as the source.
     */
    public DaoTransactionRunner() {
        type = 1;
        super();
        source = new StreamService();
    }

    @Override
    public final void onStateChanged(LoadState state) {}

    @Override
    public final Object load(LoadRequest request, ContinuationImpl continuation) {
        switch (type) {
            case 0:
                return ActivityNames.withContext(continuation, AppDispatchers.IO, new DaoLoadLambda(request, null, this));
            // Any type other than 0 takes the stream-service path.
            default:
                return ActivityNames.withContext(continuation, AppDispatchers.IO, new ServiceLoadLambda(request, null, this));
        }
    }

    /**
     * Type 0 keeps the given DAO as its source.
     */
    public DaoTransactionRunner(EntryDao dao) {
        type = 0;
        super();
        this.source = dao;
    }
}
