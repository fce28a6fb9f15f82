/*
 * Runs one of several fixed actions on a ColorDetailViewModel, chosen by the index given at
 * construction. Index 0 fills every number of the currently selected group, and index 1 fills
 * every number of every palette item. Indexes 2 and 3 set the guide state. Indexes 4 to 6 send
 * retry, zoom-back and first-play intents, and any other index tries to exit coloring. Both fill
 * paths build ColoredInfo entries, hand them to the palette controller, send a ColorFilledList UI
 * event, record stats, log analytics and report progress to the owner.
 */
package app.colordetail;

import com.melnelia.color.model.ColoredInfo;

import app.analytics.AnalyticsEvents;
import app.persistent.PersistentCollection;
import app.persistent.PersistentMap;
import pelnoRia.CheckFirstPlay;
import pelnoRia.ColorFilledList;
import pelnoRia.ColorUiState;
import pelnoRia.GuideType;
import pelnoRia.RetryLoadData;
import pelnoRia.TryExitColoring;
import pelnoRia.UpdateGuideState;
import pelnoRia.ZoomBack;
import palette.ItemListState;
import palette.ListItemModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ColorActionFunction implements Function0
{
    /**
     * Values outside 0 to 6 are not rejected; they all reach the TryExitColoring branch.
     */
    public final int index;
    public final ColorDetailViewModel owner;
    
    public ColorActionFunction(final ColorDetailViewModel owner, final int index) {
        this.index = index;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        // Example: index 4 fails the tests for 0 to 3 and sends RetryLoadData.
        final int index = this.index;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                if (index != 6) {
                                    this.owner.handleIntent(TryExitColoring.INSTANCE);
                                }
                                else {
                                    this.owner.handleIntent(CheckFirstPlay.INSTANCE);
                                }
                            }
                            else {
                                this.owner.handleIntent(ZoomBack.INSTANCE);
                            }
                        }
                        else {
                            this.owner.handleIntent(RetryLoadData.INSTANCE);
                        }
                    }
                    else {
                        final ColorDetailViewModel viewModel = this.owner;
                        viewModel.handleIntent(new UpdateGuideState(GuideType.None));
                    }
                }
                else {
                    final ColorDetailViewModel viewModel = this.owner;
                    viewModel.handleIntent(new UpdateGuideState(GuideType.ColorFillingTips));
                }
            }
            else {
                // Index 1 fills across all palette items, so it needs the palette controller and
                // does nothing without one.
                final ColorDetailViewModel owner = this.owner;
                final ItemListState paletteController = owner.paletteController;
                if (paletteController == null) {
                    return Unit.INSTANCE;
                }
                // One entry per number, tagged with its item's group. For example, items with
                // numbers [3, 7] and [9] give three entries.
                final ArrayList allItems = new ArrayList();
                final Iterator<ListItemModel> iterator = ((Iterable<ListItemModel>)(PersistentCollection)((PersistentMap)paletteController.hintConsumed.storage).values()).iterator();
                while (iterator.hasNext()) {
                    final ListItemModel listItemModel = iterator.next();
                    final Iterator<Number> iterator2 = ((ArrayList<Number>)listItemModel.numbers).iterator();
                    while (iterator2.hasNext()) {
                        final int intValue = iterator2.next().intValue();
                        final int groupId = listItemModel.groupId;
                        final ColoredInfo info = new ColoredInfo(intValue, groupId, 0, 0);
                        allItems.add(info);
                    }
                }
                // With nothing to fill, no UI event is sent, no stats are recorded and colorCount
                // is not incremented.
                if (allItems.isEmpty()) {
                    return Unit.INSTANCE;
                }
                paletteController.setItems(allItems);
                owner.sendUiEvent(new ColorFilledList(allItems));
                ColorGameStats.recordRegionProgress(allItems.size());
                // colorCount is incremented before logging and kept on the owner, so the first
                // fill logs 1 and later fills keep counting.
                AnalyticsEvents.logRegistrationComplete(++owner.colorCount, owner.colorDetail);
                // This path passes true to onProgressChanged and the selected-group path passes
                // false.
                owner.onProgressChanged(true);
            }
        }
        else {
            // Reads the selected group from the current state flow value at call time, not from a
            // captured copy.
            final ColorDetailViewModel owner2 = this.owner;
            final ArrayList items = new ArrayList();
            final ListItemModel selectedGroup = ((ColorUiState)owner2.stateHolder.stateFlow.getValue()).selectedGroupItem;
            // A null selection leaves the list empty, so the return below fires.
            if (selectedGroup != null) {
                for (final Iterator<Number> iterator3 = ((ArrayList<Number>)selectedGroup.numbers).iterator(); iterator3.hasNext(); items.add(new ColoredInfo(iterator3.next().intValue(), selectedGroup.groupId, 0, 0))) {}
            }
            if (items.isEmpty()) {
                return Unit.INSTANCE;
            }
            final ItemListState paletteController3 = owner2.paletteController;
            // Unlike index 1, a missing palette controller here does not stop the UI event, stats
            // or analytics.
            if (paletteController3 != null) {
                paletteController3.setItems(items);
            }
            owner2.sendUiEvent(new ColorFilledList(items));
            // Only this path refreshes the palettes.
            owner2.refreshPalettes();
            ColorGameStats.recordRegionProgress(items.size());
            AnalyticsEvents.logRegistrationComplete(++owner2.colorCount, owner2.colorDetail);
            owner2.onProgressChanged(false);
        }
        return Unit.INSTANCE;
    }
}
