/*
 * Robolectric tests for the fans' section. Each test opens its screen from the main menu through
 * the local abrir, then checks rows, extras and toasts with helpers inherited from ConFeeds;
 * esperar is given a condition wherever the screen finishes work in the background, such as audio
 * preparation or sending the form.
 */
package igor.bilbao.basket.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The fans' menu: audios, videos, the community and its form, and the image gallery.
 */
public class AficionTest extends ConFeeds {

	@Test
	public void losAudiosMuestranSoloLosAutoresQueTienen() {
		ListView lista = lista(abrir(R.id.el_tiempo, Audios.class), R.id.lista_audios);
		assertEquals(3, lista.getAdapter().getCount());
		View himno = lista.getChildAt(0), entrevista = lista.getChildAt(1);
		assertEquals("1", texto(himno, R.id.id));
		assertEquals("Himno del club", texto(himno, R.id.nombre_audio));
		assertEquals("Coro de la afición", texto(himno, R.id.autor_audio));
		assertEquals(View.VISIBLE, himno.findViewById(R.id.autor_audio).getVisibility());
		assertEquals(View.GONE, himno.findViewById(R.id.autor_audio_tres).getVisibility());
		assertEquals("Entrevista al entrenador", texto(entrevista, R.id.nombre_audio));
		assertEquals(View.GONE, entrevista.findViewById(R.id.autor_audio).getVisibility());
		assertEquals(View.VISIBLE, entrevista.findViewById(R.id.autor_audio_dos).getVisibility());
	}

	@Test
	public void tocarUnAudioLoReproduceYLaPausaLoPara() {
		Audios audios = abrir(R.id.el_tiempo, Audios.class);
		// Position 1 is the second audio, so the extras must carry its title and its url.
		shadowOf(lista(audios, R.id.lista_audios)).performItemClick(1);
		StreamingMp3Player player = siguiente(audios, StreamingMp3Player.class);
		String url = "http://feed.example/audios/entrevista.mp3";
		assertEquals("Entrevista al entrenador", player.getIntent().getStringExtra("titulo_cancion"));
		assertEquals(url, player.getIntent().getStringExtra("url"));
		assertEquals("Entrevista al entrenador", texto(player.getWindow().getDecorView(), R.id.titulo_cancion));

		// prepareAsync makes playback start later, so the test waits for it before comparing the
		// data source the shadow recorded.
		esperar(() -> player.mediaPlayer.isPlaying());
		assertEquals(DataSource.toDataSource(url), shadowOf(player.mediaPlayer).getDataSource());
		Button pausa = (Button) player.findViewById(R.id.pausa);
		// Each click flips between pause and resume, and the label names the next action.
		pausa.performClick();
		assertFalse(player.mediaPlayer.isPlaying());
		assertEquals("Reanudar", pausa.getText().toString());
		pausa.performClick();
		assertTrue(player.mediaPlayer.isPlaying());
		assertEquals("Pausa", pausa.getText().toString());
	}

	@Test
	public void tocarUnVideoAbreYoutubeConSuId() {
		Video_Galeria_Fragment galeria = abrir(R.id.ahora, Video_Galeria_Fragment.class);
		ListView lista = lista(galeria, R.id.lista_videacos);
		assertEquals(3, lista.getAdapter().getCount());
		assertEquals("Resumen Bilbao Basket - Gasteiz Baloncesto", texto(lista.getChildAt(0), R.id.nombre_videaco));
		// Tapping row 0 must hand that video's id to Videos_Youtube in the id_video extra.
		shadowOf(lista).performItemClick(0);
		assertEquals("Hq3vT8pLm2A", siguiente(galeria, Videos_Youtube.class).getIntent().getStringExtra("id_video"));
	}

	@Test
	public void laComunidadMuestraFechaAsuntoYComentario() {
		View miren = fila(lista(abrir(R.id.hoy, Comunidad.class), R.id.lista_comunidad), "Miren");
		assertEquals("2026-10-12", texto(miren, R.id.fecha_comentario));
		assertEquals("Asunto: ¡Vaya partido!", texto(miren, R.id.asunto));
		assertEquals("\"Gran defensa en el último cuarto, \"hombres de negro\".\"", texto(miren, R.id.comentario));
	}

