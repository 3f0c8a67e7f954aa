/*
 * Turns a list of news item maps into rows showing a title, a photo, a date and a link. The title
 * and date use the first asset font, and the link text uses the second. The photo value is handed
 * to the shared ImageLoader. A new row is inflated on every getView call, and resultp holds the
 * map of the row being built.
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

public class LazyAdapterNoticiasMias extends BaseAdapter {

	Context context;
	ArrayList<HashMap<String, String>> data;
	HashMap<String, String> resultp = new HashMap<String, String>();
	ImageLoader imageLoader;
	LayoutInflater inflater;
	Typeface tf;
	Typeface tf_dos;

	public LazyAdapterNoticiasMias(Context context,ArrayList<HashMap<String, String>> arraylist,String fuente,String fuente_dos) {
		this.context = context;
		data = arraylist;
		imageLoader = new ImageLoader(context);
		tf = Typeface.createFromAsset(context.getAssets(),fuente);
		tf_dos = Typeface.createFromAsset(context.getAssets(),fuente_dos);
	}

	@Override
	public int getCount() {
		// Reads the size of the caller's own list, which the constructor stores without copying,
		// so the count follows any changes made to that list.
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
		TextView titulo;
		ImageView foto;
		TextView fecha;
		TextView enlace;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.list_row_noticias_mias,
				parent, false);
		// Get the row data for this position
		resultp = data.get(position);

		// Locate the views in the row layout
		titulo = (TextView) itemView.findViewById(R.id.titulo_noticias);
		foto = (ImageView) itemView.findViewById(R.id.image_mi_noticia);
		fecha = (TextView) itemView.findViewById(R.id.fecha_noticias);
		enlace = (TextView) itemView.findViewById(R.id.url_noticias);
		// Capture position and set results to the TextViews
		titulo.setText(resultp.get("titulo"));
		titulo.setTypeface(tf);
		imageLoader.DisplayImage(resultp.get("foto"), foto);
		fecha.setText(resultp.get("fecha"));
		fecha.setTypeface(tf);
		// The "url" value is only shown as text in the tf_dos font; nothing in this adapter makes
		// the row open it.
		enlace.setText(resultp.get("url"));
		enlace.setTypeface(tf_dos);

		return itemView;
	}
}
