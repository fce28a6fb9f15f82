/*
 * Composes the Winter settings page. It fetches a WinterSettingsViewModel from the current
 * ViewModelStoreOwner and collects its uiState flow into Compose state. It then builds a full-size
 * Box holding a Column with a back button and a vertically scrolling Column of four panels, ending
 * in a clickable app-version text. Two remembered booleans link this layout to the dialogs
 * composed after the Box closes: showDialog is shared by the third panel and TypeDialogHost, and
 * showConfirmDialog goes to the version text's click action and to ConfirmDialog.
 */
package app.settings.toggle;

import app.draw.ClickableModifiersKt;

import app.settings.compose.SettingsLambda;

import app.settings.compose.SettingsComposables;

import app.ui.core.SwitchSupplier;

import animated.text.BackNavigationBarKtKt;
import app.device.DeviceConfig;

import app.theme.AppThemeFonts;
import app.theme.ThemeColors;
import app.theme.Dimens;

import app.ui.unit.UnitConverter;

import nodeutil.NodeUpdater;

import app.ui.items.PanelLayout;
import app.ui.items.TypeSelectorKtKt;

import app.style.ItemStyle;

import uistate.StateClickAction;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Winter 设置主页
 */
public abstract class WinterSettingsScreen {

	public static final void Content(Composer composer, int $changed) {
		// Opens a restart group so this call can be skipped or re-run on its own; endRestartGroup
		// at the bottom closes it whether or not the body ran.
		Composer $composer = composer.startRestartGroup(-1479944854);
		// The body runs when the caller flags a changed input ($changed nonzero) or when the
		// composer is not skipping; otherwise the else branch keeps the previous output.
		if ($composer.shouldExecute(!($changed == 0), ( $changed & 1))) {
			// The slot holds Composer.Companion.getEmpty() until something is stored, so the
			// initializer is created on first composition and reused afterwards.
			Object initializer$iv = $composer.rememberedValue();
			if (initializer$iv == Composer.Companion.getEmpty()) {
				initializer$iv = new SettingsLambda(16);
				$composer.updateRememberedValue(initializer$iv);
			}
			Function1 initializer = (Function1) initializer$iv;
			// Without an owner there is nowhere to store the view model, so composition fails with
			// IllegalStateException.
			ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 0);
			if (owner == null) {
				throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
			}
			// The view model is looked up by class in the owner's store. The factory built from
			// the remembered initializer is used only when no WinterSettingsViewModel is stored
			// there yet, so one instance lives as long as the owner.
			KClass viewModelClass = Reflection.getOrCreateKotlinClass(WinterSettingsViewModel.class);
			InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
			builder.addInitializer(Reflection.getOrCreateKotlinClass(WinterSettingsViewModel.class), initializer);
			WinterSettingsViewModel viewModel = (WinterSettingsViewModel) ViewModelKt.viewModel(viewModelClass, owner, null, builder.build(), owner instanceof HasDefaultViewModelProviderFactory
							? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
							: CreationExtras.Empty.INSTANCE, $composer, 0, 0);
			// The default mask 7 sets the lowest three bits, so the null lifecycle owner, minimum
			// state and coroutine context all take their defaults; uiState.getValue() then gives
			// the latest SettingUiState.
			State<SettingUiState> uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, $composer, 0, 7);

			// Dialog flag, false on first composition. The same MutableState object comes back on
			// every recomposition, which is why lambdas capturing it can be remembered once.
			Object it$iv = $composer.rememberedValue();
			if (it$iv == Composer.Companion.getEmpty()) {
				it$iv = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
				$composer.updateRememberedValue(it$iv);
			}
			MutableState showDialog$delegate = (MutableState) it$iv;

			// Second flag, for the confirm dialog. rememberedValue hands out slots in call order,
			// so every remember in this body must keep its position across compositions.
			Object it$iv2 = $composer.rememberedValue();
			if (it$iv2 == Composer.Companion.getEmpty()) {
				it$iv2 = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
				$composer.updateRememberedValue(it$iv2);
			}
			MutableState showConfirmDialog$delegate = (MutableState) it$iv2;

