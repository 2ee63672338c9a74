/*
 * Reads a string resource of the form title:file and splits it on ":", taking the title from the
 * first field and reading the text from the raw file named by the second.
 */
package ru.ixvilor.pdd;

import android.app.Activity;

import ru.ixvilor.library.pdd.Utils;

public class Znak {

  private String strZn;

  private Utils util;

  public Znak(Activity act, String inf) {
    util = Utils.getInstance(act);
    strZn = util.getStringEx(inf);
  }

  public String getTitle() {
    String[] mas = strZn.split(":");
    return mas[0];
  }

  public String getText() {
    String[] mas = strZn.split(":");
    return util.readRawTextFile(mas[1], "Znak.getText");
  }

}
