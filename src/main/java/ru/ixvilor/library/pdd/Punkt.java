/*
 * Wraps a rule-item key such as p_dialog_1_2. It builds a dialog title from the key's numbered
 * parts and loads the item's text from the raw file for its section.
 */
package ru.ixvilor.library.pdd;

import android.app.Activity;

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

		// Four parts mean a range, so 1_2_1_5 gives 1.2 - 1.5. Otherwise underscores become dots,
		// so 1_2 gives 1.2.
		if (pnSplit.length == 4) {
			return "Пункты " + pnSplit[0] + "." + pnSplit[1] + " - "
					+ pnSplit[2] + "." + pnSplit[3];
		} else {
			return "Пункт " + title.replace("_", ".");
		}
	}

	public String getText() {
		String pn = info.replace("p_dialog_", "");
		String[] pnSplit = pn.split("_");
		String find = "p_" + pn;

		// The first part picks the file, e.g. p1 for 1_2. The cut text starts at the <!--p_1_2-->
		// marker itself and ends before the next <!--//-->.
		String razdel = util.readRawTextFile("p" + pnSplit[0]);

		int posSt = razdel.indexOf("<!--" + find + "-->");
		int posEn = razdel.indexOf("<!--//-->", posSt);

		String strOut = razdel.substring(posSt, posEn);
		return util.replaceTagA(strOut);
	}
}
