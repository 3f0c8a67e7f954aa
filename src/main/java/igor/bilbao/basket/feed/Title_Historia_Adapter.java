/*
 * History pager: the seven chapter titles go to Titulos_Adapter, which fixes the page count at
 * seven, and getItem maps each position to its Episodio fragment in order.
 */
package igor.bilbao.basket.feed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * The seven chapters of the club history, one page each.
 */
public class Title_Historia_Adapter extends Titulos_Adapter {

	public Title_Historia_Adapter(FragmentManager fm) {
		super(fm, "Capítulo 1", "Capítulo 2", "Capítulo 3",
				"Capítulo 4", "Capítulo 5", "Capítulo 6", "Capítulo 7");
	}

	@Override
	public Fragment getItem(int position) {
		// Position 6 and any higher one fall to the last chapter.
		switch (position) {
		case 0:
			return new Episodio_Uno();
		case 1:
			return new Episodio_Dos();
		case 2:
			return new Episodio_Tres();
		case 3:
			return new Episodio_Cuatro();
		case 4:
			return new Episodio_Cinco();
		case 5:
			return new Episodio_Seis();
		default:
			return new Episodio_Siete();
		}
	}
}
