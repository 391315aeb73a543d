// Stand-in for the block-language runtime's online Spreadsheet: a sheet is the CSV file
// <sheetName>.csv in the folder named by the system property spreadsheet.dir (default "stubs").
package com.google.appinventor.components.runtime;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

public class Spreadsheet implements Component {
  private final Form form;

  public Spreadsheet(Form form) { this.form = form; }

  public Form getForm() { return form; }

  // Row and column count from 1; a cell past the sheet's end is "".
  public void GetCell(String sheetName, int row, int column) throws IOException {
    List<String> rows = Files.readAllLines(new File(System.getProperty("spreadsheet.dir", "stubs"), sheetName + ".csv").toPath());
    String[] cells = row <= rows.size() ? rows.get(row - 1).split(",") : new String[0];
    String value = column <= cells.length ? cells[column - 1] : "";
    EventDispatcher.dispatchEvent(this, "GotCell", sheetName, row, column, value);
  }
}
