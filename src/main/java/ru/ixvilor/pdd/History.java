package ru.ixvilor.pdd;

import java.util.Arrays;

/**
 * Stack of visited paragraphs with scroll offsets, starting with room for 50 and doubling when
 * full. currentPosition -1 means empty.
 */
public class History {
	private PositionScroll[] ps;
	private int currentPosition;

	public History() {
		ps = new PositionScroll[50];
		currentPosition = -1;
	}

	// смотрим можно ли назад
	public boolean hasPrev() {
		return currentPosition > -1;
	}

	// вперед
	public  void next(String p, int xx, int yy) {
		if (currentPosition + 1 == ps.length)
			ps = Arrays.copyOf(ps, ps.length * 2);
		ps[++currentPosition] = new PositionScroll(p, xx, yy);
	}

	// назад
	public  PositionScroll prev() {
		if (hasPrev())
			return ps[currentPosition--];
		else
			return null;

	}

	// получаем текущую позицию
	public PositionScroll getCurrent() {
		return ps[currentPosition];
	}

}
