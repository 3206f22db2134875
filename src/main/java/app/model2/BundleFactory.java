/*
 * Supplies a new empty Android Bundle each time it is invoked, and its one shared instance is the
 * initializer of ValueHolder's lazy bundle.
 */
package app.model2;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BundleFactory extends Lambda implements Function0 {
	public static final BundleFactory instance;

	static {
		BundleFactory bundleUtils = new BundleFactory();
		instance = bundleUtils;
	}

	BundleFactory() {
		// The zero passed to the superclass is the function's arity, because invoke takes no
		// arguments.
		super(0);
	}

	@Override
	public final Bundle invoke() {
		Bundle bundle = new Bundle();
		return bundle;
	}
}
