/*
 * Builds the contents of a ConstraintLayout for a stepper-style picker by driving the Composer
 * directly. The body first resets the layout scope and creates references. It then emits a
 * container box that holds an indicator row and a horizontally scrolling list, followed by two
 * divider boxes, add and subtract buttons, and two arrow icons. Lambdas for pointer input,
 * constraints, list items and clicks are stored in the slot table and rebuilt only when their keys
 * change. Every start call must be matched by its end call in the same order on each pass, because
 * the Composer finds remembered values by position. Finally, the helpers hash code is compared
 * with its value from before the reset, and onAddPickerClick is scheduled as a side effect only
 * when the two differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.timepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.constraintlayout.compose.ConstrainScope
import settings.PickerSettings

/**
 * Content of the picker's ConstraintLayout: a value row with a gradient indicator and a
 * scrollable list of values, two dividers, add/subtract buttons and two arrows.
 */
@OptIn(InternalComposeApi::class)
public class ConstraintLayoutContent(
    private val isNewEntry: androidx.compose.runtime.MutableState<kotlin.Unit>,
    private val constraints: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val testTag: kotlin.Int,
    private val onAddPickerClick: () -> kotlin.Unit,
    private val startTimeText: androidx.compose.runtime.MutableState<kotlin.String>,
    private val onSelectClick: settings.PickerSettings.Stepper.Mode,
    private val timePickerState: (kotlin.Int) -> kotlin.Unit,
    private val PickerHours: androidx.compose.runtime.State<kotlin.Any?>,
    private val amLabel: kotlin.Int,
    private val timeFormatSetting: androidx.compose.ui.unit.Dp,
    private val timeZoneOption: kotlin.Boolean,
    private val timeZoneOffset: kotlin.Int,
    private val DeleteError: androidx.compose.ui.unit.Dp,
    private val timeZoneOptions: androidx.compose.foundation.lazy.LazyListState,
    private val disable: androidx.compose.foundation.gestures.FlingBehavior,
    private val PickerDate: kotlin.Int,
    private val PickerLabel: androidx.compose.runtime.State<kotlin.Int>,
    private val mode: kotlin.Int,
    private val epoch: kotlin.Int,
    private val DeleteDate: androidx.compose.ui.unit.Dp,
    private val index: interaction.ClickFeedback,
    private val onMinuteKeyboardModeChanged: androidx.compose.runtime.State<kotlin.Float>,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val restartPicker: androidx.compose.runtime.MutableState<kotlin.ranges.IntRange>
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
  // Runs one composition pass of the layout body, with changed carrying the caller's change flags.
  override fun invoke(composer: Composer, changed: Int) {
    // When the flags report nothing relevant changed and the composer allows skipping, the whole
    // group is skipped and the previous output is kept.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Trace start and the traceEventEnd call at the bottom form a pair and both run only while
      // tracing is active.
      if (isTraceInProgress()) {
        traceEventStart(
            -1488813576, changed, -1,
            "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:155)")
      }
      // Writes Unit into isNewEntry on every pass that is not skipped.
      this.isNewEntry.value = Unit
      // The hash is captured before reset so the comparison at the end can tell whether this pass
      // changed the helpers.
      val previousHelpersHashCode = this.constraints.helpersHashCode
      // Reset must come before createRefs so that references are allocated from a cleared scope on
      // every pass.
      this.constraints.reset()
      val scope = this.constraints
      // Destructuring creates exactly five references in this order, and later code depends on
      // which name holds which reference.
      val (startArrowRef, endArrowRef, pickerRef, subtractRef, addRef) = scope.createRefs()
      val buttonSize = 32.dp

      // These four values key the cached pointer handler, and a change in any one of them rebuilds
      // it.
      val pointerKeys = arrayOf<Any?>(this.startTimeText, this.onSelectClick, this.timePickerState, this.PickerHours)
      composer.startReplaceableGroup(-568225417)
      var pointerKeysChanged = false
      // Using or instead of || makes changed run for every key, which keeps the slot table aligned
      // even after an earlier key has already reported a change.
      for (i in 0 until 4) {
        pointerKeysChanged = pointerKeysChanged or composer.changed(pointerKeys[i])
      }
      var pointerBlock = composer.rememberedValue()
      // Composer.Empty marks the first composition, when nothing is stored yet, so the block is
      // always built at least once.
      if (pointerKeysChanged || pointerBlock === Composer.Empty) {
        pointerBlock = PickerPointerInput(this.onSelectClick, this.timePickerState, this.startTimeText, this.PickerHours, null)
        composer.updateRememberedValue(pointerBlock)
      }
      composer.endReplaceableGroup()
      // The cached handler is installed under the constant key Unit.
      val pointerModifier = Modifier.pointerInput(Unit, pointerBlock as suspend PointerInputScope.() -> Unit)

      composer.startReplaceableGroup(511388516)
      // Both references are checked so that a change to either one rebuilds the container
      // constraints.
      val containerKeysChanged = composer.changed(startArrowRef) or composer.changed(endArrowRef)
      var containerConstraints = composer.rememberedValue()
      if (containerKeysChanged || containerConstraints === Composer.Empty) {
        containerConstraints = ContainerConstraints(startArrowRef, endArrowRef)
        composer.updateRememberedValue(containerConstraints)
      }
      composer.endReplaceableGroup()
      // The container modifier chains the pointer handler, then the picker reference's constraints
      // with buttonSize, then a background colour from PickerColors.
      val containerModifier = u.a0_2.o(
          with(scope) { pointerModifier.constrainAs(pickerRef, containerConstraints as ConstrainScope.() -> Unit) },
          buttonSize
      ).background(PickerColors.containerColor(composer, 0))

      // Container box
      composer.startReplaceableGroup(733328855)
      // Top-start alignment is used without propagating minimum constraints to the children.
      val boxMeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
      composer.startReplaceableGroup(-1323940314)
      // Density, layout direction and view configuration are read here and pushed onto the node
      // below.
      val boxDensity = composer.consume(LocalDensity)
      val boxLayoutDirection = composer.consume(LocalLayoutDirection)
      val boxViewConfiguration = composer.consume(LocalViewConfiguration)
      val boxNodeFactory = ComposeUiNode.Constructor
      val boxContent = materializerOf(containerModifier)
      // Emitting a layout node needs an Applier, and any other applier is rejected before a node
      // is created.
      if (composer.applier !is Applier<*>) {
        invalidApplier()
      }
      composer.startReusableNode()
      // During insertion a new node is created, while on recomposition the existing node at this
      // position is reused.
      if (composer.inserting) {
        composer.createNode(boxNodeFactory)
      } else {
        composer.useNode()
      }
      // The four setters run with reuse disabled and are followed by enableReusing, so both calls
      // must stay around them.
      composer.disableReusing()
      val boxUpdater = Updater<ComposeUiNode>(composer)
      boxUpdater.set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
      boxUpdater.set(boxDensity, ComposeUiNode.SetDensity)
      boxUpdater.set(boxLayoutDirection, ComposeUiNode.SetLayoutDirection)
      boxUpdater.set(boxViewConfiguration, ComposeUiNode.SetViewConfiguration)
      composer.enableReusing()
      // The materialized modifier is applied to the node just configured.
      boxContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
      composer.startReplaceableGroup(2058660585)

      // timeFormatSetting is passed both here and for the list below, and half of it also caps the
      // indicator height.
      val rowModifier = u.a0_2.u(u.a0_2.j(Modifier, 0.0f, 1, null), this.timeFormatSetting)
      val layerKey: Any? = this.timeZoneOption
      composer.startReplaceableGroup(1157296644)
      // The layer block depends only on timeZoneOption, so it is rebuilt just when that flag
      // changes.
      val layerChanged = composer.changed(layerKey)
      var layerBlock = composer.rememberedValue()
      if (layerChanged || layerBlock === Composer.Empty) {
        layerBlock = IndicatorLayer(this.timeZoneOption)
        composer.updateRememberedValue(layerBlock)
      }
      composer.endReplaceableGroup()
      val layeredRowModifier = rowModifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)

      // Indicator row
      composer.startReplaceableGroup(693286680)
      // The row arranges its children from the start and aligns them to the top.
      val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
      composer.startReplaceableGroup(-1323940314)
      val rowDensity = composer.consume(LocalDensity)
      val rowLayoutDirection = composer.consume(LocalLayoutDirection)
      val rowViewConfiguration = composer.consume(LocalViewConfiguration)
      val rowNodeFactory = ComposeUiNode.Constructor
      val rowContent = materializerOf(layeredRowModifier)
      if (composer.applier !is Applier<*>) {
        invalidApplier()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(rowNodeFactory)
      } else {
        composer.useNode()
      }
      composer.disableReusing()
      val rowUpdater = Updater<ComposeUiNode>(composer)
      rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
      rowUpdater.set(rowDensity, ComposeUiNode.SetDensity)
      rowUpdater.set(rowLayoutDirection, ComposeUiNode.SetLayoutDirection)
      rowUpdater.set(rowViewConfiguration, ComposeUiNode.SetViewConfiguration)
      composer.enableReusing()
      rowContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
      composer.startReplaceableGroup(2058660585)

      // Integer division truncates the result, so an epoch of 10 with a step of 3 gives 3.
      val stepCount = this.epoch / readStep(this.PickerLabel)
      // The indicator grows with the step count but never beyond half the row height.
      val indicatorHeight = if (this.onSelectClick == PickerSettings.Stepper.Mode.Default) {
        // In Default mode the indicator has no height at all, whatever the step count is.
        0.dp
      } else {
        // With DeleteDate 6dp and 3 steps this gives 18dp, under half of a 48dp row (24dp); with 5
        // steps it would be 30dp, so it is capped at 24dp.
        min(this.DeleteDate * stepCount, this.timeFormatSetting / 2)
      }
      val barHeight = 4.dp
      // The result is also flat outside Default mode whenever stepCount or DeleteDate is zero.
      val isFlat = indicatorHeight == 0.dp
      // The spacer receives half the row value minus half the bar, so a 48dp row gives 24 − 2 =
      // 22dp.
      Spacer(u.a0_2.u(Modifier, (this.timeFormatSetting / 2f) - (barHeight / 2f)), composer, 0)
      // The colours depend on the mode, on flatness and on timeZoneOption, and the last argument
      // is built from two bit fields of timeZoneOffset.
      val colors = indicatorColors(
          this.onSelectClick, isFlat, this.timeZoneOption, composer,
          (this.timeZoneOffset shr 24 and 0xe) or (this.timeZoneOffset shr 15 and 0x380))
      // The gradient length grows with stepCount times the item width read from state, so 3 steps
      // of 40 give 120.
      val gradientEnd = stepCount * readItemWidth(this.onMinuteKeyboardModeChanged)
      // The row value is converted to whole pixels with the current density so it can bound the
      // gradient.
      val rowHeightPx = composer.consume(LocalDensity).run { timeFormatSetting.roundToPx() }
      // The gradient end is clamped to the row's pixel height, so 120 within a 144px row stays 120
      // while 200 becomes 144; the box gets indicatorHeight plus the 4dp bar.
      Box(
          u.a0_2.u(
              u.a0_2.j(
                  Modifier.background(
                      Z.v_2.a_2.b(Z.v_2.b, colors, 0.0f, kotlin.math.min(gradientEnd, rowHeightPx.toFloat()), 0, 10, null),
                      A.g_2.c(barHeight)
                  ),
                  0.0f, 1, null
              ),
              indicatorHeight + barHeight
          ),
          composer, 0
      )
      // Closes the row's inner group, node and outer groups in the reverse order they were opened.
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()

      val listModifier = u.a0_2.u(u.a0_2.j(Modifier, 0.0f, 1, null), this.timeFormatSetting)
      val listAlignment = Alignment.CenterVertically
      // Scrolling is disabled only in ReadOnly mode.
      val scrollEnabled = this.onSelectClick != PickerSettings.Stepper.Mode.ReadOnly
      // DeleteError pads the list horizontally on both sides.
      val contentPadding = PaddingValues(horizontal = this.DeleteError)
      // timeZoneOffset is passed to PickerItems but is not one of these keys, so changing it alone
      // keeps the cached item block.
      val itemKeys = arrayOf<Any?>(
          this.PickerDate, this.PickerLabel, this.mode, this.timeZoneOption, this.amLabel,
          this.epoch, this.onSelectClick, this.DeleteDate, this.index)
      composer.startReplaceableGroup(-568225417)
      var itemKeysChanged = false
      // The loop bound must match the nine entries of itemKeys.
      for (i in 0 until 9) {
        itemKeysChanged = itemKeysChanged or composer.changed(itemKeys[i])
      }
      var itemsBlock = composer.rememberedValue()
      if (itemKeysChanged || itemsBlock === Composer.Empty) {
        itemsBlock = PickerItems(
            this.PickerDate, this.PickerLabel, this.mode, this.timeZoneOption, this.amLabel,
            this.epoch, this.onSelectClick, this.DeleteDate, this.index, this.timeZoneOffset)
        composer.updateRememberedValue(itemsBlock)
      }
      composer.endReplaceableGroup()
      // The list shares timeZoneOptions as its scroll state with the step handlers below, which
      // take the same state.
      LazyRow(
          listModifier, this.timeZoneOptions, contentPadding, false, null, listAlignment,
          this.disable, scrollEnabled, itemsBlock as LazyListScope.() -> Unit, composer, 196608, 24)
      // Closes the container box opened before the indicator row, leaving the groups balanced.
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()

      // Dividers next to the add and subtract buttons
      val addDividerRef = scope.createRef()
      composer.startReplaceableGroup(511388516)
      // The divider constraints are keyed on the button size and the add reference they are placed
      // against.
      val addDividerChanged = composer.changed(buttonSize) or composer.changed(addRef)
      var addDividerConstraints = composer.rememberedValue()
      if (addDividerChanged || addDividerConstraints === Composer.Empty) {
        addDividerConstraints = AddDividerConstraints(buttonSize, addRef)
        composer.updateRememberedValue(addDividerConstraints)
      }
      composer.endReplaceableGroup()
      // The add divider is drawn as a box filled with a colour resource.
      Box(
          with(scope) { Modifier.constrainAs(addDividerRef, addDividerConstraints as ConstrainScope.() -> Unit) }
              .background(colorResource(2131100358, composer, 6)),
          composer, 0
      )
      // The subtract divider mirrors the add divider but is placed against subtractRef.
      val subtractDividerRef = scope.createRef()
      composer.startReplaceableGroup(511388516)
      val subtractDividerChanged = composer.changed(buttonSize) or composer.changed(subtractRef)
      var subtractDividerConstraints = composer.rememberedValue()
      if (subtractDividerChanged || subtractDividerConstraints === Composer.Empty) {
        subtractDividerConstraints = SubtractDividerConstraints(buttonSize, subtractRef)
        composer.updateRememberedValue(subtractDividerConstraints)
      }
      composer.endReplaceableGroup()
      Box(
          with(scope) { Modifier.constrainAs(subtractDividerRef, subtractDividerConstraints as ConstrainScope.() -> Unit) }
              .background(colorResource(2131100358, composer, 6)),
          composer, 0
      )

      // StepBy is built anew on every pass, and both click caches are keyed on it, so whether they
      // are reused depends on how StepBy instances compare.
      val stepBy = StepBy(
          this.index, this.coroutineScope, this.timePickerState, this.PickerHours,
          this.restartPicker, this.mode, this.timeZoneOptions, this.PickerLabel)

      // Add button
      val addTagged = Modifier.testTag("add_time")
      // Add button constraints depend only on buttonSize.
      composer.startReplaceableGroup(1157296644)
      val addConstraintsChanged = composer.changed(buttonSize)
      var addConstraints = composer.rememberedValue()
      if (addConstraintsChanged || addConstraints === Composer.Empty) {
        addConstraints = AddButtonConstraints(buttonSize)
        composer.updateRememberedValue(addConstraints)
      }
      composer.endReplaceableGroup()
      val addModifier = with(scope) { addTagged.constrainAs(addRef, addConstraints as ConstrainScope.() -> Unit) }
      val readOnlyMode = PickerSettings.Stepper.Mode.ReadOnly
      // Add is enabled unless the mode is read-only or amLabel already equals the range's upper
      // bound, so with 0..23 and amLabel 23 it is off.
      val addEnabled = this.onSelectClick != readOnlyMode && this.amLabel != readRange(this.restartPicker).last
      composer.startReplaceableGroup(1157296644)
      val addClickChanged = composer.changed(stepBy)
      var addClick = composer.rememberedValue()
      if (addClickChanged || addClick === Composer.Empty) {
        addClick = AddClick(stepBy)
        composer.updateRememberedValue(addClick)
      }
      composer.endReplaceableGroup()
      // The hold handler is created fresh on every pass rather than cached.
      StepButton(
          addModifier, addEnabled, addClick as () -> Unit,
          AddHold(this.coroutineScope, this.amLabel, this.index, this.mode, this.timeZoneOptions, this.restartPicker, this.PickerLabel),
          composer, 0)

      // Subtract button
      val subtractTagged = Modifier.testTag("subtract_time")
      composer.startReplaceableGroup(1157296644)
      val subtractConstraintsChanged = composer.changed(buttonSize)
      var subtractConstraints = composer.rememberedValue()
      if (subtractConstraintsChanged || subtractConstraints === Composer.Empty) {
        subtractConstraints = SubtractButtonConstraints(buttonSize)
        composer.updateRememberedValue(subtractConstraints)
      }
      composer.endReplaceableGroup()
      // The subtract button uses the same StepButton as add, rotated 180 degrees to face the other
      // way.
      val subtractModifier = with(scope) {
        subtractTagged.constrainAs(subtractRef, subtractConstraints as ConstrainScope.() -> Unit)
      }.rotate(180.0f)
      // Subtract is disabled when amLabel equals the range's lower bound, so with 0..23 and
      // amLabel 0 it is off.
      val subtractEnabled = this.onSelectClick != readOnlyMode && this.amLabel != readRange(this.restartPicker).first
      composer.startReplaceableGroup(1157296644)
      val subtractClickChanged = composer.changed(stepBy)
      var subtractClick = composer.rememberedValue()
      if (subtractClickChanged || subtractClick === Composer.Empty) {
        subtractClick = SubtractClick(stepBy)
        composer.updateRememberedValue(subtractClick)
      }
      composer.endReplaceableGroup()
      StepButton(
          subtractModifier, subtractEnabled, subtractClick as () -> Unit,
          SubtractHold(this.coroutineScope, this.amLabel, this.index, this.mode, this.timeZoneOptions, this.restartPicker, this.PickerLabel),
          composer, 0)

      // Arrows
      val arrowColor = PickerColors.contentColor(this.onSelectClick != readOnlyMode, composer, 0)
      // Both arrows share one colour, which reflects whether the picker is outside ReadOnly mode.
      ArrowIcon(with(scope) { Modifier.constrainAs(startArrowRef, StartArrowConstraints) }, arrowColor, composer, 0, 0)
      // The end arrow is the start arrow's icon turned 180 degrees.
      ArrowIcon(
          with(scope) { Modifier.constrainAs(endArrowRef, EndArrowConstraints) }.rotate(180.0f),
          arrowColor, composer, 0, 0)

      // onAddPickerClick is scheduled to run after this composition is applied, and only when the
      // helpers hash changed during this pass.
      if (this.constraints.helpersHashCode != previousHelpersHashCode) {
        SideEffect(this.onAddPickerClick, composer, 0)
      }
      // Ends the trace event started at the top of this pass.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
