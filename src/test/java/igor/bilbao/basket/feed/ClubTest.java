/*
 * Robolectric tests for the Club section, each reaching its screen from the main menu and the Club
 * menu through the local abrir, plus a direct test of Historias; foto and asset let the squad
 * pages be compared pixel by pixel with the bundled images.
 */
package igor.bilbao.basket.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.aphidmobile.flip.FlipViewController;

/**
 * The Club menu (history, titles, squad, arena) and the history page Historias.
 */
public class ClubTest extends ConFeeds {

	@Test
	public void laHistoriaPasaPorSusSieteCapitulos() {
		Historia_Capitulos_Activity historia = abrir(R.id.el_tiempo, Historia_Capitulos_Activity.class);
		ViewPager pager = (ViewPager) historia.findViewById(R.id.viewpager);
		ViewGroup pestanas = (ViewGroup) historia.findViewById(R.id.pagerTabStrip);
		Class<?>[] episodios = { Episodio_Uno.class, Episodio_Dos.class, Episodio_Tres.class, Episodio_Cuatro.class,
				Episodio_Cinco.class, Episodio_Seis.class, Episodio_Siete.class };
		assertEquals(7, pager.getAdapter().getCount());
		for (int i = 0; i < 7; i++) {
			// Switching without animation makes the page current at once; FragmentPagerAdapter
			// tags its fragments android:switcher:<pager id>:<position>, which finds the one just
			// created.
			pager.setCurrentItem(i, false);
			Fragment pagina = historia.getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i);
			assertEquals(episodios[i], pagina.getClass());
			assertTrue(texto(pagina.getView(), R.id.ano_campeones).startsWith("Capítulo " + (i + 1) + ": "));
			// Child 1 of the tab strip is the centered title, the current page's.
			assertEquals("Capítulo " + (i + 1), ((TextView) pestanas.getChildAt(1)).getText().toString());
		}
	}

	@Test
	public void losTitulosMuestranSusTextos() {
		Titulacos titulos = abrir(R.id.ahora, Titulacos.class);
		View pantalla = titulos.findViewById(R.id.titulete).getRootView();
		assertEquals("Títulos", texto(pantalla, R.id.titulete));
		assertEquals("Aquí se recogen los títulos que ha ganado el club en cada competición.",
				texto(pantalla, R.id.TextView01));
		assertEquals("Liga", texto(pantalla, R.id.button1));
		assertEquals("Copa", texto(pantalla, R.id.button2));
		assertEquals("Europa", texto(pantalla, R.id.button3));
	}

	@Test
	public void laPlantillaPasaDeJugadorConUnToque() throws IOException {
		Plantilla plantilla = abrir(R.id.hoy, Plantilla.class);
		FlipViewController flip = (FlipViewController) ((ViewGroup) plantilla.findViewById(android.R.id.content)).getChildAt(0);
		// The flip view holds one page as its child both before and after the flip.
		assertEquals(1, flip.getChildCount());
		assertTrue(texto(flip, R.id.description).startsWith("Nombre: Tobias Borg\n"));
		assertTrue(foto(flip).sameAs(asset(plantilla, "borg.png")));

		// A 50 ms tap at three quarters of the width and half the height must flip to the next
		// player.
		float x = flip.getWidth() * 0.75f, y = flip.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		flip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		flip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));

		assertEquals(1, flip.getChildCount());
		assertTrue(texto(flip, R.id.description).startsWith("Nombre: Dairis Bertans\n"));
		assertTrue(foto(flip).sameAs(asset(plantilla, "bertans.jpg")));
	}

	@Test
	public void aplaudirAUnJugadorVibra() {
		Plantilla plantilla = abrir(R.id.hoy, Plantilla.class);
		boton(plantilla, "Aplaudir").performClick();
		assertEquals(100, shadowOf((Vibrator) plantilla.getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void elPabellonIndicaComoLlegar() {
		Bilbao_Arena arena = abrir(R.id.ImageButton01, Bilbao_Arena.class);
		arena.findViewById(R.id.imageButton1).performClick();
		// The directions button must start a VIEW intent on a maps URL with the arena's
		// coordinates as destination.
		Intent mapa = shadowOf(arena).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, mapa.getAction());
		assertEquals("http://maps.google.com/maps?&daddr=43.251994,-2.92605", mapa.getDataString());
	}

	@Test
	public void atrasEnElClubVuelveALaPantallaPrincipal() {
		Menu_Cub_Fragment club = seccion(R.id.action_club, Menu_Cub_Fragment.class);
		// Back finishes the Club menu, and MainaActivity must be the next activity started.
		club.onBackPressed();
		assertTrue(club.isFinishing());
		siguiente(club, MainaActivity.class);
	}

	@Test
	public void historiasMuestraElCapituloCuatroYVolverVibraYCierra() {
		// Historias is built directly, with no menu path, and must load the chapter-four asset
		// page.
		Historias historias = Robolectric.setupActivity(Historias.class);
		assertEquals("file:///android_asset/historiacapcuatro.html",
				shadowOf((WebView) historias.findViewById(R.id.webView12)).getLastLoadedUrl());
		// Volver must both vibrate for 100 ms and finish the activity.
		boton(historias, "Volver").performClick();
		assertEquals(100, shadowOf((Vibrator) historias.getSystemService(Vibrator.class)).getMilliseconds());
		assertTrue(historias.isFinishing());
	}

	/** The screen that one of the Club menu's buttons opens. */
	private static <T extends Activity> T abrir(int boton, Class<T> clase) {
		return abrir(R.id.action_club, Menu_Cub_Fragment.class, boton, clase);
	}

	private static Bitmap foto(View pagina) {
		// The photo must be a BitmapDrawable, or the cast fails the test.
		return ((BitmapDrawable) ((ImageView) pagina.findViewById(R.id.photo)).getDrawable()).getBitmap();
	}

	private static Bitmap asset(Activity activity, String nombre) throws IOException {
		// try-with-resources closes the asset stream once the bitmap is decoded, also when
		// decoding throws.
		try (InputStream in = activity.getAssets().open(nombre)) {
			return BitmapFactory.decodeStream(in);
		}
	}
}
