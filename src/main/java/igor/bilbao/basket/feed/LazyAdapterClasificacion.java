/*
 * Renders a standings table row by row for a list view. Each position's map of strings is read
 * from the shared list, and its values go into seven text views of a freshly inflated row. Every
 * one of those views gets the font loaded from assets in the constructor. A row whose team name
 * contains "Bilbao Basket" is drawn in a light green colour across all seven views.
 */
package igor.bilbao.basket.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapterClasificacion extends BaseAdapter {

	Context context;
	ArrayList<HashMap<String, String>> data;
	/**
	 * Holds the map of the row most recently rendered; getView overwrites it on every call, so its
	 * value only matters inside that call.
	 */
	HashMap<String, String> resultp = new HashMap<String, String>();
	ImageLoader imageLoader;
	LayoutInflater inflater;
	Typeface tf;

	public LazyAdapterClasificacion(Context context,ArrayList<HashMap<String, String>> arraylist,String fuente) {
		this.context = context;
		data = arraylist;
		imageLoader = new ImageLoader(context);
		// The font is loaded once here from the asset path given by the caller and then shared by
		// every row; Typeface.createFromAsset throws if the path names no usable font.
		tf = Typeface.createFromAsset(context.getAssets(),fuente);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position; row values are read straight from data inside getView.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Declare Variables
		TextView equipo;
		TextView jugados;
		TextView ganados;
		TextView perdidos;
		TextView pf;
		TextView pc;
		TextView dif;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is never used, so no styling from an
		// earlier row can carry over. That is why the green highlight below needs no branch that
		// resets the colour.
		View itemView = inflater.inflate(R.layout.list_row_clasificaciones, parent,
				false);
		// Get the row data for this position
		resultp = data.get(position);

		// Locate the views in the row layout
		equipo = (TextView) itemView.findViewById(R.id.equipo);
		jugados = (TextView) itemView.findViewById(R.id.jugados);
		ganados = (TextView) itemView.findViewById(R.id.ganados);
		perdidos = (TextView) itemView.findViewById(R.id.perdidos);
		pf = (TextView) itemView.findViewById(R.id.gf);
		pc = (TextView) itemView.findViewById(R.id.gc);
		// The "pf", "pc" and "dif" values end up in the views with ids gf, gc and puntos
		// respectively.
		dif = (TextView) itemView.findViewById(R.id.puntos);

		// Capture position and set results to the TextViews
		equipo.setText(resultp.get("equipo"));
		// This is a case-sensitive substring test: a team value such as "Bilbao Basket B" also
		// matches, while "bilbao basket" does not. A row map without an "equipo" entry makes this
		// call throw a NullPointerException.
		if(resultp.get("equipo").contains("Bilbao Basket")) {
			
			equipo.setTextColor(Color.parseColor("#82FA58"));
			jugados.setTextColor(Color.parseColor("#82FA58"));
			ganados.setTextColor(Color.parseColor("#82FA58"));
			perdidos.setTextColor(Color.parseColor("#82FA58"));
			pf.setTextColor(Color.parseColor("#82FA58"));
			pc.setTextColor(Color.parseColor("#82FA58"));
			dif.setTextColor(Color.parseColor("#82FA58"));
			
		}
		jugados.setText(resultp.get("jugados"));
		ganados.setText(resultp.get("ganados"));
		perdidos.setText(resultp.get("perdidos"));
		pf.setText(resultp.get("pf"));
		pc.setText(resultp.get("pc"));
		dif.setText(resultp.get("dif"));

		equipo.setTypeface(tf);
		jugados.setTypeface(tf);
		ganados.setTypeface(tf);
		perdidos.setTypeface(tf);
		pf.setTypeface(tf);
		pc.setTypeface(tf);
		dif.setTypeface(tf);
		
		return itemView;
	}
}
