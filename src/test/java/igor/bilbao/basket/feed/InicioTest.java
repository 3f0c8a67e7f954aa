/*
 * Covers the screens a user meets first: the intro video screen, the main screen's home page,
 * scoreboard and news entry, and the about screen. Each test builds its activities with
 * Robolectric and follows the intents they record through siguiente. The server of ConFeeds
 * answers the feeds unless responder swaps in a fixed JSON for that test. prefs is read to see
 * what the screens store, and the scoreboard test takes UtilsDos.INTENTOS as the number of tries.
 */
package igor.bilbao.basket.feed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.VideoView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The intro, the main screen (home page, scoreboard, news) and the about screen.
 */
public class InicioTest extends ConFeeds {

	/**
	 * Robolectric gives each test a new application, so values stored in one test do not reach the
	 * next.
	 */
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	@Test
	public void laIntroAcabaEnLaPantallaPrincipal() {
		repro intro = Robolectric.setupActivity(repro.class);
		// The shadow VideoView does not play, so its completion listener is called directly to end
		// the intro.
		shadowOf((VideoView) intro.findViewById(R.id.videoView1)).getOnCompletionListener().onCompletion(null);

		Intent principal = shadowOf(intro).getNextStartedActivity();
		assertEquals(MainaActivity.class.getName(), principal.getComponent().getClassName());
		assertEquals("si", principal.getStringExtra("sonido"));
		// The choice travels both as an intent extra and in the stored preferences.
		assertEquals("si", prefs.getString("sonido", null));
		assertTrue(intro.isFinishing());
	}

	@Test
	public void saltarLaIntroVibraYAbreLaPantallaPrincipal() {
		repro intro = Robolectric.setupActivity(repro.class);
		boton(intro, "Saltar").performClick();

		Vibrator vibrator = (Vibrator) intro.getSystemService(Vibrator.class);
		// Pressing the skip button vibrates for 100 milliseconds before the main screen starts.
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
		siguiente(intro, MainaActivity.class);
	}

	@Test
	public void elInicioMuestraElDiaEnElIdiomaGuardado() {
		String dia = new SimpleDateFormat("E", Locale.ENGLISH).format(new Date());
		// English short names keep the lookup independent of the default locale. The index runs
		// from Monday 0 to Sunday 6, so "Wed" gives 2 and picks the third label of each array
		// below.
		int hoy = Arrays.asList("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun").indexOf(dia);

		// The first start stores the device's language, English here, which gives the other labels.
		View inicio = inicio();
		assertEquals("en", prefs.getString("idioma", null));
		assertEquals(new SimpleDateFormat("dd").format(new Date()), texto(inicio, R.id.dia_num));
		assertEquals(new String[] { "AST", "MAR", "EGZ", "EGU", "BAR", "ZAP", "DOM" }[hoy], texto(inicio, R.id.dia_nombre));
		assertEquals("Eguraldia", texto(inicio, R.id.tiempo_txt));

		// commit writes at once, so the main screen built next reads "es".
		prefs.edit().putString("idioma", "es").commit();
		inicio = inicio();
		assertEquals(new String[] { "LUN", "MAR", "MIE", "JUE", "VIE", "SAB", "DOM" }[hoy], texto(inicio, R.id.dia_nombre));
		assertEquals("El Tiempo", texto(inicio, R.id.tiempo_txt));
	}

	/**
	 * The home page, MainFragment, once the main screen's pager holds it.
	 */
	private static View inicio() {
		MainaActivity main = Robolectric.setupActivity(MainaActivity.class);
		// The id only resolves once the pager has attached the home page's view; getRootView then
		// climbs to the window root so that texto can reach any id on the screen.
		esperar(() -> main.findViewById(R.id.container_ee) != null);
		return main.findViewById(R.id.container_ee).getRootView();
	}

	@Test
	public void elMarcadorVieneDelFeed() {
		MainaActivity main = Robolectric.setupActivity(MainaActivity.class);
		View marcador = main.findViewById(R.id.linear_marcador);
		// Waits for the feed's team to replace the placeholder text before reading the other
		// fields.
		esperar(() -> texto(marcador, R.id.eq_local).equals("Bilbao Basket"));
		assertEquals("Gasteiz Baloncesto", texto(marcador, R.id.eq_visitante));
		assertEquals("85-79", texto(marcador, R.id.gol_local));
		// The text after "Estadio:" of the feed's estadio.
		assertEquals(" Bilbao Arena", texto(marcador, R.id.estado_parti));
	}

