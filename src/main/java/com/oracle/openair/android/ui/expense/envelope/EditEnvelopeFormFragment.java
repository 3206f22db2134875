/*
 * An envelope form fragment that uses BaseEnvelopeFragment's behaviour unchanged.
 */
package com.oracle.openair.android.ui.expense.envelope;

public final class EditEnvelopeFormFragment extends BaseEnvelopeFragment {
}
