/*
 * Wraps one non-null a_2 id with value equality. A second constructor can take the id from
 * a_2.D0() when bit 1 of its flag is set.
 */
package picker;

import j6.a_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IdInput {
  private final a_2 id;

    public IdInput(a_2 id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public IdInput(a_2 id, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With bit 1 set, the passed id is ignored and replaced by a_2.D0(), whose result is
        // checked for null before the usual parameter check.
        if ((i & 1) != 0) {
            id = a_2.D0();
            Intrinsics.checkNotNullExpressionValue(id, "create(...)");
        }
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final a_2 getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdInput)) {
            return false;
        }
        IdInput other = (IdInput) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "Input(id=" + this.id + ')';
    }
}
