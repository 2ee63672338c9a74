package ru.ixvilor.pdd;

import android.app.Activity;

import ru.ixvilor.library.pdd.Utils;

public class KoapManager {

	/**
	 * dereference all links to KoAP
	 * 
	 * @param act
	 *            activity used to read the KoAP text
	 * @param strReference
	 *            text with links
	 * @return dereferenced text
	 */
	public static String Dereference(Activity act,String strReference) {
		String koapText = Utils.getInstance(act).readRawTextFile("koap",
				"KoapManager.Dereference");

		// One pass replaces every copy of one link. The loop ends only when no "koap_ref_" remains
		// in the text.
		while (strReference.indexOf("koap_ref_") != -1) {
			int posSt = strReference.indexOf("koap_ref_");
			// A link runs up to the next single quote, which is removed along with it. With no
			// quote, the link runs to the end of the text.
			int posEn = strReference.indexOf("'", posSt);

			String src = "";
			if (posEn != -1)
				src = strReference.substring(posSt, posEn);
			else
				src = strReference.substring(posSt);

			String realsrc = getKoapItem(koapText, src);

			if (posEn != -1)
				strReference = strReference.replaceAll(src + "'", realsrc);
			else
				strReference = strReference.replaceAll(src, realsrc);

		}
		return strReference;
	}

	/**
	 * get koap item
	 * 
	 * @param text
	 *            - koap text
	 * @param item
	 *            - koap item link
	 * @return koap item text
	 */
	private static String getKoapItem(String text, String item) {
		// The item's text lies between "<!--item-->" and the next "<!--//-->" after it.
		String strSt = "<!--" + item + "-->";
		int posSt = text.indexOf(strSt);
		int posEn = text.indexOf("<!--//-->", posSt);
		return text.substring(posSt + strSt.length(), posEn);
	}

}
