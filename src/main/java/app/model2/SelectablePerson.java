/*
 * Extends PersonItem with one extra boolean flag. It passes the numbers, names, optional longs and
 * text through and requires the name and both name parts to be non-null.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectablePerson extends PersonItem {
    private final boolean flag;

    public SelectablePerson(int firstNumber, int secondNumber, String name, String firstName, String secondName, boolean flag, Long firstLong, Long secondLong, String text) {
        super(firstNumber, secondNumber, name, firstName, secondName, firstLong, secondLong, text);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(secondName, "secondName");
        this.flag = flag;
    }

    public final boolean getFlag() {
        return this.flag;
    }
}
