/*
 * Grid gallery. onCreate builds a three-column GridView as the content only when the
 * FRAGMENT_INDEX extra is 1, and its adapter loads each IMAGENES entry through the app's
 * ImageLoader wrapper, which reuses cached copies.
 */
package igor.bilbao.basket.feed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Image screen that Menu_Aficion_Fragment opens. Index 1 shows the grid of the squad photos and
 * of the test image copied to the SD card, through Universal Image Loader.
 */
public class SimpleImageActivity extends Seccion_Activity {

	/**
	 * Callers must put the index under this exact key; a missing extra reads as 0.
	 */
	static final String FRAGMENT_INDEX = "com.nostra13.example.universalimageloader.FRAGMENT_INDEX";

	static final String[] IMAGENES = { "assets://borg.png", "assets://bertans.jpg",
			"assets://quino.png", "assets://marko.png", "assets://mumbru.jpg",
			"assets://hervelle.jpg", "assets://dejan.png", "assets://latavius.png",
			"assets://danilo.png", "assets://wragge.png", "assets://raullopez.jpg",
			"file:///mnt/sdcard/Universal Image Loader @#&=+-_.,!()~'%20.png" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepararBarra("Imágenes");

		if (getIntent().getIntExtra(FRAGMENT_INDEX, 0) == 1) {
			final ImageLoader imageLoader = new ImageLoader(this);
			GridView grid = new GridView(this);
			grid.setNumColumns(3);
			grid.setAdapter(new BaseAdapter() {

				@Override
				public int getCount() {
					return IMAGENES.length;
				}

				@Override
				public Object getItem(int position) {
					return IMAGENES[position];
				}

				@Override
				public long getItemId(int position) {
					return position;
				}

				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					ImageView imagen = (ImageView) convertView;
					// Only a new view gets its layout and scale settings, each row a fixed 300
					// pixels high across the column; a recycled view keeps them and just gets
					// another URL.
					if (imagen == null) {
						imagen = new ImageView(SimpleImageActivity.this);
						imagen.setLayoutParams(new AbsListView.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT, 300));
						imagen.setScaleType(ImageView.ScaleType.CENTER_CROP);
					}
					imageLoader.DisplayImage(IMAGENES[position], imagen);
					return imagen;
				}
			});
			setContentView(grid);
		}
	}
}
