package igor.bilbao.basket.feed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the news list from the JSON feed. Tapping a row opens NoticiaDetalle with that row's url.
 */
public class NoticiasMia extends ActionBarActivity {

	ProgressDialog mProgressDialog;
	String results;
	// Tries of the download, counted to stop the retries.
	int intentos;
	JSONObject jsonobjecttres;
	String jsonStr;
	URL url;
	JSONArray eventos = null;
	JSONObject jsonobject;
	JSONArray jsonarray;
	LazyAdapterNoticiasMias adapter;
	ArrayList<HashMap<String, String>> arraylist;
	ArrayList<HashMap<String, String>> eventosList;
	ListView listview;
	static final String TAG_TITULO = "titulo";
	static final String TAG_FOTO = "foto";
	static final String TAG_FECHA = "fecha";
	static final String TAG_URL = "url";
	View v;
	String idioma;
	String url_mia;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mis_noticiacas);

		final ActionBar actionBar = getSupportActionBar();
		actionBar.setIcon(getResources().getDrawable(R.drawable.navbar_logo));
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E")));
		actionBar.setTitle("Noticias");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		listview = (ListView) findViewById(R.id.lista_noticiacas);
		listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The URL is read back from the row's url_noticias view, so the adapter must bind
				// the "url" field into that view.
				url_mia = ((TextView) view.findViewById(R.id.url_noticias)).getText().toString();

				Intent in = new Intent(NoticiasMia.this, NoticiaDetalle.class);
				// Enviamos la URL de la noticia seleccionada.
				in.putExtra("url_mia", url_mia);
				startActivity(in);
			}
		});

		UtilsDos util = new UtilsDos(this);
		// With no connection nothing is downloaded and no dialog is shown, so the list stays
		// empty.
		if (util.isConnected()) {
			new DownloadJSON().execute();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			// This is called when the Home (Up) button is pressed
			// in the action bar.
			Intent intenttresss = new Intent(this, MainaActivity.class);
			this.startActivity(intenttresss);
			// Finish the current activity.
			this.finish();
			return true;

		}
		return super.onOptionsItemSelected(item);
	}

	// DownloadJSON AsyncTask
	private class DownloadJSON extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a progressdialog
			mProgressDialog = new ProgressDialog(NoticiasMia.this);
			// Set progressdialog message
			mProgressDialog.setMessage("Actualizando...");
			mProgressDialog.setIndeterminate(false);
			// Show progressdialog
			mProgressDialog.show();

		}

		@Override
		protected Void doInBackground(Void... params) {
			// Create an array
			arraylist = new ArrayList<HashMap<String, String>>();

			jsonobject = JSONfunctions
					.getJSONfromURL("http://noticias.example/athletic_ws.php?op=getMisNoticiasBB");

			try {

				// A null response leaves the list empty, which onPostExecute answers by starting
				// another download.
				if (jsonobject != null) {
					jsonarray = jsonobject.getJSONArray("results");

					for (int i = 0; i < jsonarray.length(); i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						// jsonobject is overwritten with each element, so it no longer holds the
						// whole response after the loop.
						jsonobject = jsonarray.getJSONObject(i);
						// Retrive JSON Objects
						map.put("titulo", jsonobject.getString("titulo"));
						map.put("foto", jsonobject.getString("foto"));
						map.put("url", jsonobject.getString("url"));
						map.put("fecha", jsonobject.getString("fecha"));

						arraylist.add(map);
					}
				}
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void args) {

			// An empty list dismisses the dialog and starts a new task, which shows a new dialog.
			// This repeats up to UtilsDos.INTENTOS tries in all; then the list shows what there is.
			if ((arraylist != null && arraylist.size() != 0) || ++intentos >= UtilsDos.INTENTOS) {
				// Locate the listview in mis_noticiacas.xml
				listview = (ListView) findViewById(R.id.lista_noticiacas);

				// Pass the results into LazyAdapterNoticiasMias
				adapter = new LazyAdapterNoticiasMias(NoticiasMia.this, arraylist, "fonts/RockSalt.ttf", "fonts/RockSalt.ttf");

				// Set the adapter to the ListView
				listview.setAdapter(adapter);

				// Close the progressdialog
				mProgressDialog.dismiss();
			} else {
				// Close the progressdialog
				mProgressDialog.dismiss();
				// volver a llamar a la funcion
				new DownloadJSON().execute();
			}

		}
	}
}
