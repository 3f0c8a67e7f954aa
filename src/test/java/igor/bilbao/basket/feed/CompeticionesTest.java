/*
 * Drives the competitions screens as a user would: each test goes from the main screen's options
 * menu to the competitions menu, presses one competition's button and follows the started intent
 * to that screen. It then reads the lists of the screen's ViewPager pages once their downloads,
 * answered by the server that ConFeeds starts, have set adapters. paginas must run before any row
 * is read, since it shows the pages in order and waits on each list. The calendar test steps the
 * calendar widget's arrows and checks both the month title and the list through calendario. The
 * last test holds every download back with a latch in the proxy hook, tears the screens down, and
 * only then lets the answers through.
 */
package igor.bilbao.basket.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The competitions menu: league (results, round, standings, calendar), cup, Europe and the match
 * videos.
 */
public class CompeticionesTest extends ConFeeds {

	/**
	 * Row 1's fixture has a video and row 2's has none, so the marker shows only on the first.
	 * Clicking the marked row starts the player screen, and siguiente builds it so that its
	 * WebView's last loaded URL can be read.
	 */
	@Test
	public void losResultadosDeLigaMarcanLosVideosYAbrenElResumen() {
		Liga_Activity liga = competicion(R.id.el_tiempo, Liga_Activity.class);
		// Only the first page's list is used here; naming the second id as well has paginas show
		// and fill that page too before returning.
		ListView lista = paginas(liga, R.id.lista_resultados_liga, R.id.lista_jornada_copa)[0];
		assertEquals(View.VISIBLE, lista.getChildAt(1).findViewById(R.id.foto_campeones).getVisibility());
		assertNotEquals(View.VISIBLE, lista.getChildAt(2).findViewById(R.id.foto_campeones).getVisibility());

		lista.getChildAt(1).performClick();
		Videos_Youtube video = siguiente(liga, Videos_Youtube.class);
		assertEquals("https://www.youtube.com/embed/Zr7Kw1xNb4Q",
				shadowOf((WebView) video.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	/**
	 * Row 0 is a played fixture and row 1 one still to be played. The fields the feed leaves null
	 * for it (dia_hora, which for the played row holds the score, the scorers and the referee) are
	 * GONE rather than shown empty, while the venue stays visible with its text.
	 */
	@Test
	public void laJornadaDeLigaOcultaLosCamposNull() {
		Liga_Activity liga = competicion(R.id.el_tiempo, Liga_Activity.class);
		ListView lista = paginas(liga, R.id.lista_resultados_liga, R.id.lista_jornada_copa)[1];
		View jugado = lista.getChildAt(0), pendiente = lista.getChildAt(1);
		assertEquals("85-79", texto(jugado, R.id.dia_hora));
		assertEquals(View.VISIBLE, jugado.findViewById(R.id.text_arbitro).getVisibility());
		for (int campo : new int[] { R.id.dia_hora, R.id.text_goleadores, R.id.text_arbitro }) {
			assertEquals(View.GONE, pendiente.findViewById(campo).getVisibility());
		}
		assertEquals(View.VISIBLE, pendiente.findViewById(R.id.text_estadio).getVisibility());
		assertEquals("Pabellón Anaitasuna", texto(pendiente, R.id.text_estadio));
	}

	/**
	 * The club's row, index 1, has both its name and its points in the colour that parseColor
	 * gives for this hex code, while row 0, another team, keeps a different colour on its name.
	 */
	@Test
	public void laClasificacionDestacaAlBilbaoBasket() {
		Liga_Activity liga = competicion(R.id.el_tiempo, Liga_Activity.class);
		// Three ids, so that pages 0 and 1 are filled in turn before page 2, the standings, is
		// shown; index 2 is the standings list.
		ListView lista = paginas(liga, R.id.lista_resultados_liga, R.id.lista_jornada_copa, R.id.lista)[2];
		int verde = Color.parseColor("#82FA58");
		View bilbao = lista.getChildAt(1);
		assertEquals("Bilbao Basket", texto(bilbao, R.id.equipo));
		assertEquals(verde, ((TextView) bilbao.findViewById(R.id.equipo)).getCurrentTextColor());
		assertEquals(verde, ((TextView) bilbao.findViewById(R.id.puntos)).getCurrentTextColor());
		assertNotEquals(verde, ((TextView) lista.getChildAt(0).findViewById(R.id.equipo)).getCurrentTextColor());
	}

	@Test
	public void elCalendarioCambiaDeMesConLasFlechasYPasaDeDiciembreAEnero() {
		Liga_Activity liga = competicion(R.id.el_tiempo, Liga_Activity.class);
		// Fills pages 0 to 2 first, then jumps to page 3, the calendar, without smooth scrolling.
		paginas(liga, R.id.lista_resultados_liga, R.id.lista_jornada_copa, R.id.lista);
		((ViewPager) liga.findViewById(R.id.viewpager)).setCurrentItem(3, false);

		// From the current month to December, going the way that avoids July (no fixtures).
		int mes = Calendar.getInstance().get(Calendar.MONTH), paso = mes < Calendar.JULY ? -1 : 1, desde = 0;
		// Makes one arrow click at a time and checks each month on the way, so a month whose list
		// never arrives fails inside calendario. Started in October (9), paso is 1 and three
		// clicks reach December with desde 3. Started in March (2), paso is -1, the months go 1,
		// 0, 11 and desde ends at -3.
		while (mes != Calendar.DECEMBER) {
			flecha(liga, paso);
			// Adding 12 before the modulo keeps the result in 0..11 when stepping back from
			// January: (0 - 1 + 12) % 12 = 11, December.
			mes = (mes + paso + 12) % 12;
			// desde is the signed number of months from now, which calendario turns back into the
			// month and year it expects.
			calendario(liga, desde += paso);
		}
		ListView diciembre = calendario(liga, desde);
		assertEquals(1, diciembre.getAdapter().getCount());
		assertEquals("13/12/2026", texto(diciembre.getChildAt(0), R.id.dia_hora));
		assertEquals("Logroño Basket", texto(diciembre.getChildAt(0), R.id.equipo_visitante));

		// One click right from December must move to January of the following year, so desde + 1
		// is passed rather than a month number; one click left must bring December back.
		flecha(liga, 1);
		ListView enero = calendario(liga, desde + 1);
		assertEquals(1, enero.getAdapter().getCount());
		assertEquals("10/01/2027", texto(enero.getChildAt(0), R.id.dia_hora));

		flecha(liga, -1);
		assertEquals("13/12/2026", texto(calendario(liga, desde).getChildAt(0), R.id.dia_hora));
	}

	/**
	 * Builds the calendar adapter by hand, with rows whose English month names differ in case, and
	 * checks that each becomes its two-digit month number. "march" gives 03 and "AUGUST" gives 08,
	 * so case does not matter, while the day is kept as given, unpadded, so "5" stays 5.
	 */
	@Test
	public void elCalendarioPasaLosMesesEnInglesANumero() {
		ArrayList<HashMap<String, String>> filas = new ArrayList<>();
		for (String[] fecha : new String[][] { { "5", "march", "2027" }, { "30", "AUGUST", "2026" },
				{ "13", "DECEMBER", "2026" }, { "10", "January", "2027" } }) {
			HashMap<String, String> fila = new HashMap<>();
			fila.put("dia", fecha[0]);
			fila.put("mes", fecha[1]);
			fila.put("ano", fecha[2]);
			filas.add(fila);
		}
		// The two string arguments are font asset paths, here the same one for both.
		LazyAdapterCalendarioLiga adapter = new LazyAdapterCalendarioLiga(RuntimeEnvironment.getApplication(), filas,
				"fonts/RockSalt.ttf", "fonts/RockSalt.ttf");
		ListView lista = new ListView(RuntimeEnvironment.getApplication());
		String[] esperadas = { "5/03/2027", "30/08/2026", "13/12/2026", "10/01/2027" };
		for (int i = 0; i < esperadas.length; i++) {
			// Passing null as convertView asks for a new row for each index rather than a recycled
			// one.
			assertEquals(esperadas[i], texto(adapter.getView(i, null, lista), R.id.dia_hora));
		}
	}

	/**
	 * The cup screen opens from the ahora button; its two pages hold results and schedule, each
	 * with two rows in the served feed.
	 */
	@Test
	public void laCopaMuestraResultadosYHorarios() {
		Copa_Activity copa = competicion(R.id.ahora, Copa_Activity.class);
		ListView[] listas = paginas(copa, R.id.lista_resultados_liga, R.id.lista_horarios_liga);
		assertEquals(2, listas[0].getAdapter().getCount());
		assertEquals("Cuartos", texto(listas[0].getChildAt(0), R.id.jornada));
		assertEquals("82-75", texto(listas[0].getChildAt(0), R.id.marcador));
		assertEquals(2, listas[1].getAdapter().getCount());
		assertEquals("Santander Baloncesto", texto(listas[1].getChildAt(0), R.id.equipo_visitante));
	}

	@Test
	public void europaMuestraResultadosHorariosYSusDosJornadas() {
		Europa_Activity europa = competicion(R.id.hoy, Europa_Activity.class);
		// Europe has four pages, read in pager order: results, schedule and two round lists. The
		// last of these uses the equipo_local id, unlike the third's equipo_local_euro.
		ListView[] listas = paginas(europa, R.id.lista_resultados_liga, R.id.lista_horarios_liga,
				R.id.lista_jornada_euro, R.id.lista_jornada_copa);
		assertEquals("72-80", texto(listas[0].getChildAt(0), R.id.marcador));
		assertEquals("Lyon Basket", texto(listas[1].getChildAt(0), R.id.equipo_visitante));
		assertEquals("Porto Basket", texto(listas[2].getChildAt(0), R.id.equipo_local_euro));
		assertEquals("Torino Basket", texto(listas[3].getChildAt(0), R.id.equipo_local));
		assertEquals(2, listas[3].getAdapter().getCount());
	}

	@Test
	public void dejarLasCompeticionesAntesDeQueLleguenSusDatosNoFalla() {
		// The downloads wait until every screen is closed.
		CountDownLatch cerradas = new CountDownLatch(1);
		AtomicInteger pedidas = new AtomicInteger();
		// The hook runs inside ProxySelector.select on the thread doing the download. Each request
		// stops there until the latch opens, without blocking the main thread that closes the
		// screens.
		alPedir(uri -> {
			try {
				cerradas.await();
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			pedidas.incrementAndGet();
		});
		try {
			// With an offscreen limit of 3, every page of each screen is created and starts its
			// download before the screen goes through pause, stop and destroy. Four league pages,
			// two cup pages and four Europe pages make the ten counted below.
			for (Class<? extends Competicion_Activity> competicion : List.of(Liga_Activity.class, Copa_Activity.class,
					Europa_Activity.class)) {
				ActivityController<? extends Competicion_Activity> pantalla = Robolectric.buildActivity(competicion).setup();
				((ViewPager) pantalla.get().findViewById(R.id.viewpager)).setOffscreenPageLimit(3);
				pantalla.pause().stop().destroy();
			}
		} finally {
			// Counting down in finally releases the held downloads even if a screen fails to open,
			// so their threads are not left waiting.
			cerradas.countDown();
		}
		// The ten pages' downloads, then their answers.
		esperar(() -> pedidas.get() == 10);
		// Once the ten requests have gone through, half a second of main-looper time lets their
		// results reach the destroyed screens; the test passes if nothing throws meanwhile.
		dejarPasar(500);
	}

	/**
	 * The competition screen that this button of the competitions menu opens, reached from the
	 * main screen's menu.
	 */
	private static <T extends Activity> T competicion(int boton, Class<T> clase) {
		// Each call sets up a new main screen, so tests share no screens.
		return abrir(R.id.action_competiciones, Menu_Competi_Fragment.class, boton, clase);
	}

	/**
	 * Shows the pager's pages in turn, each once the list of the one before is filled (the pager
	 * drops pages two away, and a download finishing on a dropped page fills nothing), and returns
	 * their lists.
	 */
	private static ListView[] paginas(Activity activity, int... listas) {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		ListView[] llenas = new ListView[listas.length];
		for (int i = 0; i < listas.length; i++) {
			pager.setCurrentItem(i, false);
			// Idling the main looper lets the pager carry out the page change and create that
			// page's views before lista looks its list up by id.
			shadowOf(Looper.getMainLooper()).idle();
			llenas[i] = lista(activity, listas[i]);
		}
		return llenas;
	}

	private static void flecha(Activity liga, int paso) {
		// Any positive step presses the calendar library's right arrow; zero or a negative step
		// presses the left one.
		liga.findViewById(paso > 0 ? com.solvanor.robotocalendarlibrary.R.id.rightButton
				: com.solvanor.robotocalendarlibrary.R.id.leftButton).performClick();
	}

	/**
	 * The calendar's list once it holds the fixtures of the month this many months from now, after
	 * checking that the title names that month.
	 */
	private static ListView calendario(Activity liga, int meses) {
		Calendar mes = Calendar.getInstance();
		mes.add(Calendar.MONTH, meses);
		// Calendar.MONTH counts from 0, hence the + 1: December (11) gives "/12/", which matches
		// the month part of a row's dd/MM/yyyy date.
		String mm = String.format("/%02d/", mes.get(Calendar.MONTH) + 1);
		ListView lista = (ListView) liga.findViewById(R.id.lista_calendario);
		// The list is refilled after each arrow click, so this waits until the first row shows the
		// target month, not just until an adapter exists.
		esperar(() -> lista.getAdapter() != null
				&& texto(lista.getAdapter().getView(0, null, lista), R.id.dia_hora).contains(mm));
		// The title is compared with the month name and year formatted in the default locale, so
		// December plus one month must read as January of the next year.
		assertEquals(new SimpleDateFormat("MMMM yyyy").format(mes.getTime()),
				texto(liga.findViewById(R.id.robotoCalendarPicker), com.solvanor.robotocalendarlibrary.R.id.dateTitle));
		// Lays out the rows so that getChildAt returns them.
		shadowOf(lista).populateItems();
		return lista;
	}
}
