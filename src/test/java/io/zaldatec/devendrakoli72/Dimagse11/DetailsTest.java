/*
 * Checks the Details screen end to end under Robolectric. open writes a two-row Sheet1.csv, points
 * the spreadsheet at it and starts the activity with an optional start value. views lists the
 * children of the screen's layout, and tap clicks the one showing a given text. The tests cover
 * the title taken from the start value's row, the button labels in layout order, closing, sharing
 * the shown cell, and the error dialog when no start value is given.
 */
package io.zaldatec.devendrakoli72.Dimagse11;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  // Starts the screen as the phone does, on a Sheet1 written into folder; start may be null.
  static Details open(TemporaryFolder folder, String start) throws IOException {
    // In column 1, row 1 is "Mumbai" and row 2 is "Pune".
    Files.writeString(folder.getRoot().toPath().resolve("Sheet1.csv"), "Mumbai,Gateway of India\nPune,Shaniwar Wada\n");
    // The property is process-wide, so every open sets it again to its own folder.
    System.setProperty("spreadsheet.dir", folder.getRoot().getPath());
    Intent intent = new Intent();
    if (start != null) intent.putExtra("APP_INVENTOR_START", start);
    return Robolectric.buildActivity(Details.class, intent).setup().get();
  }

  static List<View> views(Details screen) {
    // The content view's first child is the layout that Form.onCreate installed; its children are
    // the component views in creation order.
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    List<View> views = new ArrayList<>();
    for (int i = 0; i < layout.getChildCount(); i++) views.add(layout.getChildAt(i));
    return views;
  }

  static void tap(Details screen, String text) {
    // Every view showing the text is clicked, so duplicate labels would all fire, and the banner,
    // having no text, is never clicked.
    for (View view : views(screen)) if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) view.performClick();
  }

  @Test
  public void opensOnTheStartValuesRow() throws IOException {
    Details screen = open(folder, "2");
    // Start "2" reads row 2, column 1, so "Pune" replaces the title.
    assertEquals("Pune", screen.getTitle().toString());
    List<String> texts = new ArrayList<>();
    for (View view : views(screen)) {
      if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
      else assertEquals(View.VISIBLE, view.getVisibility());
    }
    assertEquals(List.of("Back to the screen", "Facebook", "twitter", "Telegram"), texts);
  }

  @Test
  public void closesWithTheButtonOrTheBackKey() throws IOException {
    Details screen = open(folder, "1");
    tap(screen, "Back to the screen");
    assertTrue(screen.isFinishing());
    // A second screen is opened because the first one is already finishing.
    screen = open(folder, "1");
    // onBackPressed dispatches BackPressed, whose handler finishes the screen.
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void sharesTheShownCell() throws IOException {
    Details screen = open(folder, "2");
    tap(screen, "Facebook");
    Intent sent = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    assertEquals("text/plain", sent.getType());
    assertEquals("com.facebook.katana", sent.getPackage());
    // The shared text comes from g$details, which GotCell set to the shown cell.
    assertEquals("Pune", sent.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void withoutAStartValueShowsARuntimeError() throws IOException {
    Details screen = open(folder, null);
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    // The dialog is up, but the screen only finishes once End Application is pressed.
    assertFalse(screen.isFinishing());
  }
}
