/*
 * Main pager with two titled pages: position 0 builds MainFragment and any other position the news
 * fragment.
 */
package igor.bilbao.basket.feed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Pages of the main screen's pager: the home page and the news cover.
 */
public class TitleAdapter extends Titulos_Adapter {

	public TitleAdapter(FragmentManager fm) {
		super(fm, "Inicio", "Noticias");
	}

	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			return new MainFragment();
		}
		return new Noticias_Fragment();
	}
}
