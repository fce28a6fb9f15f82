package app.settings.toggle;

import app.draw.ClickableModifiers;

import app.settings.compose.SettingsLambda;

import app.settings.compose.SettingsComposables;

import app.ui.core.SwitchSupplier;

import animated.text.BackNavigationBarKt;

import app.theme.AppThemeFonts;
import app.theme.ThemeColors;
import app.theme.Dimens;

import app.ui.unit.UnitConverter;

import nodeutil.NodeUpdater;

import settingsui.SettingsPanelKt;
import settingsui.TypeDialogHostKt;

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
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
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

	/**
	 * The whole body runs only when the skip check passes; otherwise the group is skipped, and the
	 * restart lambda is registered either way.
	 */
	public static final void Content(Composer composer, int $changed) {
		ComposerImpl $composer = composer.I1iIIilLII1ii(-1479944854);
		if ($composer.Il1iIlL1L(( $changed & 1), !($changed == 0))) {
			// The slot holds Composer.Companion.i1lLLiILI until something is stored, so the
			// initializer is created on first composition and reused afterwards.
			Object initializer$iv = $composer.IiIIL11IIlL1l();
			if (initializer$iv == Composer.Companion.i1lLLiILI) {
				initializer$iv = new SettingsLambda(16);
				$composer.Il1LL1lLLIl(initializer$iv);
			}
			Function1 initializer = (Function1) initializer$iv;
			ViewModelStoreOwner owner = LocalViewModelStoreOwner.i1lLLiILI($composer);
			// This screen must be composed under a ViewModelStoreOwner, or composition throws
			// here.
			if (owner == null) {
				throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
			}
			KClass viewModelClass = Reflection.getOrCreateKotlinClass(WinterSettingsViewModel.class);
			InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
			builder.i1lLLiILI(Reflection.getOrCreateKotlinClass(WinterSettingsViewModel.class), initializer);
			// Looked up by WinterSettingsViewModel class in the owner's store, so the initializer
			// only runs when none exists yet. Extras come from the owner's defaults when it offers
			// them, otherwise they are empty.
			WinterSettingsViewModel viewModel = (WinterSettingsViewModel) ViewModelKt.i1lLLiILI(
					viewModelClass,
					owner,
					null,
					builder.i1iL1ILlll1lL(),
					owner instanceof HasDefaultViewModelProviderFactory
							? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
							: CreationExtras.Empty.i1iL1ILlll1lL,
					$composer
			);
			// Later getValue reads of this state make the version text and type dialog follow the
			// flow.
			State<SettingUiState> uiState = FlowExtKt.i1lLLiILI(viewModel.uiEventFlow, $composer, 0);

			// Both dialog flags start false and survive recomposition. showDialog feeds the third
			// panel and TypeDialogHost. showConfirmDialog feeds the version-text click and
			// ConfirmDialog.
			Object it$iv = $composer.IiIIL11IIlL1l();
			if (it$iv == Composer.Companion.i1lLLiILI) {
				it$iv = SnapshotStateKt.ILill1111LIIi(false);
				$composer.Il1LL1lLLIl(it$iv);
			}
			MutableState showDialog$delegate = (MutableState) it$iv;

			Object it$iv2 = $composer.IiIIL11IIlL1l();
			if (it$iv2 == Composer.Companion.i1lLLiILI) {
				it$iv2 = SnapshotStateKt.ILill1111LIIi(false);
				$composer.Il1LL1lLLIl(it$iv2);
			}
			MutableState showConfirmDialog$delegate = (MutableState) it$iv2;

			// Root box filling the screen with a light grey background.
			Modifier $this$paint$iv$iv = BackgroundKt.i1iL1ILlll1lL(
					SizeKt.IIILLlIi1IilI,
					/* color */ ColorKt.IlLL11iiiIlLL(0xFFF0F0F0L),
					/* shape */ RectangleShapeKt.i1lLLiILI
			);
			MeasurePolicy measurePolicy = BoxKt.IlLL11iiiIlLL(Alignment.Companion.i1lLLiILI,
					false);
			// Each node follows the same order: start, create or reuse, then set measure policy,
			// locals, key hash and modifier. Each start needs one of the end calls below.
			int compositeKeyHash = Long.hashCode($composer.iiill11iILl);

			PersistentCompositionLocalMap currentComposer = $composer.iiill11iILl();
			Modifier modifier = ComposedModifierKt.IIILLlIi1IilI($composer,
					$this$paint$iv$iv);
			Function0 factory = ComposeUiNode.Companion.i1iL1ILlll1lL;
			$composer.iILLIILii();
			// A node is created with factory only when first inserted; later passes reuse the
			// existing one.
			if ($composer.IlLliiiI) {
				$composer.IIL11iiiI1(factory);
			} else {
				$composer.iLlll1lIIL();
			}
			Updater.IlLL11iiiIlLL($composer, measurePolicy,
					ComposeUiNode.Companion.ILill1111LIIi);
			Updater.IlLL11iiiIlLL($composer, currentComposer,
					ComposeUiNode.Companion.II1IlLi1iL);
			Function2 setCompositeKeyHash = ComposeUiNode.Companion.iLIIL1IiL1i;
			Updater.i1lLLiILI($composer, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
			Updater.IIILLlIi1IilI($composer, ComposeUiNode.Companion.IIiLLLI1IIi11);
			Updater.IlLL11iiiIlLL($composer, modifier,
					ComposeUiNode.Companion.IlLL11iiiIlLL);

			// The outer column and the scrolling column share this arrangement and alignment.
			Arrangement.Vertical top = Arrangement.IIILLlIi1IilI;
			BiasAlignment.Horizontal bAlignment = Alignment.Companion.Ill1L1lILi1;
			ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.i1lLLiILI(top, bAlignment,
					$composer, 0);
			int compositeKeyHash2 = Long.hashCode($composer.iiill11iILl);

			PersistentCompositionLocalMap currentComposer2 = $composer.iiill11iILl();
			Modifier modifier2 = ComposedModifierKt.IIILLlIi1IilI($composer,
					SizeKt.IIILLlIi1IilI);
			$composer.iILLIILii();
			if ($composer.IlLliiiI) {
				$composer.IIL11iiiI1(factory);
			} else {
				$composer.iLlll1lIIL();
			}
			Updater.IlLL11iiiIlLL($composer, columnMeasurePolicy,
					ComposeUiNode.Companion.ILill1111LIIi);
			Updater.IlLL11iiiIlLL($composer, currentComposer2,
					ComposeUiNode.Companion.II1IlLi1iL);
			Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.iLIIL1IiL1i;
			NodeUpdater.applyCompositeKeyHash(compositeKeyHash2, $composer, setCompositeKeyHash2, $composer,
					ComposeUiNode.Companion.IIiLLLI1IIi11);
			Updater.IlLL11iiiIlLL($composer, modifier2,
					ComposeUiNode.Companion.IlLL11iiiIlLL);

			Object it$iv3 = $composer.IiIIL11IIlL1l();
			if (it$iv3 == Composer.Companion.i1lLLiILI) {
				it$iv3 = new SwitchSupplier(2);
				$composer.Il1LL1lLLIl(it$iv3);
			}
			// The back-bar callback is remembered once, so recomposition passes the same instance.
			BackNavigationBarKt.BackNavigationBar((Function0) it$iv3, $composer, 54);

			int controlsBoxHeight = Dimens.NONE;
			// Horizontal inset is 130 on tablets and 16 otherwise, with no vertical inset.
			// Everything below the back bar scrolls.
			Modifier verticalScroll = ScrollKt.i1iL1ILlll1lL(
					PaddingKt.iLlll1lIIL(SizeKt.IIILLlIi1IilI,
							DeviceConfig.LayoutFlags.isTablet ? UnitConverter.toPixels(130) : UnitConverter.toPixels(16),
							0.0F,
							2
					),
					ScrollKt.i1lLLiILI($composer),
					true
			);
			ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.i1lLLiILI(
					top,
					bAlignment,
					$composer,
					0
			);
			int compositeKeyHash3 = Long.hashCode($composer.iiill11iILl);

			PersistentCompositionLocalMap currentComposer3 = $composer.iiill11iILl();
			Modifier modifier3 = ComposedModifierKt.IIILLlIi1IilI($composer,
					verticalScroll);
			$composer.iILLIILii();
			if ($composer.IlLliiiI) {
				$composer.IIL11iiiI1(factory);
			} else {
				$composer.iLlll1lIIL();
			}
			Updater.IlLL11iiiIlLL($composer, columnMeasurePolicy2,
					ComposeUiNode.Companion.ILill1111LIIi);
			Updater.IlLL11iiiIlLL($composer, currentComposer3,
					ComposeUiNode.Companion.II1IlLi1iL);
			Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.iLIIL1IiL1i;
			NodeUpdater.applyCompositeKeyHash(compositeKeyHash3, $composer, setCompositeKeyHash3, $composer,
					ComposeUiNode.Companion.IIiLLLI1IIi11);
			Updater.IlLL11iiiIlLL($composer, modifier3,
					ComposeUiNode.Companion.IlLL11iiiIlLL);

			// Top gap is 28 on tablets and 12 otherwise.
			SpacerKt.i1lLLiILI($composer,
					SizeKt.iLlll1lIIL(Modifier.Companion.IiLlLiL,
							UnitConverter.toPixels(DeviceConfig.LayoutFlags.isTablet ? 28 : 12)));

			// Four panels are separated by 16 gaps. The second also reads uiState, and the third
			// also gets showDialog so it can open the type dialog.
			SettingsPanelKt.Panel(
					null,
					ComposableLambdaKt.IIILLlIi1IilI(-1907278101,
							$composer,
							new app.color.download.ScreenContentLambda(viewModel, 14)
					),
					$composer, 48
			);
			SpacerKt.i1lLLiILI($composer,
					SizeKt.iLlll1lIIL(Modifier.Companion.IiLlLiL, UnitConverter.toPixels(16)));

			SettingsPanelKt.Panel(
					null,
					ComposableLambdaKt.IIILLlIi1IilI(1528252898,
							$composer,
							new app.ui.screens2.ContentLambda(9, viewModel, uiState)
					),
					$composer, 48
			);
			SpacerKt.i1lLLiILI($composer,
					SizeKt.iLlll1lIIL(Modifier.Companion.IiLlLiL, UnitConverter.toPixels(16)));

			SettingsPanelKt.Panel(
					null,
					ComposableLambdaKt.IIILLlIi1IilI(970268835,
							$composer,
							new app.ui.screens.ScreenContentLambda(viewModel, uiState,
									showDialog$delegate, 7)
					),
					$composer, 48
			);
			SpacerKt.i1lLLiILI($composer,
					SizeKt.iLlll1lIIL(Modifier.Companion.IiLlLiL, UnitConverter.toPixels(16)));

			// A shared static lambda, so this panel captures nothing from this screen.
			SettingsPanelKt.Panel(
					null,
					WinterComposables.lambdaTwo,
					$composer, 48
			);
			// An 80 gap keeps the version text well below the last panel.
			SpacerKt.i1lLLiILI($composer,
					SizeKt.iLlll1lIIL(Modifier.Companion.IiLlLiL, UnitConverter.toPixels(80)));

			TextStyle style = new TextStyle(
					ThemeColors.colorOrange,
					UnitConverter.dpToTextUnit(15),
					FontWeight.Il1iIlL1L,
					AppThemeFonts.fontFamily($composer),
					0L, null,
					0, 0,
					0L,
					16777176
			);
			Object it$iv4 = $composer.IiIIL11IIlL1l();

			if (it$iv4 == Composer.Companion.i1lLLiILI) {
				it$iv4 = new SettingsLambda(15);
				$composer.Il1LL1lLLIl(it$iv4);
			}

			Modifier modifier4 = ColumnScopeInstance.i1lLLiILI.i1iL1ILlll1lL(
					SemanticsModifierKt.i1iL1ILlll1lL(
							Modifier.Companion.IiLlLiL,
							false,
							(Function1) it$iv4
					),
					Alignment.Companion.ilLLiIilIIl
			);
			Object it$iv5 = $composer.IiIIL11IIlL1l();
			if (it$iv5 == Composer.Companion.i1lLLiILI) {
				// This click action gets showConfirmDialog, tying the version text to
				// ConfirmDialog below.
				it$iv5 = new StateClickAction(showConfirmDialog$delegate, 7);
				$composer.Il1LL1lLLIl(it$iv5);
			}
			// Shows appVersion from the current uiState.
			TextKt.i1iL1ILlll1lL(((SettingUiState) uiState.getValue()).
					appVersion,
					ClickableModifiers.clickableDefaults(modifier4, 0L, false, (Function0) it$iv5, 14),
					0L,
					0L,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					style,
					$composer,
					0, 0, 131068
			);
			SpacerKt.i1lLLiILI($composer,
					SizeKt.iLlll1lIIL(Modifier.Companion.IiLlLiL, UnitConverter.toPixels(25)));

			// Closes the scrolling column, the outer column and the root box, innermost first. The
			// count must match the three node starts.
			$composer.IiIiiiIlLIiLl(true);
			$composer.IiIiiiIlLIiLl(true);
			$composer.IiIiiiIlLIiLl(true);

			// Both dialogs are emitted after the root box closes, so they sit outside the
			// scrolling content.
			ItemStyle shadowAreaType = ((SettingUiState) uiState.getValue()).shadowAreaType;
			boolean viewModelChanged = $composer.I1ilLlllLLLL(viewModel);
			Object it$iv8 = $composer.IiIIL11IIlL1l();
			// Rebuilt whenever the viewModel instance changes, so the selection callback never
			// holds a replaced view model.
			if (viewModelChanged || it$iv8 == Composer.Companion.i1lLLiILI) {
				it$iv8 = new ShadowAreaSelectedCallback(viewModel, 0);
				$composer.Il1LL1lLLIl(it$iv8);
			}
			TypeDialogHostKt.TypeDialogHost(shadowAreaType,
					showDialog$delegate,
					(Function1) it$iv8,
					$composer,
					48
			);

			// The ConfirmDialog callbacks capture nothing that changes, so they are created once.
			Object it$iv6 = $composer.IiIIL11IIlL1l();

			if (it$iv6 == Composer.Companion.i1lLLiILI) {
				it$iv6 = new SwitchSupplier(3);
				$composer.Il1LL1lLLIl(it$iv6);
			}

			Object it$iv7 = $composer.IiIIL11IIlL1l();
			if (it$iv7 == Composer.Companion.i1lLLiILI) {
				it$iv7 = new SwitchSupplier(4);
				$composer.Il1LL1lLLIl(it$iv7);
			}
			SettingsComposables.ConfirmDialog(
					showConfirmDialog$delegate,
					(Function0) it$iv6,
					(Function0) it$iv7,
					$composer,
					438
			);
		} else {
			$composer.Ill1L1lILi1();
		}
		// The restart lambda is stored on every pass so the runtime can rerun Content alone with
		// the same $changed.
		RecomposeScopeImpl endRestartGroup = $composer.Ii1L1li1IILi1();
		if (endRestartGroup != null) {
			endRestartGroup.IlLL11iiiIlLL = new app.settings.compose.RestartLambda(
					$changed,
					3
			);
		}
	}
}
