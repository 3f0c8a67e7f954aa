/*
 * Fragment page that inflates its own layout and switches six of its text views to the RockSalt
 * font loaded from the app's assets. The fields are filled only inside onCreateView, so they are
 * null until the framework has called it, and every view looked up there must be a TextViewEx in
 * the layout.
 */
package igor.bilbao.basket.feed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Episodio_Dos extends Fragment {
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
		
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself; the container is passed only so the layout parameters resolve.
		View v = inflater.inflate(R.layout.episodio_dos, container, false);
		uno = (TextViewEx) v.findViewById(R.id.ano_campeones);
		dos = (TextViewEx) v.findViewById(R.id.alineacion_campeones);
		tres = (TextViewEx) v.findViewById(R.id.textView3);
		cuatro = (TextViewEx) v.findViewById(R.id.textView4);
		cinco = (TextViewEx) v.findViewById(R.id.textView5);
		seis = (TextViewEx) v.findViewById(R.id.textView6);
		
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RockSalt.ttf");
	    uno.setTypeface(font);
	    dos.setTypeface(font);
	    tres.setTypeface(font);
	    cuatro.setTypeface(font);
	    cinco.setTypeface(font);
	    seis.setTypeface(font);
	    
   		return v;
   	}
}
