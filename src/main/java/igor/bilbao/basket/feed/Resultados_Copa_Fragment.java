package igor.bilbao.basket.feed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows cup results as a list filled from the getResultadosCopaBB call. Clicking a row opens that
 * match's summary video.
 */
public class Resultados_Copa_Fragment extends Fragment {
	
	
	ProgressDialog mProgressDialog;
	JSONObject jsonobject;
	JSONArray jsonarray;
	ListView listview;
	LazyAdapterResultadosLiga adapter;
	ArrayList<HashMap<String, String>> arraylist;
	String video_id;
	String results;		
	ArrayList<HashMap<String, String>> eventosList;
	JSONArray eventos = null;
	View v;
	String idioma;
	String jsonStr;	
	// Tries of the download that the view started, counted to stop the retries.
	int intentos;
	
	// JSON Node names
    static final String TAG_JORNADA = "jornada";
    static final String TAG_ICONO_LOCAL = "icono_local";
    static final String TAG_EQUIPO_LOCAL ="equipo_local";
    static final String TAG_ICONO_VISITANTE = "icono_visitante";
    static final String TAG_EQUIPO_VISITANTE = "equipo_visitante";
    static final String TAG_MARCADOR = "marcador";
    static final String TAG_RESUMEN_ID = "resumen_id";
    static final String TAG_ESTADO = "estado";
    

    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.resultados_liga,
				container, false);		

		UtilsDos conexion = new UtilsDos(getActivity()); 	
		
    	intentos = 0;
    	// Without a connection no download starts and the list stays empty. Nothing retries later.
    	if (conexion.isConnected()){ 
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
		 * Runs off the UI thread. The list is rebuilt on every run, so a retry never adds to rows
		 * from an earlier attempt.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			// Create an array
			arraylist = new ArrayList<HashMap<String, String>>();

			// Retrieve JSON Objects from the given URL address
			jsonobject = JSONfunctions
					.getJSONfromURL("http://api.example/athletic_ws.php?op=getResultadosCopaBB");

			try {
				// A null response leaves the list empty, and onPostExecute treats that as a
				// failure.
				if (jsonobject != null) {
					// Locate the array name in JSON
					jsonarray = jsonobject.getJSONArray("results");	

					// jsonobject is reused for each row, so after the loop it holds the last row,
					// not the response.
					for (int i = 0; i < jsonarray.length(); i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						// The map keys match the TAG_ constants. A row missing any field throws
						// JSONException and ends the loop. Rows already added are kept and shown.
						jsonobject = jsonarray.getJSONObject(i);
						// Retrive JSON Objects
						map.put("jornada", jsonobject
								.getString("jornada"));
						map.put("icono_local", jsonobject.getString("icono_local"));
						map.put("equipo_local", jsonobject.getString("equipo_local"));
						map.put("icono_visitante", jsonobject
								.getString("icono_visitante"));
						map.put("equipo_visitante", jsonobject
								.getString("equipo_visitante"));
						map.put("marcador", jsonobject.getString("marcador"));	
						map.put("resumen_id", jsonobject.getString("resumen_id"));
						map.put("estado", jsonobject.getString("estado"));
						// Set the JSON Objects into the array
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
			// Retries at once while nothing loads, up to UtilsDos.INTENTOS tries in all. This
			// includes an empty "results" array and a first row that fails to parse. After the
			// last try the list shows what there is, which may be nothing.
			if (((arraylist == null) || (arraylist.size() == 0)) && ++intentos < UtilsDos.INTENTOS)
			{
			 // Nothing loaded: close this dialog, then try again
			 mProgressDialog.dismiss();
			 new DownloadJSON().execute();
			} else {
			// Locate the listview
			
			listview = (ListView) getActivity().findViewById(R.id.lista_resultados_liga);
			// Pass the results into the adapter
			adapter = new LazyAdapterResultadosLiga(getActivity(), arraylist, "fonts/RockSalt.ttf", "fonts/RockSalt.ttf");
			
			// Open the summary video of the clicked match
			adapter.setMyItemClickListener (new LazyAdapterResultadosLiga.MyItemClickListener() 
			{
				public void onItemClick(View view, int position) 
				{					
					Intent in = new Intent(getActivity(), Videos_Youtube.class);			   				
					// The id is read from the clicked row's resumen_id view, not from arraylist by
					// position, so the adapter must bind that field into the row.
					video_id = ((TextView)view.findViewById(R.id.resumen_id)).getText().toString();
					// The receiving screen must read the same "id_video" key.
					in.putExtra("id_video", video_id);
					startActivity(in);  
                
				}
			}); 
			
			// Set the adapter to the ListView
			listview.setAdapter(adapter);
			// Close the progressdialog		
			mProgressDialog.dismiss();			
			}
		}
	}	
	}
