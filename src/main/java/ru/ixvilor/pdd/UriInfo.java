/*
 * Maps a list position to a fixed UriItem for one of five cities. Positions 0 to 4 follow the row
 * order of UriActivity, and any other position gives null. Each builder hardcodes the name,
 * address, comma-separated phones, optional site and email. Only the description is read from
 * string resources, so res must resolve those strings.
 */
package ru.ixvilor.pdd;

import android.content.res.Resources;

import ru.ixvilor.pddfree.R;

public class UriInfo {

	public static UriItem getUriItem(Resources res, int pos) {
		UriItem itm;

		switch (pos) {
		case 0:
			itm = getMoscow(res);
			break;
		case 1:
			itm = getNovosibirsk(res);
			break;
		case 2:
			itm = getRostovNDon(res);
			break;
		case 3:
			itm = getSevastopol(res);
			break;
		case 4:
			itm = getSmolensk(res);
			break;
		// For any position outside 0 to 4 the result is null, and callers must not dereference it.
		default:
			itm = null;
		}

		return itm;
	}

	private static UriItem getMoscow(Resources res) {
		String name = "Иванов Иван Иванович";
		String descr = res.getString(R.string.uri_moscow);
		String address = "100000, г. Москва, ул. Примерная, д. 1";
		String tel = "8(900)000-00-01";
		String site = "http://lawyer-moscow.example/";
		String email = "lawyer1@mail.example";

		return new UriItem(name, descr, address, tel, site, email);
	}

	private static UriItem getNovosibirsk(Resources res) {
		String name = "Правовой центр";
		String descr = res.getString(R.string.uri_novosibirsk);
		String address = "630000 г. Новосибирск, ул. Примерная, 2, оф. 2";
		// Two numbers separated by a comma; UriItem.getTel splits them, and UriInfoActivity then
		// adds one call button for each.
		String tel = "+7(900)000-00-02,8(383)000-00-02";
		// A null site makes UriInfoActivity leave out the site button for this entry.
		String site = null;
		String email = "lawyer2@mail.example";

		return new UriItem(name, descr, address, tel, site, email);
	}

	private static UriItem getRostovNDon(Resources res) {
		String name = "Петров Пётр Петрович";
		String descr = res.getString(R.string.uri_rostovndon);
		String address = "Ростов-на-Дону, ул. Примерная, 3, кабинет 3.";
		String tel = "8(900)000-00-03,8(863)000-00-03";
		String site = "http://lawyer-rostov.example/";
		String email = "lawyer3@mail.example";

		return new UriItem(name, descr, address, tel, site, email);
	}

	private static UriItem getSevastopol(Resources res) {
		String name = "Юридическая контора";
		String descr = res.getString(R.string.uri_sevastopol);
		String address = "299000 г.Севастополь ул.Примерная д.4 оф.4";
		String tel = "+7(900)000-00-04,+7(900)000-00-05";
		String site = "http://lawyer-sevastopol.example/";
		String email = "lawyer4@mail.example";

		return new UriItem(name, descr, address, tel, site, email);
	}

	private static UriItem getSmolensk(Resources res) {
		String name = "Сидоров Сидор Сидорович";
		String descr = res.getString(R.string.uri_smolensk);
		String address = "214000 г. Смоленск, ул. Примерная, д. 5";
		String tel = "8(900)000-00-06";
		String site = null;
		String email = "lawyer5@mail.example";

		return new UriItem(name, descr, address, tel, site, email);
	}

}
