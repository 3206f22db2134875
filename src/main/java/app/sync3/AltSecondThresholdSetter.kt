/*
 * Sets the shared flag once a value below the threshold arrives; it never clears it.
 */
package app.sync3

import kotlin.jvm.internal.Ref

private class AltSecondThresholdSetter(
  private val threshold: Ref.IntRef,
  private val flagRef: Ref.BooleanRef,
) {
  fun applyThreshold(i: Int): Unit = run {
    if (i < threshold.element) {
      flagRef.element = true
    }
  }
}
