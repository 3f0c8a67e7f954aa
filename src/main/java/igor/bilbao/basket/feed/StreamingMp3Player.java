/*
 * Audio player screen. onCreate shows the title extra, sets up a MediaPlayer on the url extra and
 * prepares it asynchronously; onPrepared starts playback and enables the pause button; onDestroy
 * releases the player.
 */
package igor.bilbao.basket.feed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;

/**
 * Streams the audio that Audios hands on ("titulo_cancion", "url"). It starts once prepared, and
 * one button pauses and resumes it.
 */
public class StreamingMp3Player extends Seccion_Activity implements MediaPlayer.OnPreparedListener {

	/**
	 * Package-visible, so tests can read mediaPlayer directly.
	 */
	MediaPlayer mediaPlayer;
	Button pausa;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.streaming_mp3_player);

		prepararBarra("Audios");

		((TextView) findViewById(R.id.titulo_cancion)).setText(getIntent().getStringExtra("titulo_cancion"));

		// The button waits for the player to be prepared.
		pausa = (Button) findViewById(R.id.pausa);
		pausa.setEnabled(false);
		// MediaPlayer may only be queried or started once prepared, so clicks must not reach this
		// listener before onPrepared enables the button.
		pausa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					pausa.setText("Reanudar");
				} else {
					mediaPlayer.start();
					pausa.setText("Pausa");
				}
			}
		});

		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		// The listener is set before prepareAsync so the prepared callback cannot be missed.
		mediaPlayer.setOnPreparedListener(this);
		try {
			mediaPlayer.setDataSource(getIntent().getStringExtra("url"));
			mediaPlayer.prepareAsync();
		} catch (IOException e) {
			Log.e("StreamingMp3Player", "No se puede reproducir el audio", e);
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
		pausa.setEnabled(true);
	}

	@Override
	protected void onDestroy() {
		// Release frees the player's native resources when the screen goes away.
		mediaPlayer.release();
		super.onDestroy();
	}
}
