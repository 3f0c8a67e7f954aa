/*
 * Fragment page that inflates its own layout and applies the RockSalt font from the app's assets
 * to seven text views found by id. The fields from uno to siete are set during onCreateView, so
 * they hold nothing before that call and point at the newly inflated views after it.
 */
package igor.bilbao.basket.feed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Episodio_Tres extends Fragment {
	TextViewEx uno;
	TextViewEx dos;
	TextViewEx tres;
	TextViewEx cuatro;
	TextViewEx cinco;
	TextViewEx seis;
	TextViewEx siete;
	TextViewEx ocho;
	TextViewEx nueve;
	TextViewEx diez;
	TextViewEx once;
	TextViewEx doce;
	TextViewEx trece;
	TextViewEx catorce;
	TextViewEx quince;
	TextViewEx dieciseis;
	TextViewEx diecisiete;
	TextViewEx dieciocho;
	TextViewEx diecinueve;
	TextViewEx veinte;
	TextViewEx ventiuno;
	TextViewEx ventidos;
	TextViewEx ventitres;
	TextViewEx venticuatro;
	TextView venticinco;
	LinearLayout linear_video;
	ImageButton video;
	String video_id;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Passing the container with attachToRoot false keeps its layout parameters while the
		// fragment manager does the attaching.
		View v = inflater.inflate(R.layout.episodio_tres, container, false);
		uno = (TextViewEx) v.findViewById(R.id.ano_campeones);
		dos = (TextViewEx) v.findViewById(R.id.alineacion_campeones);
		tres = (TextViewEx) v.findViewById(R.id.textView3);
		cuatro = (TextViewEx) v.findViewById(R.id.textView4);
		cinco = (TextViewEx) v.findViewById(R.id.textView5);
		seis = (TextViewEx) v.findViewById(R.id.textView6);
		siete = (TextViewEx) v.findViewById(R.id.textView7);
		
		
		
		// One Typeface is created and shared by all seven views; a missing id would give null from
		// findViewById and fail at the matching setTypeface.
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RockSalt.ttf");
	    uno.setTypeface(font);
	    dos.setTypeface(font);
	    tres.setTypeface(font);
	    cuatro.setTypeface(font);
	    cinco.setTypeface(font);
	    seis.setTypeface(font);
	    siete.setTypeface(font);
	    
   		return v;
   	}
}
