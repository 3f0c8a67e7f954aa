/*
 * League screen: getPagina builds a new fragment for each of the four titles in their order, with
 * position 3 and any higher one falling to the calendar fragment.
 */
package igor.bilbao.basket.feed;

import android.support.v4.app.Fragment;

/**
 * League: results, round, standings and calendar.
 */
public class Liga_Activity extends Competicion_Activity {

	public Liga_Activity() {
		super("Liga", "Resultados", "Jornada", "Clasificación", "Calendario");
	}

	@Override
	protected Fragment getPagina(int position) {
		switch (position) {
		case 0:
			return new Resultados_Liga_Fragment();
		case 1:
			return new Jornada_Liga_Fragment();
		case 2:
			return new Clasificacion_Liga_Fragment();
		default:
			return new Calendario_Liga_Fragment();
		}
	}
}
