package app.timecard.forms;

import U6.m_2;

public interface ValueFormatter {
   /**
    * Turns form values into display strings.
    */
   String formatDate(m_2 date);

   String formatHours(int hours);

   String formatAmount(double amount, String currency);

   String formatCount(int count);
}
