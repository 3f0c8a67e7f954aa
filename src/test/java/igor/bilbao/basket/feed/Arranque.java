/*
 * Finds the launcher activity from the package manager's launch intent and builds it through
 * create, start and resume. It then ends the intro, waits until the eq_local label no longer shows
 * its layout text Local, and prints every visible non-empty TextView of MainaActivity, depth
 * first.
 */
package igor.bilbao.basket.feed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start of the app in its host, not a test: the README's start command runs it with
 * -Dtest=Arranque. It starts the feed stand-in, launches the manifest's launcher activity, lets
 * the intro end and prints what MainaActivity then shows.
 */
public class Arranque extends ConFeeds {

	@Test
	public void arrancar() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent lanzador = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity intro = Robolectric.buildActivity(
				Class.forName(lanzador.getComponent().getClassName()).asSubclass(Activity.class), lanzador)
				.setup().get();
		System.out.println("Intro: " + intro.getClass().getSimpleName());
		// Invoking the completion listener directly ends the intro without playing the video.
		shadowOf((VideoView) intro.findViewById(R.id.videoView1)).getOnCompletionListener().onCompletion(null);

		final MainaActivity main = siguiente(intro, MainaActivity.class);
		final TextView local = (TextView) main.findViewById(R.id.eq_local);
		esperar(() -> !local.getText().toString().equals("Local"));
		System.out.println("MainaActivity shows:");
		imprimir(main.getWindow().getDecorView());
	}

	private static void imprimir(View view) {
		// A view that is not shown or has no visible area is skipped with its whole subtree, so
		// only what is on screen is printed.
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				imprimir(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
