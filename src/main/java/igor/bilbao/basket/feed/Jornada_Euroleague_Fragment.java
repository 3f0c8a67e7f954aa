package igor.bilbao.basket.feed;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads one round of Euroleague fixtures and lists them in R.id.lista_jornada_euro using
 * LazyAdapterJornadaEuro.
 */
public class Jornada_Euroleague_Fragment extends Fragment {

	View v;
	ProgressDialog mProgressDialog;
	String idioma;
	ListView listview;
	LazyAdapterJornadaEuro adapter;
	JSONObject jsonobject;
	JSONArray jsonarray;
	ArrayList<HashMap<String, String>> arraylist;
	static final String TAG_ICONO_LOCALE = "icono_local";
	static final String TAG_EQUIPO_LOCALE = "local";
	static final String TAG_ICONO_VISITANTEE = "icono_visitante";
	static final String TAG_EQUIPO_VISITANTEE = "visitante";
	static final String TAG_RESULTADOE = "resultado";
	static final String TAG_ARBITROE = "arbitro";
	static final String TAG_ESTADIOE = "estadio";
	static final String TAG_FECHAE = "horario";
	static final String TAG_GOLEADORESE = "goleadores";
	String results;
	ArrayList<HashMap<String, String>> eventosList;
	JSONArray eventos = null;
	String jsonStr;
	// Tries of the download that the view started, counted to stop the retries.
	int intentos;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The local v hides the field v, which stays unassigned.
		View v = inflater.inflate(R.layout.jornada_league, container, false);

		intentos = 0;
		// Offline, nothing is downloaded and no dialog appears.
		if (new UtilsDos(getActivity()).isConnected()) {
			new DownloadJSON().execute();
		}

		return v;
	}

	// DownloadJSON AsyncTask
	private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a progressdialog
			mProgressDialog = new ProgressDialog(getActivity());
			// Set progressdialog message
			mProgressDialog.setMessage("Actualizando...");
			mProgressDialog.setIndeterminate(false);
			// Show progressdialog
			mProgressDialog.show();

		}

		/**
		 * Runs off the UI thread. If any entry lacks one of the nine keys, JSONException stops
		 * parsing, and only the earlier rows stay in arraylist.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			// Create an array
			arraylist = new ArrayList<HashMap<String, String>>();
			// Retrieve JSON Objects from the given URL address
			jsonobject = JSONfunctions
					.getJSONfromURL("http://jornadas.example/jornada_euroleague.json");

			try {
				// A null response leaves arraylist empty, which onPostExecute handles as a
				// failure.
				if (jsonobject != null) {
					// Locate the array name in JSON

					// Extraer array del objeto principal
					jsonarray = jsonobject.getJSONArray("results");

					for (int i = 0; i < jsonarray.length(); i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						// Overwrites the jsonobject field with each entry, so the top-level object
						// is no longer held after the loop.
						jsonobject = jsonarray.getJSONObject(i);

						// Retrieve JSON Objects
						// etiquetas en jsonObject
						map.put("horario",
								jsonobject.getString("horario"));
						// Keys match the TAG_…E constants.
						map.put("icono_local",
								jsonobject.getString("icono_local"));

						map.put("local", jsonobject.getString("local"));

						map.put("icono_visitante",
								jsonobject.getString("icono_visitante"));
						map.put("visitante",
								jsonobject.getString("visitante"));
						map.put("resultado",
								jsonobject.getString("resultado"));
						map.put("goleadores",
								jsonobject.getString("goleadores"));
						map.put("arbitro",
								jsonobject.getString("arbitro"));
						map.put("estadio",
								jsonobject.getString("estadio"));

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
			// The view is gone when the screen was left during the download: nothing to fill.
			if (getView() == null) {
				return;
			}
			// An empty list from a null response, a parse error or no "results" entries triggers a
			// new download, up to UtilsDos.INTENTOS tries in all; then the list shows what there is.
			if ((arraylist != null && arraylist.size() != 0) || ++intentos >= UtilsDos.INTENTOS) {
				// Found through the activity, so R.id.lista_jornada_euro must be attached by the
				// time the task completes.
				listview = (ListView) getActivity().findViewById(
						R.id.lista_jornada_euro);
				// Binding data to the adapter
				adapter = new LazyAdapterJornadaEuro(getActivity(), arraylist,
						"fonts/RockSalt.ttf", "fonts/RockSalt.ttf");
				listview.setAdapter(adapter);

				// Close the progressdialog
				mProgressDialog.dismiss();

			} else {
				// Close the progressdialog
				mProgressDialog.dismiss();
				// Nothing loaded: try again
				new DownloadJSON().execute();
			}
		}
	}

}
