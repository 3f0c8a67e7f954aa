/*
 * Builds the row views for a league round, field by field from each position's string map:
 * schedule, referee, venue, both team names and icons, the result and the scorers. A field whose
 * text equals "null" in any letter case hides its view with GONE. Any other value is shown, text
 * with a font and icons through the shared ImageLoader. The first asset font goes to the result
 * and the scorers, the second to the remaining text. Each getView call inflates its own row and
 * replaces resultp with that row's map.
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

public class LazyAdapterJornadaLiga extends BaseAdapter {

	Context context;
	ArrayList<HashMap<String, String>> data;
	HashMap<String, String> resultp = new HashMap<String, String>();
	ImageLoader imageLoader;
	LayoutInflater inflater;
	Typeface tf;
	/**
	 * The second font is loaded from assets and applied to the schedule, team names, referee and
	 * venue; tf covers only the result and the scorers.
	 */
	Typeface tf_dos;

	public LazyAdapterJornadaLiga(Context context,ArrayList<HashMap<String, String>> arraylist,String fuente, String fuente_dos) {
		this.context = context;
		data = arraylist;
		imageLoader = new ImageLoader(context);
		tf = Typeface.createFromAsset(context.getAssets(),fuente);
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
		TextView horario;
		TextView arbitro;
		TextView estadio;
		TextView equipo_local;
		ImageView icono_local;
		TextView equipo_visitante;
		ImageView icono_visitante;
		TextView resultado;
		TextView goleadores;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is never reused, so visibility changes made for one match cannot leak into
		// another row; the branches below only ever set GONE.
		View itemView = inflater.inflate(R.layout.list_row_jornada_liga, parent,
				false);
		// Get the row data for this position
		resultp = data.get(position);

		// Locate the views in the row layout
		horario = (TextView) itemView.findViewById(R.id.text_horario);
		arbitro = (TextView) itemView.findViewById(R.id.text_arbitro);
		estadio = (TextView) itemView.findViewById(R.id.text_estadio);
		icono_local = (ImageView) itemView.findViewById(R.id.icono_local);
		equipo_local = (TextView) itemView.findViewById(R.id.equipo_local);
		icono_visitante = (ImageView) itemView.findViewById(R.id.icono_visitante);
		equipo_visitante = (TextView) itemView.findViewById(R.id.equipo_visitante);
		// The result is shown in the view with id dia_hora.
		resultado = (TextView) itemView.findViewById(R.id.dia_hora);
		goleadores = (TextView) itemView.findViewById(R.id.text_goleadores);
		
		if(!resultp.get("horario").equalsIgnoreCase("null"))
		{
			horario.setText(resultp.get("horario"));
			horario.setTypeface(tf_dos);
			
		}else{
			
			horario.setVisibility(View.GONE);
			
		}
		
		// Icons follow the same "null" test as the text fields. For example, an icono_local value
		// of "Null" hides the home icon, while any other value, including an empty string, is
		// passed to DisplayImage.
		if(!resultp.get("icono_local").equalsIgnoreCase("null"))
			imageLoader.DisplayImage(resultp.get("icono_local"), icono_local);
		else icono_local.setVisibility(View.GONE);
		
		if(!resultp.get("local").equalsIgnoreCase("null"))
		{
			equipo_local.setText(resultp.get("local"));
			equipo_local.setTypeface(tf_dos);
			
		}else{
			
			equipo_local.setVisibility(View.GONE);
			
		}
		
		if(!resultp.get("icono_visitante").equalsIgnoreCase("null"))
			imageLoader.DisplayImage(resultp.get("icono_visitante"), icono_visitante);
		else icono_visitante.setVisibility(View.GONE);
		
		if(!resultp.get("visitante").equalsIgnoreCase("null"))
		{
			equipo_visitante.setText(resultp.get("visitante"));
			equipo_visitante.setTypeface(tf_dos);
			
		}else{
			
			equipo_visitante.setVisibility(View.GONE);
			
		}
		
		if(!resultp.get("resultado").equalsIgnoreCase("null"))
		{
			resultado.setText(resultp.get("resultado"));
			resultado.setTypeface(tf);
			
		}else{
			
			resultado.setVisibility(View.GONE);
			
		}
		
		if(!resultp.get("arbitro").equalsIgnoreCase("null"))
		{
			arbitro.setText(resultp.get("arbitro"));
			arbitro.setTypeface(tf_dos);
			
		}else{
			
			arbitro.setVisibility(View.GONE);
			
		}
		
		if(!resultp.get("estadio").equalsIgnoreCase("null"))
		{
			estadio.setText(resultp.get("estadio"));
			estadio.setTypeface(tf_dos);
			
		}else{
			
			estadio.setVisibility(View.GONE);
			
		}
		
		// The scorers use tf, like the result. A missing "goleadores" key, unlike the text "null",
		// throws NullPointerException on equalsIgnoreCase.
		if(!resultp.get("goleadores").equalsIgnoreCase("null"))
		{
			goleadores.setText(resultp.get("goleadores"));
			goleadores.setTypeface(tf);
			
		}else{
			
			goleadores.setVisibility(View.GONE);
			
		}
		
		
		return itemView;
	}
}
