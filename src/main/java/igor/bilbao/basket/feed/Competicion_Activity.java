/*
 * Base for the competition screens. A subclass passes the bar title and the page titles to the
 * constructor and builds each page in getPagina, and onCreate wires both into a Titulos_Adapter
 * set on the layout's pager.
 */
package igor.bilbao.basket.feed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;

/**
 * A competition screen: its fragments in a pager with a tab strip, as in
 * Historia_Capitulos_Activity, and an up button that finishes.
 */
public abstract class Competicion_Activity extends Seccion_Activity {

	private final String titulo;
	private final String[] paginas;

	/**
	 * The number of titles fixes the page count, so getPagina must answer every position below it.
	 */
	protected Competicion_Activity(String titulo, String... paginas) {
		this.titulo = titulo;
		this.paginas = paginas;
	}

	/**
	 * A new fragment for the page at this position.
	 */
	protected abstract Fragment getPagina(int position);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instalaciones_main);

		prepararBarra(titulo);

		PagerTabStrip pagerTabStrip = (PagerTabStrip) findViewById(R.id.pagerTabStrip);
		pagerTabStrip.setTabIndicatorColor(getResources().getColor(R.color.blanco));

		ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
		// The pager calls getItem only for positions with no fragment already in the fragment
		// manager, so getPagina must return a new fragment each time.
		viewPager.setAdapter(new Titulos_Adapter(getSupportFragmentManager(), paginas) {

			@Override
			public Fragment getItem(int position) {
				return getPagina(position);
			}
		});
	}
}
