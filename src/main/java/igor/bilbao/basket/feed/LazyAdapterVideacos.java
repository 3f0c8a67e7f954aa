/*
 * Binds a list of video entries, each a map from string keys to strings, to rows that show a name,
 * an origin and a video value. The constructor loads typefaces from two asset paths. getView
 * inflates a new row each time, applies the first typeface to the name and origin, and copies the
 * values under "nombre_video", "origen" and "video" into the row's text views.
 */
package igor.bilbao.basket.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapterVideacos extends BaseAdapter {
       
       
       
        /**
         * Overwritten with the current row's map on each getView call.
         */
        HashMap<String, String> resultp = new HashMap<String, String>();
 
       
 
        // Declare Variables
        Context context;
        /**
         * Held by reference; getCount returns its size at the time of each call.
         */
        ArrayList<HashMap<String, String>> data;
        ImageLoader imageLoader;
 
       
 
        LayoutInflater inflater;
        Typeface tf;
        Typeface tf_dos;
 
        /**
         * The font and font_dos arguments are asset paths resolved through the context's assets
         * when the adapter is built.
         */
        public LazyAdapterVideacos(Context context,
                        ArrayList<HashMap<String, String>> arraylist, String font, String font_dos) {
               
                this.context = context;
                data = arraylist;
                imageLoader = new ImageLoader(context);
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
 
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
               
               
               
                // Declare Variables
                TextView nombre;
                
 
                TextView origen;
        	 	TextView video;
        
                inflater = (LayoutInflater) context
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // convertView is ignored, so every call inflates a new row view from
                // list_row_videacos.
                View itemView = inflater.inflate(R.layout.list_row_videacos, parent, false);
 
                // Get the position
                resultp = data.get(position);
 
                nombre = (TextView) itemView.findViewById(R.id.nombre_videaco);
                
                
                origen = (TextView) itemView.findViewById(R.id.tex_origen);
                
                video=(TextView) itemView.findViewById(R.id.video);
      
               
                // Both visible labels share the first typeface.
                nombre.setTypeface(tf);
                origen.setTypeface(tf);
         
                
                nombre.setText(resultp.get("nombre_video"));
                origen.setText(resultp.get("origen"));
                
                // The "video" value goes into a TextView as plain text. A key absent from the map
                // yields null, which a TextView shows as empty.
                video.setText(resultp.get("video"));
              
               
        
                
  
                
                

                
               
               
 
                return itemView;
        }
 
       
       
 
}
