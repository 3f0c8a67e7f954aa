/*
 * Europe screen with four pages, whose fragments getPagina builds in the order of the titles
 * passed to the constructor.
 */
package igor.bilbao.basket.feed;

import android.support.v4.app.Fragment;

/**
 * Europe: results, schedule, the Euroleague round and the Eurocup round.
 */
public class Europa_Activity extends Competicion_Activity {

	public Europa_Activity() {
		super("Europa", "Resultados", "Horarios", "Euroliga", "Eurocup");
	}

	@Override
	protected Fragment getPagina(int position) {
		// Position 3, and any higher one, falls to the default branch.
		switch (position) {
		case 0:
			return new Resultados_Europa_Fragment();
		case 1:
			return new Horarios_Europa_Fragment();
		case 2:
			return new Jornada_Euroleague_Fragment();
		default:
			return new Jornada_Eurocup_Fragment();
		}
	}
}
