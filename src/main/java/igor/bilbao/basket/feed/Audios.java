/*
 * Shows a list of audio entries read from the bundled "audios.json" asset and opens a player
 * screen for the tapped entry. onCreate sets up the action bar and the list's click handler, then
 * starts GetAudios. That task parses the "audios" array into one map per entry in audiosList off
 * the UI thread, and onPostExecute binds the list to a LazyAdapterAudios. A click reads the title
 * and URL back from the tapped row and sends them to StreamingMp3Player as "titulo_cancion" and
 * "url" extras.
 */
package igor.bilbao.basket.feed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
@SuppressWarnings("deprecation")
public class Audios extends ActionBarActivity {

	private ProgressDialog pDialog;

	// ARRAYS
	ArrayList<HashMap<String, String>> audiosList;
	LazyAdapterAudios adapter;

	// JSON Node names
	static final String TAG_ID = "id_audio";
	/**
	 * Each entry is read by these JSON keys, and the same strings serve as keys in the per-entry
	 * maps handed to the adapter.
	 */
	static final String TAG_NOMBRE_AUDIO = "nombre_audio";
	static final String TAG_AUTOR = "autor_audio";
	static final String TAG_AUTOR_DOS = "autor_audio_dos";
	static final String TAG_AUTOR_TRES = "autor_audio_tres";
	static final String TAG_AUTOR_CUATRO = "autor_audio_cuatro";
	static final String TAG_AUTOR_CINCO = "autor_audio_cinco";
	static final String TAG_URL = "url_audio";
	// Audios JSONArray
	JSONArray audios = null;
	ListView listado_audios;
	String results;

	// Datos para pasar al reproductor
	String coordenadas;
	String url;
	String nombre;
	String titulo_cancion;

	ListView list;
	View v;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.audios);

		// Barra de Action
		ActionBar actionBar = getSupportActionBar();
		actionBar.setIcon(this.getResources().getDrawable(R.drawable.navbar_logo));
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E")));
		actionBar.setTitle("Audios");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The list has to exist before GetAudios starts, because doInBackground appends to it.
		audiosList = new ArrayList<HashMap<String, String>>();
		listado_audios = (ListView) findViewById(R.id.lista_audios);
		listado_audios.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Title and URL come from the row's own views, not from audiosList, so they depend
				// on each row showing them in views with the ids nombre_audio and url_audio.
				titulo_cancion = ((TextView) view.findViewById(R.id.nombre_audio))
						.getText().toString();
				url = ((TextView) view.findViewById(R.id.url_audio))
						.getText().toString();
				// PASO DE PARAMETROS AL REPRODUCTOR
				Intent in = new Intent(Audios.this, StreamingMp3Player.class);
				in.putExtra("titulo_cancion", titulo_cancion);
				in.putExtra("url", url);
				startActivity(in);
			}
		});

		// Calling async task to retrieve json
		new GetAudios().execute();
	}

	// JSON a modo de Assets
	public String loadJSONFromAsset() {
		String json = null;
		try {
			InputStream is = getAssets().open("audios.json");
			// available() gives the byte count that sizes the buffer, one read fills it, and the
			// bytes are decoded as UTF-8.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			// Returns null when the asset cannot be opened or read.
			return null;
		}
		return json;
	}

	/**
	 * Async task class to read the audios json from the assets **
	 */
	private class GetAudios extends AsyncTask<Void, Void, Void> {

		@SuppressLint("NewApi")
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Audios.this);
			pDialog.setMessage("Por favor, espere");
			// The dialog cannot be dismissed by the user, so the screen stays blocked until
			// onPostExecute closes it.
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				// A malformed file or a missing key throws JSONException, which is caught below,
				// so entries parsed before the failure stay in audiosList. For example, if the
				// third entry lacks "url_audio", only the first two are listed.
				JSONObject jsonObj = new JSONObject(loadJSONFromAsset());

				// Getting JSON Array node
				audios = jsonObj.getJSONArray("audios");

				// Audios: recorremos todos
				for (int i = 0; i < audios.length(); i++) {

					JSONObject c = audios.getJSONObject(i);

					// getString throws when a key is absent, so every entry needs all eight keys
					// to be listed.
					String id = c.getString(TAG_ID);
					String nombre_audio = c.getString(TAG_NOMBRE_AUDIO);
					String autor = c.getString(TAG_AUTOR);
					String autor_dos = c.getString(TAG_AUTOR_DOS);
					String autor_tres = c.getString(TAG_AUTOR_TRES);
					String autor_cuatro = c.getString(TAG_AUTOR_CUATRO);
					String autor_cinco = c.getString(TAG_AUTOR_CINCO);
					String url_audio = c.getString(TAG_URL);

					// Guardo los datos en el mapa HashMap por cada audio
					HashMap<String, String> actividad = new HashMap<String, String>();

					actividad.put(TAG_ID, id);
					actividad.put(TAG_NOMBRE_AUDIO, nombre_audio);
					actividad.put(TAG_AUTOR, autor);
					actividad.put(TAG_AUTOR_DOS, autor_dos);
					actividad.put(TAG_AUTOR_TRES, autor_tres);
					actividad.put(TAG_AUTOR_CUATRO, autor_cuatro);
					actividad.put(TAG_AUTOR_CINCO, autor_cinco);
					actividad.put(TAG_URL, url_audio);
					// Añadimos el audio a la lista
					audiosList.add(actividad);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

			return null;
		}

		@SuppressLint("NewApi")
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
			/**
			 * Updating parsed JSON data into ListView *
			 */
			adapter = new LazyAdapterAudios(Audios.this, audiosList,
					"fonts/RockSalt.ttf");

			// The adapter is attached only after parsing ends, so the list appears complete in one
			// step.
			listado_audios.setAdapter(adapter);

			pDialog.dismiss();
		}

	}

	// How to Handle Android Home Button
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up arrow enabled in onCreate closes this screen and returns to the one below it.
			case android.R.id.home:
				this.finish();
				return true;
			default:
			return super.onOptionsItemSelected(item);
		}
	}

}
