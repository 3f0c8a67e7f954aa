/*
 * Builds one view per community comment from a list of string maps. Each row shows the date, the
 * author, the subject and the comment text wrapped in quotes. One asset font is used for the
 * header fields and a second one for the comment body. Rows are inflated anew on every getView
 * call, and the shared resultp field is overwritten with the current row's map.
 */
package igor.bilbao.basket.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapterComunidad extends BaseAdapter {

	Context context;
	ArrayList<HashMap<String, String>> data;
	HashMap<String, String> resultp = new HashMap<String, String>();
	ImageLoader imageLoader;
	LayoutInflater inflater;
	Typeface tf;
	Typeface tf_dos;
	

	public LazyAdapterComunidad(Context context,ArrayList<HashMap<String, String>> arraylist,String fuente, String fuente_dos) {
		this.context = context;
		data = arraylist;
		imageLoader = new ImageLoader(context);
		tf = Typeface.createFromAsset(context.getAssets(),fuente);
		// The second asset font is used only for the comment body; the first covers date, author
		// and subject.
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
		TextView fecha;
		TextView nombre_autor;
		TextView asunto;
		TextViewEx comentario;
		

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is ignored, so each call pays for a full inflation and a lookup of the four
		// views.
		View itemView = inflater.inflate(R.layout.list_row_comunidad, parent,
				false);
		// Get the row data for this position
		resultp = data.get(position);

		// Locate the views in the row layout
		fecha = (TextView) itemView.findViewById(R.id.fecha_comentario);
		nombre_autor = (TextView) itemView.findViewById(R.id.nombre_autor);
		asunto = (TextView) itemView.findViewById(R.id.asunto);
		comentario = (TextViewEx) itemView.findViewById(R.id.comentario);
		
		// Only the text before the first space of "fecha" is shown: a value "day time" becomes
		// "day", and a value without spaces is shown whole. A missing "fecha" key throws here.
		String[] fecha_util = resultp.get("fecha").split(" ");
		
		// Capture position and set results to the TextViews
		fecha.setText(fecha_util[0]);
		nombre_autor.setText(resultp.get("nombre"));
		asunto.setText("Asunto: " + resultp.get("asunto"));
		comentario.setText("\"" + resultp.get("comentario") + "\"");
		

		comentario.setTypeface(tf_dos);
		nombre_autor.setTypeface(tf);
		asunto.setTypeface(tf);
		fecha.setTypeface(tf);
		
		return itemView;
	}
}
