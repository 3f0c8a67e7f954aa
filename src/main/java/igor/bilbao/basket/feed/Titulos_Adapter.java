/*
 * Base pager adapter: the titles array given to the constructor is stored as is and sets both the
 * page count and each tab label, leaving getItem to subclasses.
 */
package igor.bilbao.basket.feed;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pager adapter whose pages carry the titles it is given, for the PagerTabStrip above them.
 */
public abstract class Titulos_Adapter extends FragmentPagerAdapter {

	private final String[] titulos;

	public Titulos_Adapter(FragmentManager fm, String... titulos) {
		super(fm);
		this.titulos = titulos;
	}

	@Override
	public int getCount() {
		return titulos.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titulos[position];
	}
}