	@Test
	public void unMensajeConUnCampoVacioNoSeEnvia() {
		// An empty subject is refused on the device with a toast, and the form stays open.
		MensajeComunidad mensaje = mensaje("Koldo", "", "Aupa");
		shadowOf(mensaje).clickMenuItem(R.id.action_search);
		assertEquals("No has rellenado todos los campos", ShadowToast.getTextOfLatestToast());
		assertFalse(mensaje.isFinishing());
	}

	@Test
	public void unMensajeEnviadoApareceEnLaComunidad() {
		MensajeComunidad mensaje = mensaje("Koldo", "Derbi", "Qué ambiente en la grada");
		shadowOf(mensaje).clickMenuItem(R.id.action_search);
		// The form finishes once the send completes, so the test waits for that before reading the
		// community list.
		esperar(mensaje::isFinishing);

		ListView lista = lista(siguiente(mensaje, Comunidad.class), R.id.lista_comunidad);
		View nuevo = fila(lista, "Koldo");
		// The new comment must be the first row, dated today in yyyy-MM-dd.
		assertEquals(nuevo, lista.getChildAt(0));
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), texto(nuevo, R.id.fecha_comentario));
		assertEquals("Asunto: Derbi", texto(nuevo, R.id.asunto));
		assertEquals("\"Qué ambiente en la grada\"", texto(nuevo, R.id.comentario));
	}

	@Test
	public void unMensajeDeEspaciosLoRechazaElServidor() {
		// Spaces are not empty, so the form sends them, and the rejection comes back as a toast
		// after the answer arrives.
		MensajeComunidad mensaje = mensaje("   ", "Derbi", "Aupa");
		shadowOf(mensaje).clickMenuItem(R.id.action_search);
		esperar(() -> "Error en el envío".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(mensaje.isFinishing());
	}

	@Test
	public void laGaleriaMuestraLasDoceImagenes() {
		// The gallery button passes index 1, and the grid, the only child of the content frame,
		// lists the twelve IMAGENES entries in order.
		SimpleImageActivity galeria = abrir(R.id.ImageButton01, SimpleImageActivity.class);
		assertEquals(1, galeria.getIntent().getIntExtra("com.nostra13.example.universalimageloader.FRAGMENT_INDEX", 0));
		GridView grid = (GridView) ((ViewGroup) galeria.findViewById(android.R.id.content)).getChildAt(0);
		ListAdapter imagenes = grid.getAdapter();
		assertEquals(12, imagenes.getCount());
		assertEquals("assets://borg.png", imagenes.getItem(0));
		assertEquals("assets://raullopez.jpg", imagenes.getItem(10));
		assertEquals("file:///mnt/sdcard/Universal Image Loader @#&=+-_.,!()~'%20.png", imagenes.getItem(11));
	}

	/** The screen that one of the fans' menu buttons opens. */
	private static <T extends Activity> T abrir(int boton, Class<T> clase) {
		return abrir(R.id.action_mas, Menu_Aficion_Fragment.class, boton, clase);
	}

	/** The community form, opened from the community's menu and filled in. */
	private static MensajeComunidad mensaje(String nombre, String asunto, String comentario) {
		// The community's action_search item closes it and opens the form, whose three fields are
		// then filled in name, subject, comment order.
		Comunidad comunidad = abrir(R.id.hoy, Comunidad.class);
		shadowOf(comunidad).clickMenuItem(R.id.action_search);
		assertTrue(comunidad.isFinishing());
		MensajeComunidad mensaje = siguiente(comunidad, MensajeComunidad.class);
		((EditText) mensaje.findViewById(R.id.minivel)).setText(nombre);
		((EditText) mensaje.findViewById(R.id.EditText01)).setText(asunto);
		((EditText) mensaje.findViewById(R.id.EditText02)).setText(comentario);
		return mensaje;
	}

	/**
	 * Only rows laid out as list children are searched, so a comment scrolled out of view is not
	 * found and fails the test with an AssertionError.
	 */
	private static View fila(ListView lista, String nombre) {
		for (int i = 0; i < lista.getChildCount(); i++) {
			if (texto(lista.getChildAt(i), R.id.nombre_autor).equals(nombre)) {
				return lista.getChildAt(i);
			}
		}
		throw new AssertionError("no comment by " + nombre);
	}
}
