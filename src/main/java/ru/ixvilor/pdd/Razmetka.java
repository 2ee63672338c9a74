/*
 * Reads one string through Utils.getStringEx and splits it on colons: the first part is the title,
 * and the second part names the raw file that getText reads.
 */
package ru.ixvilor.pdd;

import android.app.Activity;

import ru.ixvilor.library.pdd.Utils;

public class Razmetka {

	private String strRz;
	private Utils util;

	public Razmetka(Activity act, String inf) {
		util = Utils.getInstance(act);
		strRz = util.getStringEx(inf);
	}

	public String getTitle() {
		return strRz.split(":")[0];
	}

	public String getText() {
		String[] mas = strRz.split(":");

		// The string must contain a colon, or mas[1] does not exist; with more colons, only the
		// text between the first and second one is used.
		return util.readRawTextFile(mas[1], "Razmetka.getText");
	}
}
