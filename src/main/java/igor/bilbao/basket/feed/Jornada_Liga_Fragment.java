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
 * Downloads the league round and shows it in R.id.lista_jornada_copa using the same layout and
 * adapter as the Eurocup fragment.
 */
public class Jornada_Liga_Fragment extends Fragment {

	View v;
	ProgressDialog mProgressDialog;
	String idioma;
	ListView listview;
	LazyAdapterJornadaLiga adapter;
	JSONObject jsonobject;
	JSONArray jsonarray;
	ArrayList<HashMap<String, String>> arraylist;
	static final String TAG_ICONO_LOCAL = "icono_local";
	static final String TAG_EQUIPO_LOCAL = "local";
	static final String TAG_ICONO_VISITANTE = "icono_visitante";
	static final String TAG_EQUIPO_VISITANTE = "visitante";
	static final String TAG_RESULTADO = "resultado";
	static final String TAG_ARBITRO = "arbitro";
	static final String TAG_ESTADIO = "estadio";
	static final String TAG_FECHA = "horario";
	static final String TAG_GOLEADORES = "goleadores";
	String results;
	ArrayList<HashMap<String, String>> eventosList;
	JSONArray eventos = null;
	String jsonStr;
	// Tries of the download that the view started, counted to stop the retries.
	int intentos;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// This local v hides the field v, so the field remains null.
		View v = inflater.inflate(R.layout.jornada, container, false);

		intentos = 0;
		// When there is no connection, no download starts and the list stays empty.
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
		 * Runs off the UI thread. Each entry needs all nine keys; one missing key throws
		 * JSONException, ending parsing with only the rows read so far.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			// Create an array
			arraylist = new ArrayList<HashMap<String, String>>();
			// Retrieve JSON Objects from the given URL address
			jsonobject = JSONfunctions
					.getJSONfromURL("http://jornadas.example/jornada_baloncesto.json");

			try {
				// A null response keeps arraylist empty, which onPostExecute treats as failure.
				if (jsonobject != null) {
					// Locate the array name in JSON

					// Extraer array del objeto principal
					jsonarray = jsonobject.getJSONArray("results");

					for (int i = 0; i < jsonarray.length(); i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						// The jsonobject field is replaced by each entry, so it loses the
						// top-level response.
						jsonobject = jsonarray.getJSONObject(i);

						// Retrieve JSON Objects
						// etiquetas en jsonObject
						map.put("horario",
								jsonobject.getString("horario"));
						// Keys equal the TAG_ constant values.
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
			// Empty results from a null response, a parse error or an empty array start another
			// download, up to UtilsDos.INTENTOS tries in all; then the list shows what there is.
			if ((arraylist != null && arraylist.size() != 0) || ++intentos >= UtilsDos.INTENTOS) {
				// Resolved through the activity, so the id must be in its current view hierarchy.
				listview = (ListView) getActivity().findViewById(
						R.id.lista_jornada_copa);
				// Binding data to the adapter
				adapter = new LazyAdapterJornadaLiga(getActivity(), arraylist,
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
