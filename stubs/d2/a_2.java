// Stands in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (Play
// services basement) under its minified name d2.a_2.
package d2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class a_2 extends AbstractSafeParcelable {
}
