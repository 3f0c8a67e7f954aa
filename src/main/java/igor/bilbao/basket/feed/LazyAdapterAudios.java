/*
 * Binds a list of string maps to rows of the list_row_audios layout, one row per map, looked up by
 * position. The constructor loads one typeface from the asset path it is given, and getView
 * applies it to every text field of the row. Each row shows an id, a name, up to five author
 * fields and a URL, and any author field whose text is empty is hidden.
 */
package igor.bilbao.basket.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapterAudios extends BaseAdapter {

	Context context;
	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	/**
	 * The inflater is static and every constructor replaces it, so all instances use the inflater
	 * of the adapter built last.
	 */
	private static LayoutInflater inflater = null;
	Typeface tf;

	public LazyAdapterAudios(Activity a, ArrayList<HashMap<String, String>> d,
			String s) {

		activity = a;
		data = d;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The typeface is created once here and shared by every row, rather than loaded again on
		// each getView call.
		this.tf = Typeface.createFromAsset(a.getAssets(), s);
	}

	public int getCount() {
		return data.size();
	}

	/**
	 * Returns the position itself, not the row's map; code needing the data must read it from the
	 * list passed to the constructor.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled convertView is reused as it is and only a null one is inflated, so every
		// field below must be set again on each call.
		if (convertView == null)
			vi = inflater.inflate(R.layout.list_row_audios, null);

		TextView id = (TextView) vi.findViewById(R.id.id);
		TextView nombre_audio = (TextView) vi.findViewById(R.id.nombre_audio);
		TextView autor = (TextView) vi.findViewById(R.id.autor_audio);
		TextView autor_dos = (TextView) vi.findViewById(R.id.autor_audio_dos);
		TextView autor_tres = (TextView) vi.findViewById(R.id.autor_audio_tres);
		TextView autor_cuatro = (TextView) vi
				.findViewById(R.id.autor_audio_cuatro);
		TextView autor_cinco = (TextView) vi
				.findViewById(R.id.autor_audio_cinco);
		TextView url = (TextView) vi.findViewById(R.id.url_audio);

		// Obtener resultado
		HashMap<String, String> resultp = data.get(position);

		id.setText(resultp.get("id_audio"));
		id.setTypeface(tf);
		nombre_audio.setText(resultp.get("nombre_audio"));
		nombre_audio.setTypeface(tf);
		autor.setText(resultp.get("autor_audio"));
		autor.setTypeface(tf);
		autor_dos.setText(resultp.get("autor_audio_dos"));
		autor_dos.setTypeface(tf);
		autor_tres.setText(resultp.get("autor_audio_tres"));
		autor_tres.setTypeface(tf);
		autor_cuatro.setText(resultp.get("autor_audio_cuatro"));
		autor_cuatro.setTypeface(tf);
		autor_cinco.setText(resultp.get("autor_audio_cinco"));
		autor_cinco.setTypeface(tf);
		url.setText(resultp.get("url_audio"));
		url.setTypeface(tf);

		// Si los autores no tienen texto quitarlos
		if (autor.getText().toString().equalsIgnoreCase("")) {
			autor.setVisibility(View.GONE);
		} else {
			autor.setVisibility(View.VISIBLE);
		}
		if (autor_dos.getText().toString().equalsIgnoreCase("")) {
			autor_dos.setVisibility(View.GONE);
		} else {
			autor_dos.setVisibility(View.VISIBLE);
		}
		if (autor_tres.getText().toString().equalsIgnoreCase("")) {
			autor_tres.setVisibility(View.GONE);
		} else {
			autor_tres.setVisibility(View.VISIBLE);
		}
		if (autor_cuatro.getText().toString().equalsIgnoreCase("")) {
			autor_cuatro.setVisibility(View.GONE);
		} else {
			autor_cuatro.setVisibility(View.VISIBLE);
		}
		if (autor_cinco.getText().toString().equalsIgnoreCase("")) {
			autor_cinco.setVisibility(View.GONE);
		} else {
			autor_cinco.setVisibility(View.VISIBLE);
		}

		return vi;
	}

}
