/*
 * Holds the restriction requests for a form's fields, keyed by an integer field id, together with
 * one restriction level for the form's buttons. A caller builds it once, reads single entries by
 * id and may replace the whole map later. Equality, hashing and text output depend only on the map
 * and the button level.
 */
package app.form2;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

public final class FormRestrictions {
    /**
     * Taken as the key-set view of the map given to the constructor, so it follows changes to that
     * map. It is not reassigned when setFieldRestrictions installs a different map.
     */
    private final Set< Integer > fieldNames;
    private final RestrictionLevel buttonRestrictionRequest;
    private Map< Integer, FormFieldRestrictionRequest > fieldRestrictions;

    public FormRestrictions(Map< Integer, FormFieldRestrictionRequest> fieldRestrictions, RestrictionLevel buttonRestrictionRequest) {
        Intrinsics.checkNotNullParameter( fieldRestrictions, "fieldRestrictions" );
        Intrinsics.checkNotNullParameter( buttonRestrictionRequest, "buttonRestrictionRequest" );

        this.fieldRestrictions = fieldRestrictions;
        this.buttonRestrictionRequest = buttonRestrictionRequest;
        this.fieldNames = this.fieldRestrictions.keySet();
    }

    /**
     * Each set bit in mask replaces the matching argument with a default: bit 1 gives an empty map
     * and bit 2 gives RestrictionLevel.NONE. For example, mask 3 ignores both arguments and builds
     * an empty instance at level NONE.
     */
    public FormRestrictions(Map< Integer, FormFieldRestrictionRequest> fieldRestrictions, RestrictionLevel buttonRestrictionRequest, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this( ( mask & 1 ) != 0 ? MapsKt.emptyMap() : fieldRestrictions, ( mask & 2 ) != 0 ? RestrictionLevel.NONE : buttonRestrictionRequest );
    }

    /**
     * Boxes the id and looks it up in the current map, so an id with no entry returns null.
     */
    public final FormFieldRestrictionRequest getFieldRestriction(int restriction ) {
        Map< Integer, FormFieldRestrictionRequest> restrictions = this.fieldRestrictions;
        Integer num = Integer.valueOf( restriction );

        return restrictions.get( num );
    }

    public final RestrictionLevel getButtonRestrictionRequest() {
        return this.buttonRestrictionRequest;
    }

    public final Map< Integer, FormFieldRestrictionRequest> getFieldRestrictions() {
        return this.fieldRestrictions;
    }

    public final Set< Integer> getFieldNames() {
        return this.fieldNames;
    }

    public final void setFieldRestrictions( Map< Integer, FormFieldRestrictionRequest> map ) {
        Intrinsics.checkNotNullParameter( map, "<set-?>" );
        this.fieldRestrictions = map;
    }

    @Override
    public boolean equals(Object object ) {
        if ( this == object )
            return true;

        if ( ! ( object instanceof FormRestrictions ) )
            return false;

        FormRestrictions restrictions = (FormRestrictions) object;

        if ( ! Intrinsics.areEqual( this.fieldRestrictions, restrictions.fieldRestrictions) )
            return false;

        if ( this.buttonRestrictionRequest != restrictions.buttonRestrictionRequest )
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, using the 31 multiplier. fieldNames
        // is left out because it is derived from the map.
        return this.fieldRestrictions.hashCode() * 31 + this.buttonRestrictionRequest.hashCode();
    }

    @Override
    public String toString() {
        return "FormRestrictions(fieldRestrictions=" + this.fieldRestrictions + ", buttonRestrictionRequest=" + this.buttonRestrictionRequest + ")";
    }
}
