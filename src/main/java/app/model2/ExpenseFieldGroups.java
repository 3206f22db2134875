/*
 * Holds six fixed groups of form field ids, built once from FieldKey when the class initializes
 * and reached through the shared INSTANCE. Each group is a HashSet of FieldKey.getId results, so a
 * field id can be tested for membership in a group.
 */
package app.model2;

import java.util.HashSet;

public final class ExpenseFieldGroups {
   public static final ExpenseFieldGroups INSTANCE;
   private static final HashSet targetEnvelopeIds;
   private static final HashSet quantityIds;
   private static final HashSet foreignCurrencyLinkIds;
   private static final HashSet priceCalculationIds;
   private static final HashSet costCurrencyIds;
   private static final HashSet currencyIds;

   static {
      // INSTANCE is assigned before the sets are built; the getters read static fields, so every
      // caller gets the same sets.
      ExpenseFieldGroups instance = new ExpenseFieldGroups();
      INSTANCE = instance;
      targetEnvelopeIds = l6.V_2.e(new Integer[]{FieldKey.targetEnvelope.getId()});
      // costCurrencyIds is the only group with two ids and currencyIds the only one with three;
      // the other four hold one id each.
      costCurrencyIds = l6.V_2.e(new Integer[]{FieldKey.cost.getId(), FieldKey.currency.getId()});
      foreignCurrencyLinkIds = l6.V_2.e(new Integer[]{FieldKey.foreignCurrencyPriceSubformLink.getId()});
      priceCalculationIds = l6.V_2.e(new Integer[]{FieldKey.priceCalculation.getId()});
      quantityIds = l6.V_2.e(new Integer[]{FieldKey.quantity.getId()});
      currencyIds = l6.V_2.e(new Integer[]{FieldKey.currencyCost.getId(), FieldKey.currencySymbol.getId(), FieldKey.currencyRate.getId()});
   }

   private ExpenseFieldGroups() {
   }

   /**
    * Returns the stored set itself, not a copy, so a change made through one caller is seen by all
    * others.
    */
   public final HashSet getCostCurrencyIds() {
      return costCurrencyIds;
   }

   public final HashSet getCurrencyIds() {
      return currencyIds;
   }

   public final HashSet getForeignCurrencyLinkIds() {
      return foreignCurrencyLinkIds;
   }

   public final HashSet getPriceCalculationIds() {
      return priceCalculationIds;
   }

   public final HashSet getQuantityIds() {
      return quantityIds;
   }

   public final HashSet getTargetEnvelopeIds() {
      return targetEnvelopeIds;
   }
}
