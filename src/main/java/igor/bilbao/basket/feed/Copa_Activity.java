/*
 * Cup screen with two pages: position 0 builds the results fragment and any other position the
 * schedule fragment.
 */
package igor.bilbao.basket.feed;

import android.support.v4.app.Fragment;

/**
 * Cup: results and schedule.
 */
public class Copa_Activity extends Competicion_Activity {

	public Copa_Activity() {
		super("Copa", "Resultados", "Horarios");
	}

	@Override
	protected Fragment getPagina(int position) {
		if (position == 0) {
			return new Resultados_Copa_Fragment();
		}
		return new Horarios_Copa_Fragment();
	}
}
