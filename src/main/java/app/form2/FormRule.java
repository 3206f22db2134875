/*
 * Evaluates one conditional rule for a form field and turns the outcome into a restriction for
 * that field. evaluate runs each RuleCondition against the entity and the local field values and
 * combines the results using matchAll and each condition's required flag. It yields true, false,
 * or null when a condition cannot be decided. whenTrue and whenFalse then map the rule's action to
 * a FormFieldRestrictionRequest, a RestrictionLevel or null. RuleCondition resolves its field
 * reference through a FieldParser, converts the condition text to the same kind of value as the
 * field and compares the two with its operator.
 */
package app.form2;

import app.forms.FilterOperator;
import app.forms.ModeCode;
import app.forms.RuleAction;

import app.timesheet.FormFieldDefinition;

import app.core.FieldParser;
import app.core.FieldSpec;

import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import app.model2.SelectableValue;

import com.oracle.openair.mobile.EntityType;

import app.util.StringUtilsKt;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.di.ComponentRegistry;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class FormRule extends ConditionalFieldRestriction {
    /**
     * Public and not set by the constructor. getFieldResolverUseCase throws while it is still
     * null, which matters for the limit action in whenTrue.
     */
    public FieldParser fieldResolverUseCase;

    private EntityType entityType;
    private RuleAction action;
    private List< FormRule.RuleCondition > conditions;
    /**
     * Used only by the limit action. In each entry, the text after the colon is resolved as a
     * field reference and the text before it is parsed as a quoted list of values.
     */
    private List< String > limitValues;
    /**
     * When true, every condition must hold. When false, one true condition is enough unless a
     * required condition fails.
     */
    private boolean matchAll;

    /**
     * Every argument except matchAll must be non-null. Both lists are stored by reference, as
     * given.
     */
    public FormRule( FormFieldDefinition targetField, EntityType entityType, RuleAction action, boolean matchAll, List< FormRule.RuleCondition > conditions, List< String > limitValues ) {
        super(targetField );
        ComponentRegistry registry;

        Intrinsics.checkNotNullParameter(targetField, "targetField" );
        Intrinsics.checkNotNullParameter(entityType, "entityType" );
        Intrinsics.checkNotNullParameter(action, "action" );
        Intrinsics.checkNotNullParameter(conditions, "conditions" );
        Intrinsics.checkNotNullParameter(limitValues, "limitValues" );

        this.entityType = entityType;
        this.action = action;
        this.matchAll = matchAll;
        this.conditions = conditions;
        this.limitValues = limitValues;

        ComponentRegistry.ComponentRegistryCompanion companion = ComponentRegistry.companion;

        // Registration happens only when the registry has an instance, so a rule built without one
        // is not registered.
        if ( ( registry = companion.getInstance() ) != null )
            registry.register( this );
    }

    private void logRuleEvaluation(Boolean result, String fieldName, boolean matchAll, int size ) {
        // evaluate passes the condition's field reference as fieldName, and the message prints it
        // after "targetField =".
        String resultStr = result != null ? ( result.booleanValue() ? "APPLIED" : "NOT APPLIED" ) : "SKIPPED";

        Logger.instance.log( Logger.LogCategory.RuleEvaluation, resultStr + ", targetField = " + fieldName + ", matchAll = " + matchAll + ", conditions.count = " + size );
    }

    /**
     * Determines the restriction to apply when the rule condition evaluates <b>false</b>.
     *
     * @return a {@link Restriction} to apply to the target field when the rule is false,
     * or null if there is none.
     */
    @Override
    public FieldRestriction whenFalse() {
        // Only the show action has a false-case restriction. It builds the same request that hide
        // builds in whenTrue, so a show rule that does not hold hides its field.
        switch ( this.action ) {
            case show:
                return new FormFieldRestrictionRequest(null, null, false, Boolean.TRUE, null, null, null, null, null, null, null, false, false, null, 16375, null );
            default:
                return null;
        }
    }

    /**
     * Determines the restriction to apply when the rule condition evaluates <b>true</b>.
     *
     * @return a {@link Restriction} to apply to the target field when the rule is true,
     * or null if there is none.
     */
    @Override
    public FieldRestriction whenTrue() {
        switch ( this.action ) {
            case hide:
                return new FormFieldRestrictionRequest(null, null, false, Boolean.TRUE, null, null, null, null, null, null, null, false, false, null, 16375, null );
            case required:
                // required, readOnly and readOnlyRequired set the first argument, the second
                // argument, or both of them to TRUE, each paired with its own final integer
                // argument.
                return new FormFieldRestrictionRequest(Boolean.TRUE, null, false, null, null, null, null, null, null, null, null, false, false, null, 16382, null);
            case readOnly:
                return new FormFieldRestrictionRequest(null, Boolean.TRUE, false, null, null, null, null, null, null, null, null, false, false, null, 16381, null);
            case readOnlyRequired:
                return new FormFieldRestrictionRequest(Boolean.TRUE, Boolean.TRUE, false, null, null, null, null, null, null, null, null, false, false, null, 16380, null);
            case hideClear:
                // Differs from the hide request only in passing an empty string as the fifth
                // argument.
                return new FormFieldRestrictionRequest(null, null, false, Boolean.TRUE, "", null, null, null, null, null, null, false, false, null, 16359, null);
            case hideButtons:
                // This action returns a RestrictionLevel rather than a field request, so the
                // returned FieldRestriction may be either kind.
                return RestrictionLevel.HIDE;
            case limit: {
                // Pick the limit value whose field reference resolves to the target field
                String match = null;
                // The first entry whose reference resolves to the target field's id wins. For
                // example, with entries resolving to ids 7 and 12 and a target id of 12, the
                // second entry is chosen and any later entries are not checked. An entry whose
                // reference resolves to a null id is skipped.
                Iterator< String > item = limitValues.iterator();

                while ( item.hasNext() ) {
                    String fieldName = item.next();
                    Integer fieldId = getFieldResolverUseCase().findFieldId( StringUtilsKt.substringAfterColon( fieldName ), entityType );
                    int fieldId2 = getTargetField().getId();
                    if ( fieldId != null && fieldId.intValue() == fieldId2 ) {
                        match = fieldName;
                        break;
                    }
                }

                // Only the text before the colon of the chosen entry becomes the value list passed
                // in the tenth argument.
                return new FormFieldRestrictionRequest(null, null, false, null, null, null, null, null, null, StringUtilsKt.parseQuotedList( StringUtilsKt.substringBeforeColon( match ) ), null, false, false, null, 15855, null );
            }
            default:
                return null;
        }
    }

    @Override
    public Boolean evaluate(PropertiesHolder entity, EntityType entityType, List localFields, FieldParser fieldResolverUseCase) {
        Intrinsics.checkNotNullParameter(entity, "entity" );
        Intrinsics.checkNotNullParameter(entityType, "entityType" );
        Intrinsics.checkNotNullParameter(localFields, "localFields" );
        Intrinsics.checkNotNullParameter(fieldResolverUseCase, "fieldResolverUseCase" );

        // filterLocalFields is an overridable hook, and this class returns the list unchanged.
        List< FormFieldState > fields = filterLocalFields( entity, localFields );
        Iterator< FormRule.RuleCondition > iterator = this.conditions.iterator();
        boolean matched = false;

        while ( iterator.hasNext() ) {
            FormRule.RuleCondition condition = iterator.next();
            Boolean result = condition.evaluate( entity, entityType, fields, fieldResolverUseCase );

            // An undecidable condition makes the whole rule undecided at once, without logging and
            // without evaluating the remaining conditions.
            if ( result == null )
                return null;

            // A false condition is skipped unless all must match or the condition is required
            if ( result || ( ! this.matchAll && ! condition.isRequired() ) ) {
                // A tolerated false leaves matched as it was, so the log line shows the result so
                // far. For example, with matchAll false and no required conditions, results false
                // then true give true. With results true then a required false, the rule gives
                // false at the second condition.
                if ( result )
                    matched = true;

                logRuleEvaluation( matched, condition.getConditionFieldReference(), this.matchAll, this.conditions.size() );
                continue;
            }

            logRuleEvaluation( Boolean.FALSE, condition.getConditionFieldReference(), this.matchAll, this.conditions.size() );
            // The first decisive false stops the loop, so later conditions are never evaluated.
            return false;
        }

        // matched is true only if some condition returned true, so an empty condition list gives
        // false. With matchAll true, reaching this line means every condition held.
        return matched;
    }

    public final FieldParser getFieldResolverUseCase() {
        FieldParser parser = this.fieldResolverUseCase;
        if ( parser != null ) {
            return parser;
        } else {
            // This intrinsic throws, so the return below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException( "fieldResolverUseCase" );
            return null;
        }
    }

    protected List< FormFieldState > filterLocalFields(PropertiesHolder entity, List< ? extends FormFieldState > localFields) {
        Intrinsics.checkNotNullParameter(entity, "entity" );
        Intrinsics.checkNotNullParameter(localFields, "localFields" );
        // The unchecked cast only narrows the wildcard type, and the same list object is returned.
        return (List< FormFieldState >) localFields;
    }

    /**
     * Represents a single rule condition used in form field evaluation.
     * <p>
     * Each condition contains:
     * <ul>
     *   <li>A logical operator to apply (e.g., equality, contains, is true, etc.)</li>
     *   <li>A reference to the field whose value will be evaluated</li>
     *   <li>An optional comparison value</li>
     *   <li>Flag indicating if the condition is required for rule validation</li>
     *   <li>The condition type</li>
     * </ul>
     */
    public static final class RuleCondition {
        /**
         * Several branches of evaluateOperator switch on this operator's ordinal rather than its
         * constant, so reordering FilterOperator changes which comparison runs.
         */
        private final FilterOperator ruleCondition;
        private final String conditionFieldReference;
        private final String conditionValue; // Nullable.
        private final boolean required; // Whether this is a required condition.
        /**
         * ModeCode.R turns conditionValue into a second field reference, and ModeCode.P changes
         * how integer fields are compared. Other types take the default paths.
         */
        private final ModeCode conditionType;

        public RuleCondition( FilterOperator ruleCondition,
                              String conditionFieldReference,
                              String conditionValue,
                              boolean isRequired,
                              ModeCode conditionType ) {

            Intrinsics.checkNotNullParameter( ruleCondition, "ruleCondition" );
            Intrinsics.checkNotNullParameter( conditionFieldReference, "conditionFieldReference" );
            Intrinsics.checkNotNullParameter( conditionType, "conditionType" );

            this.ruleCondition = ruleCondition;
            this.conditionFieldReference = conditionFieldReference;
            this.conditionValue = conditionValue;
            this.required = isRequired;
            this.conditionType = conditionType;
        }

        /**
         * Converts the condition text into the same variant as the field's value, so
         * evaluateOperator compares like with like. Unparseable numbers become 0 or 0.0. A bad
         * date or a non-numeric pair part throws inside the try and yields null. Any field type
         * not listed, including null, also yields null.
         */
        private final SelectableValue convertValue(String fieldValue, SelectableValue fieldType ) {
            try {
                if ( fieldType instanceof SelectableValue.DecimalValue ) {
                    Double parsed = StringsKt.toDoubleOrNull( fieldValue );
                    return new SelectableValue.DecimalValue(parsed != null ? parsed.doubleValue() : 0.0d);
                } else if ( fieldType instanceof SelectableValue.IntValue ) {
                    Integer parsed = StringsKt.toIntOrNull( fieldValue );
                    return new SelectableValue.IntValue(parsed != null ? parsed.intValue() : 0);
                }

                if ( fieldType instanceof SelectableValue.StringValue )
                    return new SelectableValue.StringValue( fieldValue );

                if ( fieldType instanceof SelectableValue.BoolValue )
                    return new SelectableValue.BoolValue( StringUtilsKt.isTruthy( fieldValue ) );

                if ( fieldType instanceof SelectableValue.DateValue ) {
                    SimpleDateFormat formatter = createDateFormat();
                    Date date = formatter.parse( fieldValue );
                    return new SelectableValue.DateValue(date);
                }

                if ( fieldType instanceof SelectableValue.IntPairValue ) {
                    // For example, "3:5" gives the pair (3, 5), "3" or "1:2:3" gives (0, 0), and
                    // "a:b" fails to parse and returns null.
                    List<String> split = StringsKt.split(fieldValue, new String[]{":"}, false, 0);

                    if ( split.size() == 2 ) {
                        return new SelectableValue.IntPairValue(
                            Integer.valueOf( Integer.parseInt( split.get( 0 ) ) ),
                            Integer.valueOf( Integer.parseInt( split.get( 1 ) ) )
                        );
                    } else {
                        return new SelectableValue.IntPairValue(
                            Integer.valueOf( 0 ),
                            Integer.valueOf( 0 )
                        );
                    }
                }
            } catch ( Exception ignored ) {}

            return null;
        }

        /**
         * Dispatches on the variant of the field value. A condition value of a different variant,
         * or an operator not handled for that variant, leaves the result null, which the rule
         * treats as undecided. evaluate passes the resolved field's isRequired() flag as
         * allowEmpty.
         */
        private final Boolean evaluateOperator(SelectableValue fieldValue, SelectableValue conditionValue, ModeCode conditionType, boolean allowEmpty ) {
            Boolean result = null;

            if ( fieldValue instanceof SelectableValue.StringValue ) {
                String value = ( (SelectableValue.StringValue) fieldValue ).getValue();
                SelectableValue.StringValue conditionStringValue = null;

                if ( conditionValue instanceof SelectableValue.StringValue )
                    conditionStringValue = (SelectableValue.StringValue) conditionValue;

                String conditionStrValue = conditionStringValue != null ? conditionStringValue.getValue() : null;

                switch ( this.ruleCondition ) {
                    case equal:
                        // String comparisons ignore case. With a null condition string, equal is
                        // true only when the field string is also null.
                        result = StringsKt.equals( value, conditionStrValue, true );
                        break;
                    case notEqual:
                        result = ! StringsKt.equals( value, conditionStrValue, true );
                        break;
                    case contains:
                        result = value != null && conditionStrValue != null && StringsKt.contains( value, conditionStrValue, true );
                        break;
                    case notContains:
                        result = value == null || conditionStrValue == null || ! StringsKt.contains( value, conditionStrValue, true );
                        break;
                    case beginsWith:
                        result = value != null && conditionStrValue != null && StringsKt.startsWith( value, conditionStrValue, true );
                        break;
                    case endsWith:
                        result = value != null && conditionStrValue != null && StringsKt.endsWith( value, conditionStrValue, true );
                        break;
                    case isBlank:
                        // When allowEmpty is true, isBlank is always false and isNotBlank is
                        // always true, whatever the field holds.
                        result = SelectableValue.isEmpty$default( fieldValue, false, 1, null ) && ! allowEmpty;
                        break;
                    case isNotBlank:
                        result = ! SelectableValue.isEmpty$default( fieldValue, false, 1, null ) || allowEmpty;
                        break;
                    default:
                        break;
                }

                return result;
            }

            // Both values must be dates. A condition date that failed to parse arrives as null, so
            // this block is skipped and the method ends with null.
            if ( fieldValue instanceof SelectableValue.DateValue && ( conditionValue instanceof SelectableValue.DateValue ) ) {
                Date date = ( (SelectableValue.DateValue) fieldValue ).getValue();
                Date date2 = ( (SelectableValue.DateValue) conditionValue ).getValue();

                // Comparison operators are matched by ordinal
                switch ( this.ruleCondition.ordinal() ) {
                    case 1:
                        // Equality compares the two DateValue wrappers themselves and relies on
                        // their equals. Ordinals 11 to 14 give strictly greater, greater or equal,
                        // less, and less or equal.
                        result = Intrinsics.areEqual( fieldValue, conditionValue );
                        break;
                    case 2:
                        result = ! Intrinsics.areEqual( fieldValue, conditionValue );
                        break;
                    case 11:
                        // A null field date or a null condition date leaves the result null.
                        if ( date != null && date2 != null )
                            result = date.compareTo( date2 ) > 0;
                        break;
                    case 12:
                        if ( date != null && date2 != null )
                            result = date.compareTo( date2 ) >= 0;
                        break;
                    case 13:
                        if ( date != null && date2 != null )
                            result = date.compareTo( date2 ) < 0;
                        break;
                    case 14:
                        if ( date != null && date2 != null )
                            result = date.compareTo( date2 ) <= 0;
                        break;
                    default:
                        break;
                }

                return result;
            }

            // Both values must be decimals. Here the ordered comparisons give false rather than
            // null when either number is null.
            if ( fieldValue instanceof SelectableValue.DecimalValue && conditionValue instanceof SelectableValue.DecimalValue ) {
                Double fieldDecimal = ( (SelectableValue.DecimalValue) fieldValue ).getValue();
                Double conditionDecimal = ( (SelectableValue.DecimalValue) conditionValue ).getValue();

                // Comparison operators are matched by ordinal
                switch ( this.ruleCondition.ordinal() ) {
                    case 1:
                        result = Intrinsics.areEqual( fieldValue, conditionValue );
                        break;
                    case 2:
                        result = ! Intrinsics.areEqual( fieldValue, conditionValue );
                        break;
                    case 11:
                        result = fieldDecimal != null && conditionDecimal != null && fieldDecimal.doubleValue() > conditionDecimal.doubleValue();
                        break;
                    case 12:
                        result = fieldDecimal != null && conditionDecimal != null && fieldDecimal.doubleValue() >= conditionDecimal.doubleValue();
                        break;
                    case 13:
                        result = fieldDecimal != null && conditionDecimal != null && fieldDecimal.doubleValue() < conditionDecimal.doubleValue();
                        break;
                    case 14:
                        result = fieldDecimal != null && conditionDecimal != null && fieldDecimal.doubleValue() <= conditionDecimal.doubleValue();
                        break;
                    default:
                        break;
                }

                return result;
            }

            if ( fieldValue instanceof SelectableValue.IntValue ) {
                Integer fieldInt = ( (SelectableValue.IntValue) fieldValue ).getValue();
                // An integer field accepts a condition of another variant. In that case
                // conditionInt is null and every ordered comparison is false.
                Integer conditionInt = ( conditionValue instanceof SelectableValue.IntValue )
                        ? ( (SelectableValue.IntValue) conditionValue ).getValue()
                        : null;

                // Under ModeCode.P only equality, inequality and the blank checks apply.
                // allowEmpty forces equal to false and notEqual to true.
                if ( conditionType == ModeCode.P ) {
                    switch ( this.ruleCondition ) {
                        case equal:
                            result = Intrinsics.areEqual( fieldValue, conditionValue ) && ! allowEmpty;
                            break;
                        case notEqual:
                            result = ! Intrinsics.areEqual( fieldValue, conditionValue ) || allowEmpty;
                            break;
                        case isBlank:
                            result = fieldValue.isEmpty( false );
                            break;
                        case isNotBlank:
                            result = ! fieldValue.isEmpty( false );
                            break;
                        default:
                            break;
                    }
                } else {
                    // Comparison operators are matched by ordinal
                    switch ( this.ruleCondition.ordinal() ) {
                        case 1:
                            result = Intrinsics.areEqual( fieldValue, conditionValue );
                            break;
                        case 2:
                            result = ! Intrinsics.areEqual( fieldValue, conditionValue );
                            break;
                        case 11:
                            result = fieldInt != null && conditionInt != null && fieldInt.intValue() > conditionInt.intValue();
                            break;
                        case 12:
                            result = fieldInt != null && conditionInt != null && fieldInt.intValue() >= conditionInt.intValue();
                            break;
                        case 13:
                            result = fieldInt != null && conditionInt != null && fieldInt.intValue() < conditionInt.intValue();
                            break;
                        case 14:
                            result = fieldInt != null && conditionInt != null && fieldInt.intValue() <= conditionInt.intValue();
                            break;
                        default:
                            break;
                    }
                }

                return result;
            }

            if ( fieldValue instanceof SelectableValue.BoolValue ) {
                switch ( this.ruleCondition ) {
                    case isTrue:
                        // isTrue needs an explicit true value. isFalse treats a null value as
                        // false, so it returns true for null.
                        result = Intrinsics.areEqual( ( (SelectableValue.BoolValue) fieldValue ).getValue(), Boolean.TRUE );
                        break;
                    case isFalse: {
                        Boolean bool = ( (SelectableValue.BoolValue) fieldValue ).getValue();
                        result = ! ( bool != null ? bool.booleanValue() : false );
                        break;
                    }
                    default:
                        break;
                }

                return result;
            }

            if ( fieldValue instanceof SelectableValue.IntPairValue ) {
                switch ( this.ruleCondition ) {
                    case isBlank:
                        result = SelectableValue.isEmpty$default( fieldValue, false, 1, null );
                        break;
                    case isNotBlank:
                        result = ! SelectableValue.isEmpty$default( fieldValue, false, 1, null );
                        break;
                    default:
                        // Any operator other than the blank checks needs an IntPair condition.
                        // Otherwise the result stays null.
                        if ( conditionValue instanceof SelectableValue.IntPairValue ) {
                            switch ( this.ruleCondition ) {
                                case equal:
                                    result = Intrinsics.areEqual( fieldValue, conditionValue );
                                    break;
                                case notEqual:
                                    result = ! Intrinsics.areEqual( fieldValue, conditionValue );
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                }
            }

            return result;
        }

        private final SimpleDateFormat createDateFormat() {
            // A new formatter is created on each call, so no instance is shared across threads.
            // The pattern is fixed to year-month-day in the US locale, and condition dates in any
            // other form fail to parse.
            return new SimpleDateFormat( "yyyy-MM-dd", Locale.US );
        }

        /**
         * Returns null when the field reference cannot be resolved, or when there is no condition
         * value for an operator that needs one. Unary operators are evaluated without a value.
         */
        public final Boolean evaluate( PropertiesHolder entity,
                                       EntityType entityType,
                                       List< ? extends FormFieldState > localFields,
                                       FieldParser fieldResolverUseCase ) {

            Intrinsics.checkNotNullParameter( entity, "entity" );
            Intrinsics.checkNotNullParameter( entityType, "entityType" );
            Intrinsics.checkNotNullParameter( localFields, "localFields" );
            Intrinsics.checkNotNullParameter( fieldResolverUseCase, "fieldResolverUseCase" );
            String conditionFieldRef = this.conditionFieldReference;
            FieldSpec fieldSpec;

            // Collect the values of the local fields
            ArrayList listValues = new ArrayList<>( CollectionsKt.collectionSizeOrDefault( localFields, 10 ) );
            Iterator iterator = localFields.iterator();

            while ( iterator.hasNext() ) {
                FormFieldState formFieldState = (FormFieldState) iterator.next();
                listValues.add( formFieldState.getField() );
            }

            // Resolve condition field using the local field values
            if ( ( fieldSpec = fieldResolverUseCase.resolveReference( entity, entityType, conditionFieldRef, listValues ) ) != null ) {
                // fieldSpec also supplies the required flag that is later passed to
                // evaluateOperator.
                SelectableValue value = fieldSpec.getField();

                // Normalize decimal/int values if null
                if ( value instanceof SelectableValue.DecimalValue && ( (SelectableValue.DecimalValue) value ).getValue() == null )
                    value = new SelectableValue.DecimalValue( 0.0 );

                if ( value instanceof SelectableValue.IntValue && ( (SelectableValue.IntValue) value ).getValue() == null )
                    value = new SelectableValue.IntValue( 0 );

                // Because null numbers became 0 above, an empty integer field compared under
                // ordinal 11 against "5" gives 0 > 5, which is false rather than undecided.
                String conditionValue = this.conditionValue;
                SelectableValue valueToCompare = null;

                // Unary operators need no condition value, so a null conditionValue ends
                // evaluation only for the other operators.
                boolean unary = ruleCondition == FilterOperator.isTrue || ruleCondition == FilterOperator.isFalse || ruleCondition == FilterOperator.isBlank || ruleCondition == FilterOperator.isNotBlank;

                if ( conditionValue != null || unary ) {
                    // For this condition type the condition value is another field reference
                    if ( conditionType == ModeCode.R && conditionValue != null ) {
                        // The local field values are collected again, the same way as above, for
                        // this second lookup. An unresolved reference leaves valueToCompare null.
                        ArrayList listValues2 = new ArrayList<>( CollectionsKt.collectionSizeOrDefault( localFields, 10 ) );
                        Iterator iterator2 = localFields.iterator();

                        while ( iterator2.hasNext() ) {
                            FormFieldState formFieldState2 = (FormFieldState) iterator2.next();
                            listValues2.add( formFieldState2.getField() );
                        }

                        FieldSpec fieldSpec2 = fieldResolverUseCase.resolveReference( entity, entityType, conditionValue, listValues2 );
                        valueToCompare = fieldSpec2 != null ? fieldSpec2.getField() : null;
                    } else {
                        FilterOperator filterOp = ruleCondition;

                        // This repeats the unary test, so for unary operators valueToCompare stays
                        // null even when a condition value is present.
                        if ( filterOp != FilterOperator.isTrue && filterOp != FilterOperator.isFalse && filterOp != FilterOperator.isBlank && filterOp != FilterOperator.isNotBlank )
                            valueToCompare = convertValue( conditionValue, value );
                    }

                    // Logging the resolved condition
                    Logger.instance.log(
                            Logger.LogCategory.RuleEvaluation,
                            "conditionValue = " + conditionValue +
                                    ", conditionFieldValue = " + value +
                                    ", valueToCompare = " + valueToCompare +
                                    (", ruleCondition = " + ruleCondition + ", conditionType = " + conditionType)
                    );

                    return evaluateOperator( value, valueToCompare, conditionType, fieldSpec.isRequired() );
                }
            }

            return null;
        }

        /**
         * @return the referenced condition field
         */
        public final String getConditionFieldReference() { return this.conditionFieldReference; }

        @Override
        public boolean equals(Object other ) {
            if ( this == other )
                return true;

            if ( ! ( other instanceof RuleCondition ) )
                return false;

            RuleCondition that = (RuleCondition) other;

            if ( this.ruleCondition != that.ruleCondition )
                return false;

            if ( ! Intrinsics.areEqual(this.conditionFieldReference, that.conditionFieldReference ) )
                return false;

            if ( ! Intrinsics.areEqual(this.conditionValue, that.conditionValue ) )
                return false;

            if ( this.required != that.required )
                return false;

            if ( this.conditionType != that.conditionType )
                return false;

            return true;
        }

        /**
         * @return whether this condition is required
         */
        public final boolean isRequired() { return this.required; }

        @Override
        public int hashCode() {
            // Combines the five fields that equals compares using the 31 multiplier. A null
            // conditionValue contributes 0, and required contributes 1 or 0.
            int result = this.ruleCondition.hashCode();
            result = result * 31 + this.conditionFieldReference.hashCode();

            String other = this.conditionValue;
            result = result * 31 + ( ( other == null ) ? 0 : other.hashCode() );

            result = result * 31 + ( this.required ? 1 : 0 );

            return result * 31 + this.conditionType.hashCode();
        }

        @Override
        public String toString() {
            return "Condition(ruleCondition=" + this.ruleCondition + ", conditionFieldReference=" + this.conditionFieldReference + ", conditionValue=" + this.conditionValue + ", isRequired=" + this.required + ", conditionType=" + this.conditionType + ")";
        }
    }
}
