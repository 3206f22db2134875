/*
 * Models a fixed set of cases as an abstract base with sixteen nested final subclasses, each a
 * singleton reached through its INSTANCE field. The cases carry no data or behaviour, so they are
 * told apart by identity or instanceof. The nested classes are declared in alphabetical order of
 * their names, not in numeric order, and nothing here depends on that order.
 */
package app.variant;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Variant {
   /**
    * Its marker argument is ignored; the constructor only delegates to the private one, and every
    * nested case calls it with null. Because it is public, a class elsewhere can still extend
    * Variant.
    */
   public Variant(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Private, so subclasses must go through the marker overload.
    */
   private Variant() {
   }

   /**
    * Like every case below, its INSTANCE is created when the nested class is first initialized,
    * and the private constructor blocks any other instance outside reflection, so comparing with
    * == against INSTANCE identifies the case.
    */
   public static final class VariantEight extends Variant {
      public static final VariantEight INSTANCE = new Variant.VariantEight();

      private VariantEight() {
         super(null);
      }
   }

   public static final class VariantEleven extends Variant {
      public static final VariantEleven INSTANCE = new Variant.VariantEleven();

      private VariantEleven() {
         super(null);
      }
   }

   public static final class VariantFifteen extends Variant {
      public static final VariantFifteen INSTANCE = new Variant.VariantFifteen();

      private VariantFifteen() {
         super(null);
      }
   }

   public static final class VariantFive extends Variant {
      public static final VariantFive INSTANCE = new Variant.VariantFive();

      private VariantFive() {
         super(null);
      }
   }

   public static final class VariantFour extends Variant {
      public static final VariantFour INSTANCE = new Variant.VariantFour();

      private VariantFour() {
         super(null);
      }
   }

   public static final class VariantFourteen extends Variant {
      public static final VariantFourteen INSTANCE = new Variant.VariantFourteen();

      private VariantFourteen() {
         super(null);
      }
   }

   public static final class VariantNine extends Variant {
      public static final VariantNine INSTANCE = new Variant.VariantNine();

      private VariantNine() {
         super(null);
      }
   }

   public static final class VariantOne extends Variant {
      public static final VariantOne INSTANCE = new Variant.VariantOne();

      private VariantOne() {
         super(null);
      }
   }

   public static final class VariantSeven extends Variant {
      public static final VariantSeven INSTANCE = new Variant.VariantSeven();

      private VariantSeven() {
         super(null);
      }
   }

   public static final class VariantSix extends Variant {
      public static final VariantSix INSTANCE = new Variant.VariantSix();

      private VariantSix() {
         super(null);
      }
   }

   public static final class VariantSixteen extends Variant {
      public static final VariantSixteen INSTANCE = new Variant.VariantSixteen();

      private VariantSixteen() {
         super(null);
      }
   }

   public static final class VariantTen extends Variant {
      public static final VariantTen INSTANCE = new Variant.VariantTen();

      private VariantTen() {
         super(null);
      }
   }

   public static final class VariantThirteen extends Variant {
      public static final VariantThirteen INSTANCE = new Variant.VariantThirteen();

      private VariantThirteen() {
         super(null);
      }
   }

   public static final class VariantThree extends Variant {
      public static final VariantThree INSTANCE = new Variant.VariantThree();

      private VariantThree() {
         super(null);
      }
   }

   public static final class VariantTwelve extends Variant {
      public static final VariantTwelve INSTANCE = new Variant.VariantTwelve();

      private VariantTwelve() {
         super(null);
      }
   }

   /**
    * A new case follows the same pattern: a final nested class, a private constructor calling
    * super(null), and a static INSTANCE.
    */
   public static final class VariantTwo extends Variant {
      public static final VariantTwo INSTANCE = new Variant.VariantTwo();

      private VariantTwo() {
         super(null);
      }
   }
}
