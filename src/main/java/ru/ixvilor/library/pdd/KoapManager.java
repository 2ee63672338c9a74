/*
 * Expands koap_ref_ tokens in a string into text sections cut from the raw text file named koap.
 * That file is read on the first call and kept in a static field that all later calls share.
 */
package ru.ixvilor.library.pdd;

import android.app.Activity;

public class KoapManager {
	private static String koapText = null;
	
	public static String dereference(Activity act, String strReference){
		Utils util = Utils.getInstance(act);
		
		if(koapText == null)
			koapText = util.readRawTextFile("koap");
		
		// Each pass expands the first token left in the string. A token ends at the next
		// apostrophe, which is removed with it, or else at the end of the string. For example,
		// "see koap_ref_5'" becomes "see " followed by section koap_ref_5.
		while(strReference.contains("koap_ref_")){
			int posSt = strReference.indexOf("koap_ref_");
			int posEn = strReference.indexOf("'", posSt);
			String src;
			if(posEn != -1)
				src = strReference.substring(posSt, posEn);
			else
				src = strReference.substring(posSt);
			String realsrc = getKoapItem(src);
			
			if(posEn != -1)
				strReference = strReference.replace(src+"'", realsrc);
			else
				strReference = strReference.replace(src, realsrc);
		}
			
		return strReference;
	}
	
	private static String getKoapItem(String item){
		// A section runs from just after its <!--item--> marker up to the next <!--//--> marker.
		String strSt = "<!--"+item+"-->";
		int posSt = koapText.indexOf(strSt);
        int posEn = koapText.indexOf("<!--//-->", posSt);
		return koapText.substring(strSt.length() + posSt, posEn);
	}
}
