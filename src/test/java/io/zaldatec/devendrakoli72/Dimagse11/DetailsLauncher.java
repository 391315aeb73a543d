/*
 * Runs the Details screen once under Robolectric and prints what it shows instead of asserting
 * anything: the title, each layout view with its text and visibility, and the latest alert if
 * there is one. The -Dstart property supplies the start value for that run.
 */
package io.zaldatec.devendrakoli72.Dimagse11;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** Starts the Details screen with -Dstart=N as its start value and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class DetailsLauncher {
  @Test
  public void start() {
    Intent intent = new Intent();
    // Without -Dstart the extra is left out, getStartValue gives "" and Initialize fails, so the
    // Runtime Error alert is what gets printed.
    if (System.getProperty("start") != null) intent.putExtra("APP_INVENTOR_START", System.getProperty("start"));
    Details screen = Robolectric.buildActivity(Details.class, intent).setup().get();
    System.out.println("title = " + screen.getTitle());
    for (View view : DetailsTest.views(screen)) {
      System.out.println(view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
          + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden"));
    }
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    if (alert != null) System.out.println("alert = " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
  }
}
