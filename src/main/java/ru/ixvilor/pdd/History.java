package ru.ixvilor.pdd;

/**
 * Stack of visited paragraphs with scroll offsets, capacity 50. currentPosition -1 means empty.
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
