package com.DorbeRia.autobusurbanocuenca;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the host's part for Main and Ruta, as a user would, and prints what each screen
 * shows. mvn -q test -Dtest=Lanzador -Dorigen="Pte. Trinidad" -Ddestino="Sindicatos"
 */
@RunWith(RobolectricTestRunner.class)
public class Lanzador {

	@Test
	public void lanza() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		elige(main.origen, System.getProperty("origen"));
		elige(main.destino, System.getProperty("destino"));
		muestra("Main", main.getWindow().getDecorView());
		Ruta ruta = calcula(main);
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		muestra("Ruta", ruta.getWindow().getDecorView());
	}

	/** Picks the stop in the spinner, as a tap on it would. */
	static void elige(Spinner spinner, String parada) {
		for (int n = 0; n < spinner.getCount(); n++)
			if (spinner.getItemAtPosition(n).equals(parada)) {
				spinner.setSelection(n);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		throw new IllegalArgumentException("No hay parada \"" + parada + "\"");
	}

	/** Clicks Calcular and opens the Ruta screen with the intent that Main started. */
	static Ruta calcula(Main main) {
		main.findViewById(R.id.btnCalcular).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(Ruta.class, intent).setup().get();
	}

	static void muestra(String pantalla, View vista) {
		System.out.println("== " + pantalla);
		imprime(vista);
	}

	private static void imprime(View vista) {
		if (vista instanceof TextView && ((TextView) vista).getText().length() > 0)
			System.out.println(((TextView) vista).getText().toString().trim());
		if (vista instanceof ViewGroup)
			for (int n = 0; n < ((ViewGroup) vista).getChildCount(); n++)
				imprime(((ViewGroup) vista).getChildAt(n));
	}
}
