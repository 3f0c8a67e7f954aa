/*
 * Builds the fifth episode page: it inflates the episodio_cinco layout, finds five text views in
 * it by ID and gives each one the RockSalt font loaded from the app assets.
 */
package igor.bilbao.basket.feed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Episodio_Cinco extends Fragment{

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
         View v = inflater.inflate(R.layout.episodio_cinco, container, false);
        

        // Each ID must name a TextViewEx in the layout. A missing one gives null and fails at
        // setTypeface, and another view type fails at the cast.
        uno = (TextViewEx) v.findViewById(R.id.ano_campeones);
        dos = (TextViewEx) v.findViewById(R.id.alineacion_campeones);
        tres = (TextViewEx) v.findViewById(R.id.textView3);
        cuatro = (TextViewEx) v.findViewById(R.id.textView4);
        cinco = (TextViewEx) v.findViewById(R.id.textView5);

        // getActivity() is attached while onCreateView runs, and the font is read from the assets
        // again each time the view is created.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/RockSalt.ttf");

        uno.setTypeface(font);
        dos.setTypeface(font);
        tres.setTypeface(font);
        cuatro.setTypeface(font);
        cinco.setTypeface(font);

        return v;
    }
}
