/*
 * Fills one calendar row per map in the list, showing the round, both teams with their shields and
 * the match day. getView inflates list_row_calendario_liga, hands the shield URLs to ImageLoader
 * and builds a day/month/year text from the map's "dia", "mes" and "ano" values. The month arrives
 * as an English name and is turned into a two-digit number before display. The first typeface goes
 * on the date and the second on the round and team names.
 */
package igor.bilbao.basket.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapterCalendarioLiga extends BaseAdapter {

	// Declare Variables
	Context context;
	LayoutInflater inflater;
	ArrayList<HashMap<String, String>> data;
	ImageLoader imageLoader;
	/**
	 * resultp and mes_castellano are fields rewritten by each getView call, so they hold the
	 * values of the row bound last.
	 */
	HashMap<String, String> resultp = new HashMap<String, String>();
	String mes_ingles, mes_castellano;
	Typeface tf, tf_dos;

	public LazyAdapterCalendarioLiga(Context context_calendarioliga,
			ArrayList<HashMap<String, String>> arraylist, String s1, String s2) {
		this.context = context_calendarioliga;
		data = arraylist;
		imageLoader = new ImageLoader(context);
		tf = Typeface.createFromAsset(context.getAssets(), s1);
		tf_dos = Typeface.createFromAsset(context.getAssets(), s2);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null and getItemId returns 0 for every position, so a row can't be
		// mapped back to its data through the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Declare Variables
		TextView jornada, equipo_local, equipo_visitante, ano;
		ImageView escudo_local, escudo_visitante;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on each call and convertView is ignored, so no view state from an
		// earlier row carries over.
		View itemView = inflater.inflate(R.layout.list_row_calendario_liga,
				parent, false);

		// Obtener el resultado
		resultp = data.get(position);

		// Locate los resultados en list_row_calendario_liga.xml
		jornada = (TextView) itemView.findViewById(R.id.jornada);
		escudo_local = (ImageView) itemView.findViewById(R.id.icono_local);
		equipo_local = (TextView) itemView.findViewById(R.id.equipo_local);
		escudo_visitante = (ImageView) itemView
				.findViewById(R.id.icono_visitante);
		equipo_visitante = (TextView) itemView
				.findViewById(R.id.equipo_visitante);
		ano = (TextView) itemView.findViewById(R.id.dia_hora);

		ano.setTypeface(tf);
		equipo_local.setTypeface(tf_dos);
		equipo_visitante.setTypeface(tf_dos);
		jornada.setTypeface(tf_dos);

		jornada.setText(resultp.get("jornada"));
		// ImageLoader receives the URL strings from "icono_local" and "icono_visitante" and puts
		// the images into the two shield views.
		imageLoader.DisplayImage(resultp.get("icono_local"), escudo_local);
		equipo_local.setText(resultp.get("equipo_local"));
		imageLoader.DisplayImage(resultp.get("icono_visitante"),
				escudo_visitante);
		equipo_visitante.setText(resultp.get("equipo_visitante"));
		// Convertir el nombre del mes en ingles a su numero
		mes_ingles = resultp.get("mes");
		// The English month name is matched ignoring case, so "october" and "OCTOBER" both give
		// "10".
		if (mes_ingles.equalsIgnoreCase("AUGUST")) {
			mes_castellano = "08";
		} else if (mes_ingles.equalsIgnoreCase("SEPTEMBER")) {
			mes_castellano = "09";
		} else if (mes_ingles.equalsIgnoreCase("OCTOBER")) {
			mes_castellano = "10";
		} else if (mes_ingles.equalsIgnoreCase("NOVEMBER")) {
			mes_castellano = "11";
		} else if (mes_ingles.equalsIgnoreCase("DECEMBER")) {
			mes_castellano = "12";
		} else if (mes_ingles.equalsIgnoreCase("JANUARY")) {
			mes_castellano = "01";
		} else if (mes_ingles.equalsIgnoreCase("FEBRUARY")) {
			mes_castellano = "02";
		} else if (mes_ingles.equalsIgnoreCase("MARCH")) {
			mes_castellano = "03";
		} else if (mes_ingles.equalsIgnoreCase("APRIL")) {
			mes_castellano = "04";
		} else if (mes_ingles.equalsIgnoreCase("MAY")) {
			mes_castellano = "05";
		} else if (mes_ingles.equalsIgnoreCase("JUNE")) {
			mes_castellano = "06";
		}
		// E.g. dia "7" and mes "march" give text starting "7/03/", followed by the "ano" value.
		ano.setText(resultp.get("dia") + "/" + mes_castellano + "/"
				+ resultp.get("ano"));
		return itemView;
	}
}
