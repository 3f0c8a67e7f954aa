/*
 * Renders the match rows of a European round. Each row map gives the schedule, referee, venue,
 * team names and icons, the result and the scorers as strings. Every field is tested against the
 * literal text "null": a matching field hides its view with GONE, otherwise the text is set or the
 * image is handed to the ImageLoader. The result and the scorers use the first asset font, and all
 * other text uses the second. Rows are freshly inflated on each call, and resultp is overwritten
 * with the current row's map.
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

public class LazyAdapterJornadaEuro extends BaseAdapter {

	Context context;
	ArrayList<HashMap<String, String>> data;
	HashMap<String, String> resultp = new HashMap<String, String>();
	ImageLoader imageLoader;
	LayoutInflater inflater;
	Typeface tf;
	Typeface tf_dos;

	public LazyAdapterJornadaEuro(Context context,ArrayList<HashMap<String, String>> arraylist,String fuente, String fuente_dos) {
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
		// Because a new row is inflated every time, a view hidden for one match starts visible
		// again in the next, so no branch has to reset visibility to VISIBLE.
		View itemView = inflater.inflate(R.layout.list_row_jornada_euro, parent,
				false);
		// Get the row data for this position
		resultp = data.get(position);

		// Locate the views in the row layout
		horario = (TextView) itemView.findViewById(R.id.text_horario_euro);
		arbitro = (TextView) itemView.findViewById(R.id.text_arbitro_euro);
		estadio = (TextView) itemView.findViewById(R.id.text_estadio_euro);
		icono_local = (ImageView) itemView.findViewById(R.id.icono_local_euro);
		equipo_local = (TextView) itemView.findViewById(R.id.equipo_local_euro);
		icono_visitante = (ImageView) itemView.findViewById(R.id.icono_visitante_euro);
		equipo_visitante = (TextView) itemView.findViewById(R.id.equipo_visitante_euro);
		// The result text lives in the view with id dia_hora_euro.
		resultado = (TextView) itemView.findViewById(R.id.dia_hora_euro);
		goleadores = (TextView) itemView.findViewById(R.id.text_goleadores_euro);
		
		// The check compares text, not references: "null", "NULL" or "Null" all hide the view,
		// while a value of "" passes and is shown as empty text. A key missing from the map gives
		// a Java null, and equalsIgnoreCase then throws NullPointerException.
		if(!resultp.get("horario").equalsIgnoreCase("null"))
		{
			horario.setText(resultp.get("horario"));
			horario.setTypeface(tf_dos);
			
		}else{
			
			// GONE rather than INVISIBLE, so the hidden schedule view takes no space in the row's
			// layout.
			horario.setVisibility(View.GONE);
			
		}
		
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
