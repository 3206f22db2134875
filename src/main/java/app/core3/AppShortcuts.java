/*
 * Builds the app's launcher shortcuts. Each one is an ACTION_VIEW intent to the activity class
 * that carries a ShortcutDestination route under an extra key read from a string resource. The
 * four builders are the same apart from shortcut id, route, rank, label, disabled message and icon
 * resources. None of them publishes the ShortcutInfo it returns. Every builder dereferences the
 * activity instance from the companion, so it can only run while that instance is set.
 */
package app.core3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import com.oracle.openair.android.ui.OpenAirActivity;

import app.attachment.AppPreferences;
import app.model2.ShortcutDestination;

public abstract class AppShortcuts {

  /**
   * Stateless shared instance; the private constructor makes it the only way to reach the
   * builders.
   */
  public static final ShortcutFactory factory = new ShortcutFactory();
  public static final class ShortcutFactory {

    /**
     * Ranks run timesheet 1, envelope 2, time entry 3, receipt 4, which sets the order of the
     * shortcuts when they are published together.
     */
    public final ShortcutInfo createEnvelopeShortcut() {
      Context context = OpenAirActivity.Companion.getInstance();
      Intent intent = new Intent(context.getApplicationContext(), OpenAirActivity.class);
      intent.setAction(Intent.ACTION_VIEW);
      // Only this route value, the id, the rank and the resource ids below differ between the four
      // builders.
      intent.putExtra(AppPreferences.Companion.getStringResource(2131952182), ShortcutDestination.NewEnvelope.getRoute());
      // Launchers identify shortcuts by this id, so changing it turns an updated shortcut into a
      // separate one; the disabled message is what a pinned copy shows once the shortcut is
      // disabled.
      ShortcutInfo build = new ShortcutInfo.Builder(OpenAirActivity.Companion.getInstance(), "shortcut_create_envelope").setIntent(intent).setRank(2).setShortLabel(AppPreferences.Companion.getStringResource(2131951804)).setLongLabel(AppPreferences.Companion.getStringResource(2131951803)).setDisabledMessage(AppPreferences.Companion.getStringResource(2131951802)).setIcon(Icon.createWithResource(OpenAirActivity.Companion.getInstance(), 2131230949)).build();
      return build;
    }

    public final ShortcutInfo createReceiptDraftShortcut() {
      Context context = OpenAirActivity.Companion.getInstance();
      Intent intent = new Intent(context.getApplicationContext(), OpenAirActivity.class);
      intent.setAction(Intent.ACTION_VIEW);
      intent.putExtra(AppPreferences.Companion.getStringResource(2131952182), ShortcutDestination.NewReceiptDraft.getRoute());
      // Shares its icon resource with the time-entry shortcut; the id and rank keep the two
      // distinct.
      ShortcutInfo build = new ShortcutInfo.Builder(OpenAirActivity.Companion.getInstance(), "shortcut_create_receipt_draft").setIntent(intent).setRank(4).setShortLabel(AppPreferences.Companion.getStringResource(2131951807)).setLongLabel(AppPreferences.Companion.getStringResource(2131951806)).setDisabledMessage(AppPreferences.Companion.getStringResource(2131951805)).setIcon(Icon.createWithResource(OpenAirActivity.Companion.getInstance(), 2131230948)).build();
      return build;
    }

    public final ShortcutInfo createTimeEntryDraftShortcut() {
      Context context = OpenAirActivity.Companion.getInstance();
      Intent intent = new Intent(context.getApplicationContext(), OpenAirActivity.class);
      intent.setAction(Intent.ACTION_VIEW);
      intent.putExtra(AppPreferences.Companion.getStringResource(2131952182), ShortcutDestination.NewTimeEntryDraft.getRoute());
      // Rank 3 places it between the envelope and receipt shortcuts.
      ShortcutInfo build = new ShortcutInfo.Builder(OpenAirActivity.Companion.getInstance(), "shortcut_create_timeentry_draft").setIntent(intent).setRank(3).setShortLabel(AppPreferences.Companion.getStringResource(2131951810)).setLongLabel(AppPreferences.Companion.getStringResource(2131951809)).setDisabledMessage(AppPreferences.Companion.getStringResource(2131951808)).setIcon(Icon.createWithResource(OpenAirActivity.Companion.getInstance(), 2131230948)).build();
      return build;
    }

    public final ShortcutInfo createTimesheetShortcut() {
      Context context = OpenAirActivity.Companion.getInstance();
      Intent intent = new Intent(context.getApplicationContext(), OpenAirActivity.class);
      intent.setAction(Intent.ACTION_VIEW);
      intent.putExtra(AppPreferences.Companion.getStringResource(2131952182), ShortcutDestination.NewTimesheet.getRoute());
      // Rank 1, so it comes first among the four.
      ShortcutInfo build = new ShortcutInfo.Builder(OpenAirActivity.Companion.getInstance(), "shortcut_create_timesheet").setIntent(intent).setRank(1).setShortLabel(AppPreferences.Companion.getStringResource(2131951813)).setLongLabel(AppPreferences.Companion.getStringResource(2131951812)).setDisabledMessage(AppPreferences.Companion.getStringResource(2131951811)).setIcon(Icon.createWithResource(OpenAirActivity.Companion.getInstance(), 2131230950)).build();
      return build;
    }

    /**
     * Private so the shared factory field stays the single instance.
     */
    private ShortcutFactory() {}
  }

}
