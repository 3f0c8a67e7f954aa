/*
 * Fills rows of a cup schedule list. Each row map supplies the round, the home and away team
 * names, the day and time, and a TV channel as text. It also supplies three image values, each
 * handed with its target view to the ImageLoader. No custom fonts are set on these rows.
 */
package igor.bilbao.basket.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapterHorariosCopa extends BaseAdapter {

	Context context;
	ArrayList<HashMap<String, String>> data;
	HashMap<String, String> resultp = new HashMap<String, String>();
	/**
	 * Created once per adapter and shared by all rows, so every image request in getView goes
	 * through the same loader instance.
	 */
	ImageLoader imageLoader;
	LayoutInflater inflater;

	public LazyAdapterHorariosCopa(Context context,ArrayList<HashMap<String, String>> arraylist) {
		this.context = context;
		data = arraylist;
		imageLoader = new ImageLoader(context);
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
		// Each call inflates a new list_row_horarios_copa row and leaves convertView unused, so
		// the three image views always start from the state the layout gives them.
		View itemView = inflater.inflate(R.layout.list_row_horarios_copa, parent,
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
		
		// Capture position and set results to the TextViews
		jornada.setText(resultp.get("jornada"));
		// The "icono_local", "icono_visitante" and "icono_tv" values are passed unchanged to
		// DisplayImage; nothing here checks them for null or emptiness before the call.
		imageLoader.DisplayImage(resultp.get("icono_local"), icono_local);
		equipo_local.setText(resultp.get("equipo_local"));
		imageLoader.DisplayImage(resultp.get("icono_visitante"), icono_visitante);
		equipo_visitante.setText(resultp.get("equipo_visitante"));
		dia_hora.setText(resultp.get("dia_hora"));
		canal_tv.setText(resultp.get("canal_tv"));
		imageLoader.DisplayImage(resultp.get("icono_tv"), icono_tv);
		
		return itemView;
	}
}
