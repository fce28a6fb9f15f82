/*
 * Maps load events from a flow onto two pieces of UI state: the page snapshot held by PageState
 * and the load-more status held by LoadMoreController. kind picks the event family: 0 for
 * LibraryEvent, 1 for LoadEvent, 2 for LoadResult and any other value for DailyEvent. Every
 * success sets the load-more state to NoMore or Idle from its noMore flag, and a first-load
 * success with noData writes PageSnapshot.Empty, otherwise calling reset. Failure, error and
 * refresh events exist only in the library and daily families; kinds 1 and 2 accept just their two
 * success types.
 */
package app.billing.ui;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import app.daily.state.DailyEvent;
import app.daily.state.DailyInitFailure;
import app.daily.state.DailyInitSuccess;
import app.daily.state.DailyLoadError;
import app.daily.state.DailyMoreSuccess;
import app.daily.state.DailyRefresh;
import app.library.ui.InitFailure;
import app.library.ui.InitSuccess;
import app.library.ui.LibraryEvent;
import app.library.ui.LoadError;
import app.library.ui.MoreSuccess;
import app.library.ui.Refresh;
import app.loadstate.LoadEvent;
import app.loadstate.LoadInitSuccess;
import app.loadstate.LoadInitSuccessEvent;
import app.loadstate.LoadMoreSuccess;
import app.loadstate.LoadMoreSuccessEvent;
import app.loadstate.LoadResult;
import app.ui.PageSnapshot;
import app.ui.PageState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;


import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import loadmore.ui.LoadMoreController;
import app.ui.state.LoadState;

public final class LoadStateCollector implements FlowCollector {

    // Selects which family of load events this collector handles.
    public final int kind;

    /**
     * Its stateValue is written directly, cast to SnapshotMutableStateImpl, for the Empty and
     * Error snapshots; every other outcome that touches the page goes through reset.
     */
    public final PageState state;

    /**
     * Receives LoadState updates; each handled event ends in exactly one updateState call.
     */
    public final LoadMoreController sink;

    public LoadStateCollector(PageState pageState, LoadMoreController loadMoreController, int i) {
        this.kind = i;
        this.state = pageState;
        this.sink = loadMoreController;
    }

