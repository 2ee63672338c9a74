/*
 * Holds one contact entry. Phones are kept as one comma-separated string: getTel splits it into a
 * fresh array on each call, and getTelForCall returns the same entries in dialable form at
 * matching indices.
 */
package ru.ixvilor.pdd;

class UriItem {

	private String name;
	private String description;
	private String address;
	private String tel;
	private String site;
	private String email;

	public UriItem(String name, String description, String address,
			String tel, String site, String email) {
		super();
		this.name = name;
		this.description = description;
		this.address = address;
		this.tel = tel;
		this.site = site;
		this.email = email;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getAddress() {
		return address;
	}

	public String[] getTel() {
		return tel.split(",");
	}
	
	/**
	 * Removes parentheses, spaces and hyphens but keeps a leading plus: "+7(1) 2-3" becomes
	 * "+7123".
	 */
	private String getRealNumber(String numb) {
		String lnumb=numb;
        lnumb = lnumb.replace("(", "");
        lnumb = lnumb.replace(")", "");
        lnumb = lnumb.replace(" ", "");
        lnumb = lnumb.replace("-", "");
        return lnumb;
	}
	
	public String[] getTelForCall() {
		String[] telMas = getTel();
		for(int i=0;i<telMas.length;i++) {
			telMas[i] = getRealNumber(telMas[i]);
		}
		return telMas;
	}

	public String getSite() {
		return site;
	}

	public String getEmail() {
		return email;
	}

}
