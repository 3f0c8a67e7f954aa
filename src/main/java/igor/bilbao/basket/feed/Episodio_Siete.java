/*
 * Fragment page that inflates its layout and sets the RockSalt font from the app's assets on three
 * text views, found by id and cast to TextViewEx.
 */
package igor.bilbao.basket.feed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Episodio_Siete extends Fragment {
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
	LinearLayout linear_video;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Not attached here, because the fragment manager adds the returned view to the container.
		View v = inflater.inflate(R.layout.episodio_siete, container, false);
		uno = (TextViewEx) v.findViewById(R.id.ano_campeones);
		dos = (TextViewEx) v.findViewById(R.id.alineacion_campeones);
		tres = (TextViewEx) v.findViewById(R.id.textView3);
		
		// getActivity() is non-null here because onCreateView runs while the fragment is attached;
		// the same Typeface instance is shared by the three views.
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RockSalt.ttf");
	    uno.setTypeface(font);
	    dos.setTypeface(font);
	    tres.setTypeface(font);
	    
   		return v;
   	}
}