    /**
     * Handles one event and returns Unit at once; the continuation is never used, so this never
     * suspends. A value of the wrong class for kind fails its cast, and an unlisted subtype throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public final Object emit(Object obj,
                             Continuation continuation2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        LoadMoreController loadMoreController = this.sink;
        PageState pageState = this.state;
        switch (i) {
            case 0:
                LibraryEvent libraryEvent = (LibraryEvent) obj;
                if (libraryEvent instanceof InitSuccess) {
                    // A library first-load success always resets first, so reset runs twice when
                    // there is data, and runs once before Empty is written when there is none.
                    pageState.reset();
                    if (((InitSuccess) libraryEvent).noData) {
                        ((SnapshotMutableStateImpl) pageState.stateValue).setValue(PageSnapshot.Empty);
                    } else {
                        pageState.reset();
                    }
                    if (((InitSuccess) libraryEvent).noMore) {
                        loadMoreController.updateState(LoadState.NoMore);
                    } else {
                        loadMoreController.updateState(LoadState.Idle);
                    }
                } else if (libraryEvent instanceof InitFailure) {
                    // isInit separates a failed first load, shown as the Error page, from a failed
                    // later load, which only resets the page; in both cases the load-more state
                    // goes back to Idle.
                    if (((InitFailure) libraryEvent).isInit) {
                        ((SnapshotMutableStateImpl) pageState.stateValue).setValue(PageSnapshot.Error);
                    } else {
                        pageState.reset();
                    }
                    loadMoreController.updateState(LoadState.Idle);
                } else if (libraryEvent instanceof MoreSuccess) {
                    // A further library page leaves the page state untouched and updates only the
                    // load-more state.
                    if (((MoreSuccess) libraryEvent).noMore) {
                        loadMoreController.updateState(LoadState.NoMore);
                    } else {
                        loadMoreController.updateState(LoadState.Idle);
                    }
                } else if (libraryEvent instanceof LoadError) {
                    // A load-more error changes only the load-more state; the page snapshot keeps
                    // what it showed.
                    loadMoreController.updateState(LoadState.Error);
                } else {
                    // Refresh is the last listed subtype; any other LibraryEvent reaches the
                    // throw.
                    if (!(libraryEvent instanceof Refresh)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    pageState.reset();
                    loadMoreController.updateState(LoadState.Idle);
                }
                return unit;
            case 1:
                LoadEvent loadEvent = (LoadEvent) obj;
                if (loadEvent instanceof LoadInitSuccessEvent) {
                    // Unlike the library family, no reset runs before the noData check, so an
                    // empty result writes Empty with no prior reset.
                    if (((LoadInitSuccessEvent) loadEvent).noData) {
                        ((SnapshotMutableStateImpl) pageState.stateValue).setValue(PageSnapshot.Empty);
                    } else {
                        pageState.reset();
                    }
                    if (((LoadInitSuccessEvent) loadEvent).noMore) {
                        loadMoreController.updateState(LoadState.NoMore);
                    } else {
                        loadMoreController.updateState(LoadState.Idle);
                    }
                } else {
                    // Only the two success events are handled in this family; any other LoadEvent
                    // throws.
                    if (!(loadEvent instanceof LoadMoreSuccessEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (((LoadMoreSuccessEvent) loadEvent).noMore) {
                        loadMoreController.updateState(LoadState.NoMore);
                    } else {
                        loadMoreController.updateState(LoadState.Idle);
                    }
                }
                return unit;
            case 2:
                // Handled the same way as kind 1, applied to LoadResult's LoadInitSuccess and
                // LoadMoreSuccess subtypes.
                LoadResult loadResult = (LoadResult) obj;
                boolean z = loadResult instanceof LoadInitSuccess;
                PageState pageState2 = this.state;
                LoadMoreController loadMoreController2 = this.sink;
                if (z) {
                    if (((LoadInitSuccess) loadResult).noData) {
                        ((SnapshotMutableStateImpl) pageState2.stateValue).setValue(PageSnapshot.Empty);
                    } else {
                        pageState2.reset();
                    }
                    if (((LoadInitSuccess) loadResult).noMore) {
                        loadMoreController2.updateState(LoadState.NoMore);
                    } else {
                        loadMoreController2.updateState(LoadState.Idle);
                    }
                } else {
                    if (!(loadResult instanceof LoadMoreSuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (((LoadMoreSuccess) loadResult).noMore) {
                        loadMoreController2.updateState(LoadState.NoMore);
                    } else {
                        loadMoreController2.updateState(LoadState.Idle);
                    }
                }
                return unit;
            // Any kind other than 0, 1 or 2 is treated as the daily family.
            default:
                DailyEvent dailyEvent = (DailyEvent) obj;
                if (dailyEvent instanceof DailyInitSuccess) {
                    if (((DailyInitSuccess) dailyEvent).noData) {
                        ((SnapshotMutableStateImpl) pageState.stateValue).setValue(PageSnapshot.Empty);
                    } else {
                        pageState.reset();
                    }
                    if (((DailyInitSuccess) dailyEvent).noMore) {
                        loadMoreController.updateState(LoadState.NoMore);
                    } else {
                        loadMoreController.updateState(LoadState.Idle);
                    }
                } else if (dailyEvent instanceof DailyInitFailure) {
                    // Same split as the library failure: a first-load failure shows Error, a later
                    // one resets, and the load-more state goes to Idle either way.
                    if (((DailyInitFailure) dailyEvent).isInit) {
                        ((SnapshotMutableStateImpl) pageState.stateValue).setValue(PageSnapshot.Error);
                    } else {
                        pageState.reset();
                    }
                    loadMoreController.updateState(LoadState.Idle);
                } else if (dailyEvent instanceof DailyMoreSuccess) {
                    // Unlike the library more-success, a daily more-success also resets the page
                    // state before the load-more update.
                    pageState.reset();
                    if (((DailyMoreSuccess) dailyEvent).noMore) {
                        loadMoreController.updateState(LoadState.NoMore);
                    } else {
                        loadMoreController.updateState(LoadState.Idle);
                    }
                } else if (dailyEvent instanceof DailyLoadError) {
                    loadMoreController.updateState(LoadState.Error);
                } else {
                    // DailyRefresh resets the page and sets the load-more state to Idle; any other
                    // DailyEvent throws.
                    if (!(dailyEvent instanceof DailyRefresh)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    pageState.reset();
                    loadMoreController.updateState(LoadState.Idle);
                }
                return unit;
        }
    }
}
