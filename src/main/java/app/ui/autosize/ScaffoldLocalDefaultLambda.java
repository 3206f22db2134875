/*
 * Default value factory for LocalScaffoldSlot. It always returns null, so reading the slot outside
 * the bottom bar yields no FabPlacement.
 */
package app.ui.autosize;

final class ScaffoldLocalDefaultLambda extends y6.o_2 implements x6.a_2 {
    public static final ScaffoldLocalDefaultLambda INSTANCE = new ScaffoldLocalDefaultLambda();

    ScaffoldLocalDefaultLambda() {
        super(0);
    }

    @Override
    public final FabPlacement B() {
        return null;
    }
}
