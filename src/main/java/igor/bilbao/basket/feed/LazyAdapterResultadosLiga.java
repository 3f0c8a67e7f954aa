/*
 * Binds a list of league result rows, each a map from string keys to strings, to list item views.
 * Each view shows the round, both teams' crests and names, the score, a summary id and a video
 * state. The constructor loads two typefaces from assets once. getView inflates a fresh row on
 * every call, applies the typefaces, fills the text views from the map and passes the crest values
 * to the image loader. Row clicks go to a listener registered through setMyItemClickListener,
 * together with the row's position.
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

public class LazyAdapterResultadosLiga extends BaseAdapter  {


  	/**
  	 * Read when a row is clicked, not when it is built, so it can be set before or after the rows
  	 * exist. While it is null, clicks do nothing.
  	 */
  	private MyItemClickListener mItemClickListener;

    
    /**
     * Holds the map of the most recently built row; each getView call overwrites it.
     */
    HashMap<String, String> resultp = new HashMap<String, String>();

    
 
    // Declare Variables
    Context context;
    /**
     * Kept by reference, so its size at each getCount call decides how many rows the list shows.
     */
    ArrayList<HashMap<String, String>> data;
    ImageLoader imageLoader;


    
    LayoutInflater inflater;
    Typeface tf;
    Typeface tf_dos;
 
    public LazyAdapterResultadosLiga(Context context,
            ArrayList<HashMap<String, String>> arraylist, String font, String font_dos) {
    	
        this.context = context;
        data = arraylist;
        imageLoader = new ImageLoader(context);
        // Both font arguments are asset paths, such as a path under fonts/, resolved against the
        // context's assets.
        tf = Typeface.createFromAsset(context.getAssets(), font);
        tf_dos = Typeface.createFromAsset(context.getAssets(), font_dos);
    }
 
    @Override
    public int getCount() {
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
    
    
    
    /**
     * Callback for row taps; position is the index into data of the tapped row.
     */
    public interface MyItemClickListener {
        public void onItemClick(View view,int position);
    }
    
    
    
    /**
     * @param mItemClickListener listener notified when a row is clicked
     */
    public void setMyItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
    
 
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	
    	
 
        // Declare Variables
        TextView jornada;
        ImageView escudo_local;
        TextView equipo_local;
        ImageView escudo_visitante;
        TextView equipo_visitante;
        TextView marcador;
  	  	TextView resumen_id;
  	 	TextView estado_video;
  	 
  	 	ImageView  video;
      
     
        
 
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is not reused, so a new row is inflated on every call and no state carries
        // over from an earlier row.
        View itemView = inflater.inflate(R.layout.list_row_resultados_liga, parent, false);
 
        // Get the position
        resultp = data.get(position);

       
        jornada = (TextView) itemView.findViewById(R.id.jornada);

        escudo_local = (ImageView) itemView.findViewById(R.id.icono_local);        
        equipo_local = (TextView) itemView.findViewById(R.id.equipo_local);
        
        escudo_visitante = (ImageView) itemView.findViewById(R.id.icono_visitante);        
        equipo_visitante = (TextView) itemView.findViewById(R.id.equipo_visitante);
        
        marcador = (TextView) itemView.findViewById(R.id.marcador);
        resumen_id=(TextView) itemView.findViewById(R.id.resumen_id);
    	estado_video=(TextView) itemView.findViewById(R.id.estado_video);
    	video=(ImageView) itemView.findViewById(R.id.foto_campeones);
        
    
        // The score uses the first typeface; the team names and the round use the second.
        marcador.setTypeface(tf);
        
        equipo_local.setTypeface(tf_dos);
        equipo_visitante.setTypeface(tf_dos);

        jornada.setTypeface(tf_dos);
 
        // Capture position and set results to the TextViews
        
        
        
        jornada.setText(resultp.get("jornada"));
        
        
        
        // Crest values are handed to the image loader along with the target ImageView, and the
        // loader fills that view.
        imageLoader.DisplayImage(resultp.get("icono_local"), escudo_local);
        
        equipo_local.setText(resultp.get("equipo_local"));
        
        
        imageLoader.DisplayImage(resultp.get("icono_visitante"), escudo_visitante);
            
        
            
        
        equipo_visitante.setText(resultp.get("equipo_visitante"));
        
        marcador.setText(resultp.get("marcador"));

    	resumen_id.setText(resultp.get("resumen_id"));
    	// The map key here is "estado", while the target view is estado_video.
    	estado_video.setText(resultp.get("estado"));
    	
    	// Only the value "enabled", in any case, makes the video icon visible. Because each row is
    	// freshly inflated, any other value leaves the icon as the layout sets it.
    	if(resultp.get("estado").equalsIgnoreCase("enabled")){
    	video.setVisibility(View.VISIBLE);
    	
    	}


                
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mItemClickListener!=null){
                	

                	// position is the final parameter captured by this handler, so each row
                	// reports its own index.
                	mItemClickListener.onItemClick(v, position);
                }
            }
        });

        
       
       
 
        return itemView;
    }

	
	
	
}
