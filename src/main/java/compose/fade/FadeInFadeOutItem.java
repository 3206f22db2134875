/*
 * Immutable pair of a key and a three-argument transition function. Equality and hashing use both
 * fields. The key may be null, while the constructor rejects a null transition.
 */
package compose.fade;

import app.functions.ThreeArgFunction;

import kotlin.jvm.internal.Intrinsics;

final class FadeInFadeOutItem {

    private final Object key;

    private final ThreeArgFunction transition;

    public FadeInFadeOutItem(Object obj, ThreeArgFunction transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        this.key = obj;
        this.transition = transition;
    }

    public final Object getKey() {
        return this.key;
    }

    public final ThreeArgFunction getTransition() {
        return this.transition;
    }

    @Override
    public boolean equals(Object obj) {
        FadeInFadeOutItem fadeInFadeOutItem;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeInFadeOutItem) || !Intrinsics.areEqual(this.key, (fadeInFadeOutItem = (FadeInFadeOutItem) obj).key) || !Intrinsics.areEqual(this.transition, fadeInFadeOutItem.transition)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the same key field as getKey.
     */
    public final Object peekKey() {
        return this.key;
    }

    @Override
    public int hashCode() {
        Object obj = this.key;
        // A null key hashes as 0, so the result is then just the transition's hash.
        return((obj == null ? 0 : obj.hashCode()) * 31) + this.transition.hashCode();
    }

    @Override
    public String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ')';
    }
}
