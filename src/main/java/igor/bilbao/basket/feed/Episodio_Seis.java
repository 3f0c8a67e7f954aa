/*
 * Fragment page that inflates its layout and gives four of its text views the RockSalt font from
 * the app's assets, all during onCreateView.
 */
package igor.bilbao.basket.feed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Episodio_Seis extends Fragment {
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
		
		// Inflated without attaching, since the fragment manager places the returned view into the
		// container.
		View v = inflater.inflate(R.layout.episodio_seis, container, false);
		uno = (TextViewEx) v.findViewById(R.id.ano_campeones);
		dos = (TextViewEx) v.findViewById(R.id.alineacion_campeones);
		tres = (TextViewEx) v.findViewById(R.id.textView3);
		cuatro = (TextViewEx) v.findViewById(R.id.textView4);
		
		// The font is loaded after the lookups and before it is applied; if one of these ids is
		// missing from this layout, findViewById yields null and the matching setTypeface call
		// throws.
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RockSalt.ttf");
	    uno.setTypeface(font);
	    dos.setTypeface(font);
	    tres.setTypeface(font);
	    cuatro.setTypeface(font);
	    
   		return v;
   	}
}
