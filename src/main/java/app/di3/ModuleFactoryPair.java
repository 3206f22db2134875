/*
 * Pairs a module definition with an instance factory as an immutable value object. Construction
 * rejects a null for either part, so equals, hashCode and toString read both fields without null
 * checks.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleFactoryPair {
    private final ModuleDefinition module;
    private final InstanceFactory factory;

    public ModuleFactoryPair(ModuleDefinition module, InstanceFactory factory) {
        super();
        // Intrinsics.checkNotNullParameter throws on null and names the parameter before any field
        // is set.
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.module = module;
        this.factory = factory;
    }

    public final InstanceFactory getFactory() {
        return this.factory;
    }

    public final ModuleDefinition getModule() {
        return this.module;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModuleFactoryPair)) {
            return false;
        }
        ModuleFactoryPair that = (ModuleFactoryPair) other;
        if (!Intrinsics.areEqual(this.module, that.module)) {
            return false;
        }
        return Intrinsics.areEqual(this.factory, that.factory);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as module × 31 + factory, so hashes 2 and 5 give 67.
        return this.module.hashCode() * 31 + this.factory.hashCode();
    }

    @Override
    public String toString() {
        return "KoinDefinition(module=" + this.module + ", factory=" + this.factory + ")";
    }
}
