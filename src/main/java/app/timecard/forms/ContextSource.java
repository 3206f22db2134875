package app.timecard.forms;

import U6.m_2;

public interface ContextSource {
   /**
    * Supplies the current m_2 value to form logic.
    */
   m_2 getContext();
}
