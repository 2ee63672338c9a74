/*
 * Holds one office's details. Each phone field is stored as a comma-separated string. The split
 * getters return the numbers as displayed, the ForCall getters return them with formatting removed
 * for dialing, and the Full getters return the stored string used for search text.
 */
package ru.ixvilor.pdd;

class GibddItem {

	private String name;
	private String boss;

	private String address;
	private String tel_dezhur;
	private String tel_dover;
	private String site;

	public GibddItem(final String vname, final String vboss,
			final String vaddress, final String vtel_dezhur,
			final String vtel_dover, final String vsite) {

		name = vname;
		boss = vboss;
		address = vaddress;
		tel_dezhur = vtel_dezhur;
		tel_dover = vtel_dover;
		site = vsite;
	}

	public String getName() {
		return name;
	}

	public String getBoss() {
		return boss;
	}

	public String getAddress() {
		return address;
	}

	public String[] getTel_dezhur() {
		return tel_dezhur.split(",");
	}

	public String getTel_dezhurFull() {
		return tel_dezhur;
	}

	/**
	 * Removes brackets, spaces and hyphens only, e.g. "(495) 123-45-67" becomes "4951234567"; any
	 * other character such as "+" is kept.
	 */
	private String getRealNumber(final String numb) {
		return numb.replace("(", "").replace(")", "").replace(" ", "")
				.replace("-", "");
	}

	/**
	 * split returns a new array on each call, so rewriting its entries leaves the stored string
	 * unchanged.
	 */
	public String[] getTel_dezhurForCall() {
		String[] tel = getTel_dezhur();
		for (int i = 0; i < tel.length; i++)
			tel[i] = getRealNumber(tel[i]);
		return tel;
	}

	public String[] getTel_dover() {
		return tel_dover.split(",");
	}

	public String getTel_doverFull() {
		return tel_dover;
	}

	public String[] getTel_doverForCall() {
		String[] tel = getTel_dover();
		for (int i = 0; i < tel.length; i++)
			tel[i] = getRealNumber(tel[i]);
		return tel;
	}

	public String getSite() {
		return site;
	}
}