	@Test
	public void unMarcadorSinLaMarcaDelEstadioONoCompletoNoFalla() throws IOException {
		// partido holds eight of the nine values the scoreboard needs; goleadores is the ninth.
		String partido = "\"horario\":\"Final\",\"icono_local\":\"\",\"local\":\"Bilbao Basket\",\"icono_visitante\":\"\","
				+ "\"visitante\":\"Gasteiz Baloncesto\",\"resultado\":\"85-79\",\"arbitro\":\"Liga\",\"estadio\":\"Bilbao Arena\"";
		// Here the estadio has no "Estadio:" mark, so its whole value is shown.
		responder("{\"results\":[{" + partido + ",\"goleadores\":\"\"}]}");
		View marcador = Robolectric.setupActivity(MainaActivity.class).findViewById(R.id.linear_marcador);
		esperar(() -> texto(marcador, R.id.eq_local).equals("Bilbao Basket"));
		assertEquals("Bilbao Arena", texto(marcador, R.id.estado_parti));

		// Without goleadores the nine values never arrive: tried three times, then left as it is.
		List<String> pedidas = responder("{\"results\":[{" + partido + "}]}");
		View incompleto = Robolectric.setupActivity(MainaActivity.class).findViewById(R.id.linear_marcador);
		// Waits for all the tries, then half a second more to see that no further request follows
		// and that the placeholder "Local" stays.
		esperar(() -> pedidas.size() == UtilsDos.INTENTOS);
		dejarPasar(500);
		assertEquals(UtilsDos.INTENTOS, pedidas.size());
		assertEquals("Local", texto(incompleto, R.id.eq_local));
	}

	@Test
	public void dejarElInicioAntesDelRugidoNoFalla() {
		// Exceptions thrown on other threads, such as a timer's, land in this list instead of
		// passing unseen.
		List<Throwable> fallos = new CopyOnWriteArrayList<>();
		Thread.UncaughtExceptionHandler antes = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((hilo, fallo) -> fallos.add(fallo));
		try {
			// The home page plays the roar on a timer 1.65 s after it is shown.
			Robolectric.buildActivity(MainaActivity.class).setup().pause().stop().destroy();
			// Two seconds covers the 1.65 s timer, so it fires after the screen is destroyed.
			dejarPasar(2000);
		} finally {
			// Restored in finally so that later tests keep the previous handler.
			Thread.setDefaultUncaughtExceptionHandler(antes);
		}
		assertEquals(List.of(), fallos);
	}

	@Test
	public void laPortadaAbreLasNoticiasYCadaUnaSuPagina() {
		MainaActivity main = Robolectric.setupActivity(MainaActivity.class);
		// The news entry is found by fragment type; get() throws if the main screen holds no
		// Noticias_Fragment.
		Fragment portada = main.getSupportFragmentManager().getFragments().stream()
				.filter(f -> f instanceof Noticias_Fragment).findFirst().get();
		portada.getView().findViewById(R.id.container_2).performClick();
		// Opening the news finishes the main screen.
		assertTrue(main.isFinishing());

		NoticiasMia noticias = siguiente(main, NoticiasMia.class);
		// lista waits for the news download before the rows are counted.
		ListView lista = lista(noticias, R.id.lista_noticiacas);
		assertEquals(3, lista.getAdapter().getCount());
		assertEquals("Victoria de carácter ante Gasteiz Baloncesto", texto(lista.getChildAt(0), R.id.titulo_noticias));

		shadowOf(lista).performItemClick(0);
		NoticiaDetalle detalle = siguiente(noticias, NoticiaDetalle.class);
		assertEquals("http://noticias.example/noticias/1.html",
				shadowOf((WebView) detalle.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	@Test
	public void acercaDeMuestraSusTextosYEscribeAlSoporte() {
		// The about screen opens straight from the options menu, so seccion is enough, with no
		// button.
		Ayuda ayuda = seccion(R.id.action_acerca, Ayuda.class);
		View info = ayuda.findViewById(R.id.TextView_resultados).getRootView();
		assertEquals("Aplicación desarrollada por:", texto(info, R.id.TextView_resultados));
		assertEquals("© 2012 Estudio Demo", texto(info, R.id.titulo_minutos_copa));

		boton(ayuda, "Escribir").performClick();
		Intent selector = shadowOf(ayuda).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
		// The chooser wraps the email intent in EXTRA_INTENT, which is where the recipients are
		// read.
		Intent mail = selector.getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "soporte@app.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}
}
