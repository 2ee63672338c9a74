/*
 * Turns a "p_dialog_" key into a dialog title and text. getTitle formats the numbers after the
 * prefix. getText reads that chapter's raw file and cuts out the item between its marker and the
 * next "<!--//-->".
 */
package ru.ixvilor.pdd;

import android.app.Activity;

import ru.ixvilor.library.pdd.Utils;

/**
 * класс для получения заголовка и текста пункта для диалогового окна
 *
 */
public class Punkt {
	private Utils util;

	private String info;

	public Punkt(Activity act, String inf) {
		util = Utils.getInstance(act);
		info = inf;
	}

	public String getTitle() {
		String title = info.replace("p_dialog_", "");

		String[] pnSplit = title.split("_");

		String s = "";

		// For example "p_dialog_1_2_3_4" gives "Пункты 1.2 - 3.4", and "p_dialog_2_5" gives "Пункт
		// 2.5".
		if (pnSplit.length == 4)// = 1.2-3.4
			s = "Пункты " + pnSplit[0] + "." + pnSplit[1] + " - " + pnSplit[2]
					+ "." + pnSplit[3];
		else {
			title = title.replace("_", ".");
			s = "Пункт " + title;
		}

		return s;
	}

	public String getText() {
		String pn = info.replace("p_dialog_", "");
		String[] pnSplit = pn.split("_");

		String find = "p_" + pn;

		// For example "p_dialog_2_5" reads file "p2" and looks for "<!--p_2_5-->".
		String razdel = util.readRawTextFile("p" + pnSplit[0], "Punkt.getText");

		int posSt = razdel.indexOf("<!--" + find + "-->");
		int posEn = razdel.indexOf("<!--//-->", posSt);

		// The start marker is kept in the returned text because the cut begins at posSt.
		String strOut = razdel.substring(posSt, posEn);

		return util.replaceTagA(strOut);
	}
}
