/*
 * Renders league schedule rows. Each position's string map supplies the round, the team names, the
 * day and time, and the TV channel as text, and three image values are passed to the shared
 * ImageLoader. Two fonts loaded from assets in the constructor split the text: the first is for
 * day, time and channel, the second for round and team names. Every getView call inflates a fresh
 * row and overwrites resultp with that row's map.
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

public class LazyAdapterHorariosLiga extends BaseAdapter {

	Context context;
	ArrayList<HashMap<String, String>> data;
	HashMap<String, String> resultp = new HashMap<String, String>();
	ImageLoader imageLoader;
	LayoutInflater inflater;
	Typeface tf;
	Typeface tf_dos;

	public LazyAdapterHorariosLiga(Context context,ArrayList<HashMap<String, String>> arraylist,String fuente,String fuente_dos) {
		this.context = context;
		data = arraylist;
		imageLoader = new ImageLoader(context);
		tf = Typeface.createFromAsset(context.getAssets(),fuente);
		// Both asset paths are resolved once here; each getView call reuses the two Typeface
		// objects instead of reading assets per row.
		tf_dos = Typeface.createFromAsset(context.getAssets(),fuente_dos);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Declare Variables
		TextView jornada;
		TextView equipo_local;
		ImageView icono_local;
		TextView equipo_visitante;
		ImageView icono_visitante;
		TextView dia_hora;
		TextView canal_tv;
		ImageView icono_tv;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.list_row_horarios_liga, parent,
				false);
		// Get the row data for this position
		resultp = data.get(position);

		// Locate the views in the row layout
		jornada = (TextView) itemView.findViewById(R.id.jornada);
		icono_local = (ImageView) itemView.findViewById(R.id.icono_local);
		equipo_local = (TextView) itemView.findViewById(R.id.equipo_local);
		icono_visitante = (ImageView) itemView.findViewById(R.id.icono_visitante);
		equipo_visitante = (TextView) itemView.findViewById(R.id.equipo_visitante);
		dia_hora = (TextView) itemView.findViewById(R.id.dia_hora);
		canal_tv = (TextView) itemView.findViewById(R.id.canal_tv);
		icono_tv = (ImageView) itemView.findViewById(R.id.icono_tv);
		
		// Fonts are set before the text; a TextView keeps its typeface across setText, so the
		// order of these two groups of calls does not change the result.
		dia_hora.setTypeface(tf);
		canal_tv.setTypeface(tf);
		
		equipo_local.setTypeface(tf_dos);
		equipo_visitante.setTypeface(tf_dos);
		jornada.setTypeface(tf_dos);
		
		// Capture position and set results to the TextViews
		jornada.setText(resultp.get("jornada"));
		imageLoader.DisplayImage(resultp.get("icono_local"), icono_local);
		equipo_local.setText(resultp.get("equipo_local"));
		imageLoader.DisplayImage(resultp.get("icono_visitante"), icono_visitante);
		equipo_visitante.setText(resultp.get("equipo_visitante"));
		dia_hora.setText(resultp.get("dia_hora"));
		canal_tv.setText(resultp.get("canal_tv"));
		// Text fields show a null value from a missing key as empty text, while the icon values go
		// to DisplayImage exactly as they are stored in the map.
		imageLoader.DisplayImage(resultp.get("icono_tv"), icono_tv);
		
		return itemView;
	}
}
