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
 * Fragment that downloads the cup match schedule as JSON and shows it in a ListView.
 */
public class Horarios_Copa_Fragment extends Fragment {
	View v;
	String idioma ;
	/**
	 * Keys read from each result object. Every row map handed to LazyAdapterHorariosLiga uses
	 * these same keys.
	 */
	static final String TAG_DIA_HORA = "dia_hora";
    static final String TAG_CANAL_TV = "canal_tv";
	static final String TAG_ICONO_TV = "icono_tv" ;
	static final String TAG_ICONO_LOCAL = "icono_local" ;
	static final String TAG_ICONO_VISITANTE = "icono_visitante" ;
	static final String TAG_JORNADA = "jornada" ;
	static final String TAG_EQUIPO_LOCAL = "equipo_local" ;
	static final String TAG_EQUIPO_VISITANTE = "equipo_visitante" ;
	//Propiedades del jsonarray
	String jsonStr;
	ArrayList<HashMap<String, String>> eventosList;
	JSONArray eventos = null;
	// El jsonobject y jsonarray lo usamos para el asynctask
	JSONObject jsonobject;
	JSONArray jsonarray;
	// Declare Variables
	ListView listview;
	LazyAdapterHorariosLiga adapter;
	ProgressDialog mProgressDialog;
	ArrayList<HashMap<String, String>> arraylist;
	String results;
	// Tries of the download that the view started, counted to stop the retries.
	int intentos;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.horarios, container, false);
		intentos = 0;
		//Comprobación de la conectividad a internet
		boolean isConnected = new UtilsDos(getActivity()).isConnected();
		// Without a connection nothing is downloaded, the list stays empty and no retry is made.
		if(isConnected){
			/*Si hay internet se llama a la clase DownloadJSON
			 * la cual crea el cuadro con el horario de los partidos de copa
			 * 
			 */
			 // Ejecutamos la parte de la actualización de los horarios
             new DownloadJSON().execute();
				}
      return v;
  }
	
	/* ********************************************************************* */
	/*********************ACTUALIZAR LOS HORARIOS***************************/
	/* ********************************************************************** */
	// Se crean los horarios de los partidos de copa
	private class DownloadJSON extends AsyncTask<Void, Void, Void> {
	/**
	 * Runs on the UI thread, so the dialog is visible before the background fetch starts.
	 */
	@Override
	protected void onPreExecute() {
	super.onPreExecute();
	// Creamos un progressdialog
	mProgressDialog = new ProgressDialog(getActivity());
	// Establece el mensaje en el progressdialog
	mProgressDialog.setMessage("Actualizando...");
	mProgressDialog.setIndeterminate(false);
	// Mostrar progressdialog
	mProgressDialog.show();
	}
	@Override
	protected Void doInBackground(Void... params) {
	// Creamos un arraylist donde almacenaremos todos los horarios de los partidos
	arraylist = new ArrayList<HashMap<String, String>>();
	// Recogemos los valores de la conexión al servicio web con el objeto jsonobject
	jsonobject = JSONfunctions
	.getJSONfromURL("http://feeds-server.example/athletic_ws.php?op=getHorariosCopaBB");
	
	
	try {
		
		
		/***************************************************************/
		/******************* PARSER DE LOS EVENTOS**********************/
		/*************************************************************/
		
		if (jsonobject != null){
		// getJSONArray throws when "results" is missing, and the catch below leaves the list
		// empty.
		jsonarray = jsonobject.getJSONArray("results");

		for (int i = 0; i < jsonarray.length(); i++) {
		HashMap<String, String> map = new HashMap<String, String>();

		// The jsonobject field is overwritten with each element, so the top-level response is
		// dropped after the first row.
		jsonobject = jsonarray.getJSONObject(i);
		
		// getString throws on any missing key, which stops the loop. Rows added before that point
		// are kept.
		map.put(TAG_JORNADA, jsonobject.getString(TAG_JORNADA));
		
		map.put(TAG_ICONO_LOCAL, jsonobject.getString(TAG_ICONO_LOCAL));
		map.put(TAG_EQUIPO_LOCAL, jsonobject.getString(TAG_EQUIPO_LOCAL));
		map.put(TAG_ICONO_VISITANTE, jsonobject.getString(TAG_ICONO_VISITANTE));
		map.put(TAG_EQUIPO_VISITANTE, jsonobject.getString(TAG_EQUIPO_VISITANTE));
		map.put(TAG_DIA_HORA, jsonobject.getString(TAG_DIA_HORA));
		map.put(TAG_CANAL_TV, jsonobject.getString(TAG_CANAL_TV));
		
		map.put(TAG_ICONO_TV, jsonobject.getString(TAG_ICONO_TV));

		
		arraylist.add(map);
		}
		
		
	
		
	}
	} catch (JSONException e) {
	Log.e("Error", e.getMessage());
	e.printStackTrace();
	}
	// Results travel through the arraylist field, not through the return value.
	return null;
	}

	@Override
	protected void onPostExecute(Void args) {
	// The view is gone when the screen was left during the download: nothing to fill.
	if (getView() == null) {
		return;
	}
	// A null response, a parse failure or zero rows all land here. The dialog is closed and a
	// fresh task is started, up to UtilsDos.INTENTOS tries in all; then the list shows what
	// there is, which may be nothing.
	if((arraylist == null || arraylist.size() == 0) && ++intentos < UtilsDos.INTENTOS){
		// Sin datos: cerramos el diálogo actual y reintentamos la descarga
		mProgressDialog.dismiss();
		new DownloadJSON().execute();
	}
	else{
		// Localizamos el ListView en el XML
		listview = (ListView) getActivity().findViewById(R.id.lista_horarios_liga);
	
		// Pasamos los horarios al LazyAdapterHorariosLiga
		adapter = new LazyAdapterHorariosLiga(getActivity(), arraylist,
		"fonts/RockSalt.ttf",
	    "fonts/RockSalt.ttf");
		// Vinculamos el adaptador al ListView
		listview.setAdapter(adapter);
		// Cerramos el ProgressDialog
		mProgressDialog.dismiss();
	  }
	 }
    }  
	
	
	
}
