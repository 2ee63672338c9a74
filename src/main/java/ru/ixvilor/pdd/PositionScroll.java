/*
 * Holds a paragraph key with x and y scroll offsets; only the offsets can be changed after
 * construction.
 */
package ru.ixvilor.pdd;

class PositionScroll {
	private String paragraf;
	private int x;
	private int y;

	public PositionScroll(String p, int xx, int yy) {
		paragraf = p;
		x = xx;
		y = yy;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public String getParagraf() {
		return paragraf;
	}

	public void setX(int xx) {
		x = xx;
	}

	public void setY(int yy) {
		y = yy;
	}
}
