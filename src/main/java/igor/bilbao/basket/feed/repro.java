/*
 * Plays the bundled intro video full screen and then moves on to MainaActivity, passing along the
 * stored "sonido" preference. When playback ends, onCompletion reads that preference, writes "si"
 * on first run, and starts the main screen with a fade. salir skips straight to the main screen
 * after a short vibration.
 */
package igor.bilbao.basket.feed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

public class repro extends Activity implements MediaPlayer.OnCompletionListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, or the call throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.video);

		VideoView videoView = (VideoView) findViewById(R.id.videoView1);
		videoView.setKeepScreenOn(true);
		// Builds a resource URI from the package name and the numeric id of the raw intro file.
		videoView.setVideoPath("android.resource://igor.bilbao.basket.feed/raw/" + R.raw.intro);
		videoView.start();
		videoView.requestFocus();
		videoView.setOnCompletionListener(this);
	}
	public void salir(View v)
	{
		Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
		// Vibrates for 100 ms as feedback; the intent below carries no "sonido" extra, unlike the
		// one built after onCompletion.
		vibrator.vibrate(100);
		Intent i = new Intent(this, MainaActivity.class);
		startActivity(i);
		// Finishing removes this screen, so Back from the main screen does not return to the
		// intro.
		finish();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {

		loadSavedPreferences();
	}
	

	private void savePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		// commit writes synchronously, so the value is stored before the next screen starts.
		editor.commit();
	}

	private void loadSavedPreferences() {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);

		if (sharedPreferences.getString("sonido", null) == null) {
			savePreferences("sonido", "si");
			Intent intent = new Intent(this, MainaActivity.class);
			intent.putExtra("sonido", "si");
			startActivity(intent);
			finish();
			// Called right after finish so the fade replaces the default transition.
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		} else {

			String sonido = sharedPreferences.getString("sonido", null);
			Intent intent = new Intent(this, MainaActivity.class);
			intent.putExtra("sonido", sonido);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);

		}
	}

}
