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
 * Fragment listing the league standings from one fixed feed. It downloads once when its view is
 * created.
 */
public class Clasificacion_Liga_Fragment extends Fragment{
	

    ProgressDialog mProgressDialog;

    String idioma;
    // Declare Variables.
    JSONArray jsonarray;
    JSONObject jsonobject;

    ListView listview;
    ArrayList<HashMap<String, String>> arraylist;
    LazyAdapterClasificacion adapter;

    String results;
    String jsonStr;
    // Tries of the download that the view started, counted to stop the retries.
    int intentos;
    
    JSONArray eventos = null;

    static final String TAG_NOMBRE_EQUIPO = "equipo";
    static final String TAG_J = "jugados";
    static final String TAG_G = "ganados";
    static final String TAG_P = "perdidos";
    static final String TAG_PF = "pf";
    static final String TAG_PC = "pc";
    static final String TAG_DIF = "dif";
    
    ArrayList<HashMap<String, String>> eventosList;
    
	View v;
    
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         View v = inflater.inflate(R.layout.clasi, container, false);

        

            intentos = 0;
            // Without a connection nothing is requested and the list stays empty.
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

         @Override
        protected Void doInBackground(Void... params) {
            // Create an array
            arraylist = new ArrayList<>();
            // Retrieve JSON Objects from the given URL address


                jsonobject = JSONfunctions.getJSONfromURL("http://feeds.example/clasi_bb.json");

            try {
                // Locate the array name in JSON
                if(jsonobject!=null){
                    jsonarray = jsonobject.getJSONArray("results");

                    for (int i = 0; i < jsonarray.length(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        // jsonobject is reused for each row, so after the loop it no longer holds
                        // the response.
                        jsonobject = jsonarray.getJSONObject(i);
                        // Retrive JSON Objects

                        map.put("equipo", jsonobject.getString("equipo"));
                        map.put("jugados",
                                jsonobject.getString("jugados"));
                        map.put("ganados",
                                jsonobject.getString("ganados"));
                        map.put("perdidos",
                                jsonobject.getString("perdidos"));
                        map.put("pf", jsonobject.getString("pf"));
                        map.put("pc", jsonobject.getString("pc"));
                        map.put("dif",
                                jsonobject.getString("dif"));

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
    		// With no rows a new download starts, up to UtilsDos.INTENTOS tries in all; then the
    		// list shows what there is.
    		if((!(arraylist==null) && !(arraylist.size()==0)) || ++intentos >= UtilsDos.INTENTOS) {
                // Locate the listview
                listview = (ListView) getActivity().findViewById(R.id.lista);


                // Pass the results into the adapter
                adapter = new LazyAdapterClasificacion(getActivity(), arraylist,"fonts/RockSalt.ttf");
                // Set the adapter to the ListView
                listview.setAdapter(adapter);
                // Close the progressdialog
                mProgressDialog.dismiss();

            }else{
                // Close the progressdialog
                mProgressDialog.dismiss();
                // No data yet: try again
                new DownloadJSON().execute();
            }

    	}
    }

}
