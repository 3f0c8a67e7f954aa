/*
 * Shows a full-screen flip view whose pages are built from a fixed list of entries. Each page has
 * an image read from the app's assets and an HTML description drawn in a custom font. onCreate
 * styles the action bar, loads the typeface into the static font field and hands a new adapter to
 * the flip view. The adapter's getView reads that same field, so the font must be loaded before
 * any page is bound. The activity passes resume and pause on to the flip view, and it closes
 * itself when the home button in the action bar is pressed.
 */
package igor.bilbao.basket.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aphidmobile.flip.FlipViewController;
import com.aphidmobile.utils.IO;

import java.util.ArrayList;
import java.util.List;

public class Plantilla extends ActionBarActivity {

	   /**
	    * Created in onCreate and used as the whole content view; onResume and onPause rely on it
	    * already being set.
	    */
	   private FlipViewController flipView;
	   /**
	    * Static so the static nested adapter can reach it without holding an activity reference;
	    * it is reassigned each time onCreate runs.
	    */
	   static Typeface font;
	    
	   @Override
	   public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);

	      ActionBar actionBar = getSupportActionBar();
	         actionBar.setIcon(getResources().getDrawable(R.drawable.navbar_logo));
	         // Color.parseColor turns the hex string into an ARGB int for a dark grey bar
	         // background.
	         actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E")));
	         // Shows the up arrow, whose press reaches onOptionsItemSelected as android.R.id.home.
	         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	         actionBar.setTitle("Plantilla");

	          // Loaded before the adapter is created, because getView applies this font to three
	          // text views on every page it binds.
	          font = Typeface.createFromAsset(getAssets(), "fonts/RockSalt.ttf");  
	          
	      flipView = new FlipViewController(this);
	      // The adapter keeps only a LayoutInflater from this context, and it also reaches the
	      // assets through that inflater.
	      flipView.setAdapter(new MyBaseAdapter(this));
	      
	      setContentView(flipView);	          
	   }
	
		@Override
		   protected void onResume() {
		      super.onResume();
		      // Passes the lifecycle on to the flip view after the activity's own resume; onPause
		      // below does the same for pausing.
		      flipView.onResume();
		   }

		   @Override
		   protected void onPause() {
		      super.onPause();
		      flipView.onPause();
		   }
		   
		   public void palma (View v) {
		    	
			   // The vibrator service needs the VIBRATE permission in the manifest; the call
			   // vibrates for 100 ms before showAlert runs.
			   Vibrator vibrator=(Vibrator)this.getSystemService(Context.VIBRATOR_SERVICE);
		         vibrator.vibrate(100);
		         
		    	this.showAlert();
		         
		    }

		   private void showAlert(){

		   }
		   
		   @Override
		   public boolean onOptionsItemSelected(MenuItem item) {

		      boolean ret;

		      switch (item.getItemId()) {

		      // This is the up arrow enabled in onCreate: the activity is finished and the event
		      // is reported as handled.
		      case android.R.id.home:
		         finish();
		         ret = true;
		         break;   
		      

		      default:
		         // Any other item goes to the superclass, and its result is returned unchanged.
		         ret = super.onOptionsItemSelected(item);
		         break;
		      }
		      return ret;      
		   }

		   /**
		    * Feeds the flip view one page per entry in the static list, reusing a page view
		    * whenever the flip view offers one.
		    */
		   private static class MyBaseAdapter extends BaseAdapter {

		      /**
		       * Filled once by the static block when the class is first initialised and shared by
		       * every adapter instance, so creating the activity again adds no entries; its eleven
		       * entries make getCount return 11, with positions 0 to 10.
		       */
		      private static List<Data> IMG_DESCRIPTIONS = new ArrayList<>();

		      static {
		         // Each entry gives a title, an asset file name, a link and an HTML fragment with
		         // bold labels and br line breaks; getView reads only the file name and the
		         // fragment.
		         IMG_DESCRIPTIONS.add(new Data("Tobias Borg", "borg.png", "http://en.wikipedia.org/wiki/Potala_Palace",
		               "<b>Nombre:</b> Tobias Borg" + "<br>" + "<b>Fecha de nacimiento:</b> 1993-11-02 <br> <b>Lugar de nacimiento:</b> Södertälje (Suecia) <br> <b>Altura:</b> 1,84m <br>"));
		         IMG_DESCRIPTIONS.add(new Data("Dairis Bertans", "bertans.jpg", "http://en.wikipedia.org/wiki/Potala_Palace",
		               "<b>Nombre:</b> Dairis Bertans" + "<br>" + "<b>Fecha de nacimiento:</b> 1989-09-09 <br> <b>Lugar de nacimiento:</b> Valmiera (Letonia) <br>" + "<b>Altura:</b> 1,93m <br>"));
		         IMG_DESCRIPTIONS.add(new Data("Joaquim -Quino-", "quino.png", "http://en.wikipedia.org/wiki/Potala_Palace",
		               "<b>Nombre:</b> Joaquín Colom Barrufet" + "<br>" + "<b>Fecha de nacimiento:</b> 1988-11-01 <br> <b>Lugar de nacimiento:</b> Andorra La Vella <br>" + "<b>Altura:</b> 1,88m <br>"));
		         IMG_DESCRIPTIONS.add(new Data("Marko Todorovic", "marko.png", "http://en.wikipedia.org/wiki/Potala_Palace",
		               "<b>Nombre:</b> Marko Todorovic" + "<br>" + "<b>Fecha de nacimiento:</b> 1992-04-19 <br> <b>Lugar de nacimiento:</b> Podgorica (Montenegro)<br>" + " <b>Altura:</b> 2,08m <br>"));
		         IMG_DESCRIPTIONS.add(new Data("Alex Mumbrú", "mumbru.jpg", "http://en.wikipedia.org/wiki/Potala_Palace",
		               "<b>Nombre:</b> Alex Mumbrú" + "<br>" + "<b>Fecha de nacimiento:</b> 1979-06-12 <br> <b>Lugar de nacimiento:</b> Barcelona <b>Altura:</b> 2,02m <br>"));
		         IMG_DESCRIPTIONS.add(new Data("Axel Hervelle", "hervelle.jpg", "http://en.wikipedia.org/wiki/Potala_Palace",
		               "<b>Nombre:</b> Axel Hervelle" + "<br>" + "<b>Fecha de nacimiento:</b> 1983-05-12 <br> <b>Lugar de nacimiento:</b> Liege (Bélgica) <b>Altura:</b> 2,05m <br>"));
		         IMG_DESCRIPTIONS.add(new Data("Dejan Todorovic", "dejan.png", "http://en.wikipedia.org/wiki/Potala_Palace",
		               "<b>Nombre:</b> Dejan Todorovic" + "<br>" + "<b>Fecha de nacimiento:</b> 1994-05-29 <br> <b>Lugar de nacimiento:</b> Mrkonjic Grad (Serbia)<br>" + " <b>Altura:</b> 1,96m <br>"));
		         IMG_DESCRIPTIONS.add(new Data("Latavious Williams", "latavius.png", "http://en.wikipedia.org/wiki/Potala_Palace",
		               "<b>Nombre:</b> Latavious Williams" + "<br>" + "<b>Fecha de nacimiento:</b> 1989-03-29 <br> <b>Lugar de nacimiento:</b> Starkville (USA) <b>Altura:</b> 2,02m <br>"));
		         IMG_DESCRIPTIONS.add(new Data("Danilo Andjusic", "danilo.png", "http://en.wikipedia.org/wiki/Potala_Palace",
		               "<b>Nombre:</b> Danilo Andjusic" + "<br>" + "<b>Fecha de nacimiento:</b> 1991-04-22 <br> <b>Lugar de nacimiento:</b> Belgrado (Serbia)<br>" + " <b>Altura:</b> 1,95m <br>"));
		         IMG_DESCRIPTIONS.add(new Data("Ethan Wragge", "wragge.png", "http://en.wikipedia.org/wiki/Potala_Palace",
		               "<b>Nombre:</b> Ethan Wragge" + "<br>" + "<b>Fecha de nacimiento:</b> 1990-10-01 <br> <b>Lugar de nacimiento:</b> Eden Prairie (USA)<br>" + " <b>Altura:</b> 2,01m <br>"));
		         IMG_DESCRIPTIONS.add(new Data("Raúl López", "raullopez.jpg", "http://en.wikipedia.org/wiki/Potala_Palace",
		               "<b>Nombre:</b> Raúl López" + "<br>" + "<b>Fecha de nacimiento:</b> 1980-04-15 <br> <b>Lugar de nacimiento:</b> Vic (Barcelona) <b>Altura:</b> 1,82m <br>"));

		      }

		      private LayoutInflater inflater;

		      private MyBaseAdapter(Context context) {
		         // Keeps only the inflater; its getContext() later reaches the asset manager, so
		         // no separate context field is held.
		         inflater = LayoutInflater.from(context);
		      }

		      @Override
		      public int getCount() {
		         return IMG_DESCRIPTIONS.size();
		      }

		      @Override
		      public Object getItem(int position) {
		         // Returns the position itself, boxed as an Integer, not the Data entry, so
		         // callers of getItem get back the index they passed.
		         return position;
		      }

		      @Override
		      public long getItemId(int position) {
		         // Positions double as ids; this code fills the list once in the static block and
		         // never changes it afterwards.
		         return position;
		      }

		      @Override
		      public View getView(final int position, View convertView, ViewGroup parent) {

		         // A recycled view already holds the inflated layout, so only a null one is
		         // inflated; the views set below are rebound either way, so their content from the
		         // previous position does not stay.
		         if (convertView == null) {
		            // Inflated with no parent, so the root's layout parameters from the XML are
		            // not applied against the flip view.
		            convertView = inflater.inflate(R.layout.leones, null);
		         }

		         // position comes from the flip view and must lie in 0 to getCount()-1; anything
		         // outside makes the list throw IndexOutOfBoundsException.
		         Data data = IMG_DESCRIPTIONS.get(position);

		         TextView title = (TextView) convertView.findViewById(R.id.title);

		         ImageView photoImageView = (ImageView) convertView.findViewById(R.id.photo);

		         // The bitmap is read from the assets by file name each time a page is bound, on
		         // the thread that calls getView.
		         photoImageView.setImageBitmap(IO.readBitmap(inflater.getContext().getAssets(), data.imageFilename));

		         TextView description = (TextView) convertView.findViewById(R.id.description);
		         
		         TextView eqlocal = (TextView) convertView.findViewById(R.id.equipo_local);
		         TextView eqvisitante = (TextView) convertView.findViewById(R.id.equipo_visitante); 
		         
		         // Html.fromHtml turns the b tags into bold spans and the br tags into line
		         // breaks.
		         description.setText(Html.fromHtml(data.description));

		         // Uses the static font loaded in onCreate; the two team text views get the same
		         // typeface.
		         description.setTypeface(font);
		         eqlocal.setTypeface(font);
		         eqvisitante.setTypeface(font);

		         return convertView;
		      }

		      /**
		       * Holds one page's four strings in public fields; instances are created only in the
		       * adapter's static block.
		       */
		      private static class Data {

		         private Data(String title, String imageFilename, String link, String description) {
		            this.title = title;
		            this.imageFilename = imageFilename;
		            this.link = link;
		            this.description = description;
		         }

		         public String title;
		         public String imageFilename;
		         public String link;
		         public String description;

		      }

		   }

}