			// The outer Box fills the screen with a light grey rectangular background.
			Modifier $this$paint$iv$iv = UnitConverter.background(
					SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
					/* color */ ColorKt.Color(0xFFF0F0F0L),
					/* shape */ RectangleShapeKt.getRectangleShape()
			);
			MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			// The long composite key hash is folded to an int with Long.hashCode before it is set
			// on the node.
			int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());

			CompositionLocalMap currentComposer = $composer.getCurrentCompositionLocalMap();
			Modifier modifier = ComposedModifierKt.materializeModifier($composer,
					$this$paint$iv$iv);
			Function0 factory = ComposeUiNode.Companion.getConstructor();
			$composer.startReusableNode();
			// On first composition the node is created from the factory; on recomposition the
			// existing node is reused, and the inline blocks that follow touch it only when
			// inserting or when a value differs.
			if ($composer.getInserting()) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			{ if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), measurePolicy)) { $composer.updateRememberedValue(measurePolicy); $composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); } };
			{ if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), currentComposer)) { $composer.updateRememberedValue(currentComposer); $composer.apply(currentComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); } };
			Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			{ if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(Integer.valueOf(compositeKeyHash)))) { $composer.updateRememberedValue(Integer.valueOf(Integer.valueOf(compositeKeyHash))); $composer.apply(Integer.valueOf(Integer.valueOf(compositeKeyHash)), setCompositeKeyHash); } };
			{ if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), modifier)) { $composer.updateRememberedValue(modifier); $composer.apply(modifier, ComposeUiNode.Companion.getSetModifier()); } };

			// Top arrangement and start alignment are reused for both Columns.
			Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
			Alignment.Horizontal bAlignment = Alignment.Companion.getStart();
			MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, bAlignment,
					$composer, 0);
			int compositeKeyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());

			CompositionLocalMap currentComposer2 = $composer.getCurrentCompositionLocalMap();
			// The inner Column fills the Box and holds the back button above the scrolling area.
			Modifier modifier2 = ComposedModifierKt.materializeModifier($composer,
					SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			{ if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), columnMeasurePolicy)) { $composer.updateRememberedValue(columnMeasurePolicy); $composer.apply(columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); } };
			{ if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), currentComposer2)) { $composer.updateRememberedValue(currentComposer2); $composer.apply(currentComposer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); } };
			Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
			NodeUpdater.applyCompositeKeyHash(compositeKeyHash2, $composer, setCompositeKeyHash2, $composer
					);
			{ if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), modifier2)) { $composer.updateRememberedValue(modifier2); $composer.apply(modifier2, ComposeUiNode.Companion.getSetModifier()); } };

			// The back action captures nothing that changes, so it is created once and never
			// replaced.
			Object it$iv3 = $composer.rememberedValue();
			if (it$iv3 == Composer.Companion.getEmpty()) {
				it$iv3 = new SwitchSupplier(2);
				$composer.updateRememberedValue(it$iv3);
			}
			BackNavigationBarKtKt.BackButton((Function0) it$iv3, $composer, 6);

			int controlsBoxHeight = Dimens.NONE;
			// The first padding value is toPixels(130) on tablets and toPixels(16) otherwise, and
			// the second is 0. The scroll state starts at 0 and is remembered, so the offset
			// survives recomposition.
			Modifier verticalScroll = ScrollKt.verticalScroll(UnitConverter.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
							DeviceConfig.LayoutFlags.isTablet() ? UnitConverter.toPixels(130) : UnitConverter.toPixels(16),
							0.0F
					), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
			MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(
					top,
					bAlignment,
					$composer,
					0
			);
			int compositeKeyHash3 = Long.hashCode($composer.getCompositeKeyHashCode());

			CompositionLocalMap currentComposer3 = $composer.getCurrentCompositionLocalMap();
			Modifier modifier3 = ComposedModifierKt.materializeModifier($composer,
					verticalScroll);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			{ if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), columnMeasurePolicy2)) { $composer.updateRememberedValue(columnMeasurePolicy2); $composer.apply(columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy()); } };
			{ if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), currentComposer3)) { $composer.updateRememberedValue(currentComposer3); $composer.apply(currentComposer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); } };
			Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
			NodeUpdater.applyCompositeKeyHash(compositeKeyHash3, $composer, setCompositeKeyHash3, $composer
					);
			{ if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), modifier3)) { $composer.updateRememberedValue(modifier3); $composer.apply(modifier3, ComposeUiNode.Companion.getSetModifier()); } };

			SpacerKt.Spacer(UnitConverter.height(Modifier.Companion,
							UnitConverter.toPixels(DeviceConfig.LayoutFlags.isTablet() ? 28 : 12)), $composer, 0);

			// The first panel's content sees only the view model; each composableLambda uses a
			// fixed key so the same lambda group is matched on recomposition.
			PanelLayout.Panel(
					null,
					ComposableLambdaKt.composableLambda($composer, -1907278101, true, new app.color.download.ScreenContentLambda(viewModel, 14)),
					$composer, 48
			);
			SpacerKt.Spacer(UnitConverter.height(Modifier.Companion, UnitConverter.toPixels(16)), $composer, 0);

			// The second panel receives both the view model and the collected uiState.
			PanelLayout.Panel(
					null,
					ComposableLambdaKt.composableLambda($composer, 1528252898, true, new app.ui.screens2.ContentLambda(9, viewModel, uiState)),
					$composer, 48
			);
			SpacerKt.Spacer(UnitConverter.height(Modifier.Companion, UnitConverter.toPixels(16)), $composer, 0);

			// The third panel is the only one given showDialog$delegate, the flag that
			// TypeDialogHost below also reads.
			PanelLayout.Panel(
					null,
					ComposableLambdaKt.composableLambda($composer, 970268835, true, new app.ui.screens.ScreenContentLambda(viewModel, uiState,
									showDialog$delegate, 7)),
					$composer, 48
			);
			SpacerKt.Spacer(UnitConverter.height(Modifier.Companion, UnitConverter.toPixels(16)), $composer, 0);

			// The fourth panel uses the shared static lambdaTwo and receives no view model or
			// state.
			PanelLayout.Panel(
					null,
					WinterComposables.lambdaTwo,
					$composer, 48
			);
			SpacerKt.Spacer(UnitConverter.height(Modifier.Companion, UnitConverter.toPixels(80)), $composer, 0);

			TextStyle style = UnitConverter.textStyle(
					ThemeColors.INSTANCE.getColorOrange(),
					UnitConverter.dpToTextUnit(15),
					FontWeight.Companion.getMedium(),
					AppThemeFonts.INSTANCE.fontFamily($composer, 0)
			);
			Object it$iv4 = $composer.rememberedValue();

			if (it$iv4 == Composer.Companion.getEmpty()) {
				it$iv4 = new SettingsLambda(15);
				$composer.updateRememberedValue(it$iv4);
			}

			// align comes from ColumnScopeInstance because the text sits in the scrolling Column,
			// where it is centred horizontally.
			Modifier modifier4 = ColumnScopeInstance.INSTANCE.align(
					SemanticsModifierKt.semantics(
							Modifier.Companion,
							false,
							(Function1) it$iv4
					),
					Alignment.Companion.getCenterHorizontally()
			);
			// The click action captures the confirm flag; remembering it once is enough because
			// the remembered MutableState object never changes.
			Object it$iv5 = $composer.rememberedValue();
			if (it$iv5 == Composer.Companion.getEmpty()) {
				it$iv5 = new StateClickAction(showConfirmDialog$delegate, 7);
				$composer.updateRememberedValue(it$iv5);
			}
			// The text shows the app version from the current uiState value and is made clickable
			// with the remembered action.
			UnitConverter.text(((SettingUiState) uiState.getValue()).
					getAppVersion(),
					ClickableModifiersKt.clickableDefaults(modifier4, 500L, true, null, null, (Function0) it$iv5),
					style,
					$composer,
					0
			);
			SpacerKt.Spacer(UnitConverter.height(Modifier.Companion, UnitConverter.toPixels(25)), $composer, 0);

			// Closes the scrolling Column, the inner Column and the Box in that order; each
			// startReusableNode needs its endNode before the dialogs are composed.
			$composer.endNode();
			$composer.endNode();
			$composer.endNode();

			// The dialog's current selection comes from uiState, so it follows the latest shadow
			// type.
			ItemStyle shadowAreaType = ((SettingUiState) uiState.getValue()).getShadowType();
			// Unlike the other remembered lambdas, this one captures viewModel, so it is rebuilt
			// when changedInstance reports a different instance; otherwise the dialog would call
			// back into the old view model.
			boolean viewModelChanged = $composer.changedInstance(viewModel);
			Object it$iv8 = $composer.rememberedValue();
			if (viewModelChanged || it$iv8 == Composer.Companion.getEmpty()) {
				it$iv8 = new SettingsActionLambda(viewModel, 0);
				$composer.updateRememberedValue(it$iv8);
			}
			// Shares showDialog$delegate with the third panel, so both act on one flag.
			TypeSelectorKtKt.TypeDialogHost(shadowAreaType,
					showDialog$delegate,
					(Function1) it$iv8,
					$composer,
					48
			);

			// Two confirm-dialog callbacks, each created once; they must keep this order relative
			// to each other and to the earlier remembers.
			Object it$iv6 = $composer.rememberedValue();

			if (it$iv6 == Composer.Companion.getEmpty()) {
				it$iv6 = new SwitchSupplier(3);
				$composer.updateRememberedValue(it$iv6);
			}

			Object it$iv7 = $composer.rememberedValue();
			if (it$iv7 == Composer.Companion.getEmpty()) {
				it$iv7 = new SwitchSupplier(4);
				$composer.updateRememberedValue(it$iv7);
			}
			// The confirm dialog is driven by the same flag that the version text's click action
			// holds.
			SettingsComposables.ConfirmDialog(
					showConfirmDialog$delegate,
					(Function0) it$iv6,
					(Function0) it$iv7,
					$composer,
					438
			);
		} else {
			// When skipped, the slot table jumps past this group and the previously emitted nodes
			// stay as they are.
			$composer.skipToGroupEnd();
		}
		// endRestartGroup returns null when there is no recompose scope to keep; otherwise the
		// scope gets a RestartLambda carrying $changed, to run when it is invalidated.
		RecomposeScopeImpl endRestartGroup = ((RecomposeScopeImpl) $composer.endRestartGroup());
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new app.settings.compose.RestartLambda(
					$changed,
					3
			));
		}
	}
}
